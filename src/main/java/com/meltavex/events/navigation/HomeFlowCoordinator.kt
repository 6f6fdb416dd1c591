/*
 * Routes navigation events from the home screens either to destinations inside the NavController's
 * graph or to separate activities, and records an analytics event for most routes. onStart opens
 * the events graph first and passes on the launching intent's extras. onEvent dispatches on the
 * event type. Tab switches rebuild the home graph with a new start destination instead of pushing
 * a screen, so each tab becomes a root. A step is skipped without notice when the inherited
 * navController or activity is null.
 */
package com.meltavex.events.navigation

import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.R
import com.meltavex.events.base.platform.navigation.Coordinator
import com.meltavex.events.base.platform.navigation.GlobalCoordinatorEvent
import com.meltavex.events.base.platform.navigation.StartDestination
import com.meltavex.events.core.platform.navigation.FeatureNavigator
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.domain.model.Event
import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragmentDirections
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragmentDirections
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragmentArgs
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragmentDirections
import com.meltavex.events.feature.users.profile.platform.ui.fragment.ProfileFragmentDirections
import com.meltavex.events.utils.extension.navigateIfAble

class HomeFlowCoordinator(
    private val featureNavigator: FeatureNavigator,
    private val analyticsManager: AnalyticsManager
) : Coordinator() {

    /**
     * A null activity, intent or extras gives the start destination null extras instead of
     * failing.
     */
    override fun onStart(): StartDestination {
        val activity = activity
        val intent = activity?.intent
        val extras = intent?.extras
        return StartDestination(R.id.nav_graph_events, extras)
    }

    /**
     * Returns true for every event, including unrecognised ones, except Back on the quota screen,
     * so that is the only case the caller must handle itself.
     */
    override fun onEvent(event: Any): Boolean {
        when {
            // The current destination decides Back: the events root closes the activity, the
            // notifications and profile roots return to the events tab, the deletion-success
            // screen leads to login, and any other screen pops one level.
            event is GlobalCoordinatorEvent.Back -> {
                val navController = navController
                if (null !== navController) {
                    when (navController.currentDestination?.id) {
                        R.id.eventsFragment -> activity?.finish()
                        R.id.notificationsFragment,
                        R.id.profileFragment -> {
                            setStartDestination(R.id.nav_graph_events)
                        }

                        R.id.deleteAccountSuccessFragment -> {
                            auth()
                        }

                        // Returning false leaves Back on the quota screen to the caller instead of
                        // popping it here.
                        R.id.manageQuotaFragment -> return false
                        else -> navController.navigateUp()
                    }
                }
            }

            event is HomeFlowCoordinatorEvent.Events -> {
                setStartDestination(R.id.nav_graph_events)
            }

            event is HomeFlowCoordinatorEvent.Notifications -> {
                setStartDestination(R.id.nav_graph_notifications)
            }

            event is HomeFlowCoordinatorEvent.Profile -> {
                setStartDestination(R.id.nav_graph_profile)
            }

            event is HomeFlowCoordinatorEvent.Files -> {
                files(event.event)
            }

            event is HomeFlowCoordinatorEvent.Viewer -> {
                viewer(event)
            }

            event is HomeFlowCoordinatorEvent.ShareInviteUrl -> {
                shareInviteUrl(event.event)
            }

            event is HomeFlowCoordinatorEvent.QrCodeScanner -> {
                qrCodeScanner(event)
            }

            event is HomeFlowCoordinatorEvent.Members -> {
                members(event)
            }

            event is HomeFlowCoordinatorEvent.FilesPicker -> {
                filesPicker(event)
            }

            event is HomeFlowCoordinatorEvent.EventFilePicker -> {
                eventFilePicker(event)
            }

            event is HomeFlowCoordinatorEvent.ManageQuota -> {
                manageQuota()
            }

            event is HomeFlowCoordinatorEvent.Auth -> {
                auth()
            }

            event is HomeFlowCoordinatorEvent.Camera -> {
                camera(event)
            }

            event is HomeFlowCoordinatorEvent.ContactSupportEvent -> {
                contactSupport()
            }

            event is HomeFlowCoordinatorEvent.DeleteAccount -> {
                deleteAccount()
            }

            event is HomeFlowCoordinatorEvent.DeleteAccountSuccess -> {
                deleteAccountSuccess()
            }
        }
        return true
    }

    /**
     * Swapping the whole graph gives the new tab an empty back stack. For example, after switching
     * to profile, Back reaches the notifications-or-profile branch above and returns to events,
     * not to the screen shown before.
     */
    private fun setStartDestination(destinationId: Int) {
        val navController = navController
        if (null !== navController) {
            // The graph is inflated again each time because the start destination has to be set on
            // the graph object before it is assigned to the controller.
            val graph = navController.navInflater.inflate(R.navigation.nav_graph_home)
            graph.setStartDestination(destinationId)
            navController.graph = graph
        }
    }

    private fun files(event: Event) {
        val navController = navController
        if (null !== navController) {
            val direction = EventsFragmentDirections.toFilesFragment(event)
            navController.navigateIfAble(direction)
        }
        // Tracking comes after the null check, so the analytics event is recorded even when no
        // navController exists and nothing was shown; the other in-graph routes below follow the
        // same order.
        analyticsManager.trackEvent(
            Events.openFolderEvent(event.name)
        )
    }

    private fun viewer(viewer: HomeFlowCoordinatorEvent.Viewer) {
        val navController = navController
        if (null !== navController) {
            val direction =
                FilesFragmentDirections.toViewerActivity(viewer.event, viewer.fileId)
            navController.navigateIfAble(direction)
        }
        analyticsManager.trackEvent(
            Events.viewFileEvent()
        )
    }

    private fun shareInviteUrl(event: Event) {
        val navController = navController
        if (null !== navController) {
            val direction = EventsFragmentDirections.toShareInviteUrlFragment(event)
            navController.navigateIfAble(direction)
        }
        analyticsManager.trackEvent(
            Events.inviteNewMember()
        )
    }

    /**
     * The activity has to be present, but the scanner is started from the event's fragment, so the
     * result returns to that fragment under its requestCode.
     */
    private fun qrCodeScanner(scanner: HomeFlowCoordinatorEvent.QrCodeScanner) {
        activity?.let {
            analyticsManager.trackEvent(Events.scanQrCodeEvent())
            val intent = featureNavigator.qrCodeScanner(scanner.matchPattern)
            scanner.fragment
                .startActivityForResult(intent, scanner.requestCode)
        }
    }

    private fun members(members: HomeFlowCoordinatorEvent.Members) {
        val navController = navController
        if (null !== navController) {
            val direction = FilesFragmentDirections.toMembersFragment(members.event)
            navController.navigateIfAble(direction)
        }
        analyticsManager.trackEvent(
            Events.toolbarMembersEvent()
        )
    }

    private fun filesPicker(picker: HomeFlowCoordinatorEvent.FilesPicker) {
        val navController = navController
        if (null !== navController) {
            val direction = FilesFragmentDirections.toFilesPickerFragment(
                picker.singleChoice,
                picker.onlyPhotos
            )
            navController.navigateIfAble(direction)
        }
        analyticsManager.trackEvent(
            Events.uploadEvent()
        )
    }

    /**
     * Navigates by action id with a bundle from the generated Args builder instead of a Directions
     * object, and tracks no analytics.
     */
    private fun eventFilePicker(picker: HomeFlowCoordinatorEvent.EventFilePicker) {
        val args = EventFilePickerFragmentArgs.Builder(
            picker.eventId,
            picker.selectedFileId
        ).build()
        val navController = navController
        if (null !== navController) {
            navController.navigateIfAble(R.id.toEventFilePicker, args.toBundle())
        }
    }

    private fun manageQuota() {
        val navController = navController
        if (null !== navController) {
            val direction = FilesFragmentDirections.toManageQuotaFragment()
            navController.navigateIfAble(direction)
        }
        analyticsManager.trackEvent(Events.upgradeEvent())
    }

    /**
     * Finishing after starting login removes the home activity, so Back from the login screen
     * cannot return to it.
     */
    private fun auth() {
        activity?.let {
            it.startActivity(featureNavigator.auth())
            it.finish()
        }
    }

    /**
     * Unlike the in-graph routes, analytics is only recorded when an activity exists to launch the
     * camera.
     */
    private fun camera(camera: HomeFlowCoordinatorEvent.Camera) {
        activity?.let {
            it.startActivity(featureNavigator.camera(camera.singleShot, camera.onlyPhotos))
            analyticsManager.trackEvent(Events.useCameraEvent())
        }
    }

    private fun contactSupport() {
        activity?.let {
            it.startActivity(featureNavigator.contactSupport())
        }
    }

    /**
     * Account deletion steps navigate only and record no analytics event.
     */
    private fun deleteAccount() {
        navController?.let { navController ->
            val direction = ProfileFragmentDirections.toDeleteAccountFragment()
            navController.navigateIfAble(direction)
        }
    }

    private fun deleteAccountSuccess() {
        navController?.let { navController ->
            val direction = DeleteAccountFragmentDirections.toDeleteAccountSuccessFragment()
            navController.navigateIfAble(direction)
        }
    }
}
