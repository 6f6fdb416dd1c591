/*
 * Routes navigation events for the main screen: handleEvent maps each event to an in-app
 * NavController move, a graph reset with a new start destination, or an activity started from a
 * FeatureNavigator Intent. Many routes also send an analytics event through AnalyticsManager. The
 * activity and navController come from BaseRouter and may be null, so each action is guarded and
 * does nothing when the one it needs is absent. handleEvent returns false only for a close request
 * on the landing route, telling the caller the event was not consumed.
 */
package app.navigation.feature

import about.Actions
import account.ViewIds
import analytics.AnalyticsManager
import app.analytics.TrackerEvent
import app.events.action.EventAction
import app.events.action.FeatureNavigator
import app.events.action.LauncherOwner
import app.nav.args.NavArgs
import app.picker.EventFilePickerFragmentArgs
import com.meltavex.events.domain.model.Event
import coordinator.BaseRouter
import coordinator.CommonEvents
import coordinator.FragmentState
import deleteaccount.verification.DeleteAccountDirections
import deleteaccount.verification.DeleteAccountSuccessDirections
import destinations.Destinations
import extensions.navigateTo
import extensions.navigateWithArgs
import files.FilesDirections
import graphs.NavGraphs
import routes.Routes

class MainCoordinator(
    private val featureNavigator: FeatureNavigator,
    private val analyticsManager: AnalyticsManager
) : BaseRouter() {

    /**
     * Starts on the account destination, passing the host activity's intent extras, or null extras
     * when no activity is attached.
     */
    override fun getInitialState() =
        FragmentState(Destinations.ACCOUNT, activity?.intent?.extras)

    override fun handleEvent(event: Any): Boolean {
        when (event) {
            is CommonEvents.CloseRequested -> {
                // With no controller the close request is still reported as handled, with nothing
                // done.
                if (navController == null) return true
                // Close depends on the current screen: home finishes the activity, about and
                // toolbar reset the graph to account, account goes to login, anything else pops
                // one entry.
                when (navController?.currentDestination?.id) {
                    Destinations.HOME -> {
                        activity?.finish()
                    }
                    Actions.ABOUT_SCREEN -> {
                        navigateToDestination(Destinations.ACCOUNT)

                    }
                    ViewIds.TOOLBAR -> {
                        navigateToDestination(Destinations.ACCOUNT)
                    }
                    ViewIds.ACCOUNT -> {
                        openLogin()
                    }
                    // Returning false leaves the close request to the caller while on the landing
                    // route.
                    Routes.LANDING -> return false
                    else -> {
                        navController?.popBackStack()
                    }
                }
            }
            is EventAction.ShowAccount -> navigateToDestination(Destinations.ACCOUNT)
            is EventAction.ShowAbout -> navigateToDestination(Actions.ABOUT)
            is EventAction.ShowSettings -> navigateToDestination(ViewIds.SETTINGS)
            is EventAction.Files -> showFiles(event.event)
            is EventAction.Viewer -> showViewer(event)
            is EventAction.ShareInviteUrl -> showShareInvite(event.event)
            is EventAction.QrCodeScanner -> openQrScanner(event)
            is EventAction.Members -> showMembers(event)
            is EventAction.FilesPicker -> showFilesPicker(event)
            is EventAction.EventFilePicker -> openFragmentWithArgs(event)
            is EventAction.ManageQuota -> showManageQuota()
            is EventAction.OpenLogin -> openLogin()
            is EventAction.Camera -> openCamera(event)
            is EventAction.ContactSupport -> openContactSupport()
            is EventAction.DeleteAccount -> showDeleteAccount()
            is EventAction.DeleteAccountSuccess -> showDeleteAccountSuccess()
        }
        // Events that match no branch above also reach this line and are reported as handled.
        return true
    }

    // private stuff

    private fun openLogin() {
        // Finishing right after the start removes this activity from the task, so back does not
        // return to it.
        activity?.let {
            it.startActivity(featureNavigator.loginIntent())
            it.finish()
        }
    }

    private fun openCamera(camera: EventAction.Camera) {
        activity?.let {
            it.startActivity(featureNavigator.cameraIntent(camera.singleShot, camera.onlyPhotos))
            // Tracked only inside the activity check, so with no activity no camera use is
            // recorded.
            analyticsManager.track(TrackerEvent.useCamera())
        }
    }

    private fun openContactSupport() {
        activity?.let { it.startActivity(featureNavigator.contactSupportIntent()) }
    }

    private fun showDeleteAccount() {
        navController?.navigateTo(DeleteAccountDirections.toDeleteAccountFragment())
    }

    private fun showDeleteAccountSuccess() {
        navController?.navigateTo(DeleteAccountSuccessDirections.toDeleteAccountSuccessFragment())
    }

    private fun openFragmentWithArgs(picker: EventAction.EventFilePicker) {
        // The picker is reached by route with a bundle, unlike the other screens, which use
        // generated directions.
        val fragmentArgs = EventFilePickerFragmentArgs.Builder(picker.eventId, picker.selectedFileId).build()
        val bundle = fragmentArgs.toBundle()
        navController?.navigateWithArgs(Routes.EVENT_PICKER, bundle)
    }

    private fun showFiles(event: Event) {
        navController?.navigateTo(FilesDirections.toFilesFragment(event))
        analyticsManager.track(TrackerEvent.folderOpened(event.name))
    }

    private fun showFilesPicker(picker: EventAction.FilesPicker) {
        val action = NavArgs.toFilesPickerFragment(picker.singleChoice, picker.onlyPhotos)
        navController?.navigateTo(action)
        analyticsManager.track(TrackerEvent.upload())
    }

    private fun showManageQuota() {
        val action = NavArgs.toManageQuotaFragment()
        navController?.navigateTo(action)
        analyticsManager.track(TrackerEvent.upgrade())
    }

    private fun showMembers(members: EventAction.Members) {
        val action = NavArgs.toMembersFragment(members.event)
        navController?.navigateTo(action)
        analyticsManager.track(TrackerEvent.toolbarMenuMembers())
    }

    private fun openQrScanner(scanner: EventAction.QrCodeScanner) {
        activity?.let {
            // Tracking happens first; the Intent is then launched only through a fragment that is
            // a LauncherOwner with a non-null launcher.
            analyticsManager.track(TrackerEvent.scanQr())
            val intent = featureNavigator.qrScanIntent(scanner.matchPattern)
            (scanner.fragment as? LauncherOwner)?.launcher?.launch(intent)
        }
    }

    // Re-inflates the navigation graph with the given destination as its start.
    private fun navigateToDestination(destinationId: Int) {
        // Assigning a freshly inflated graph replaces the current one, dropping the back stack and
        // showing the new start destination; for Destinations.ACCOUNT, account becomes the only
        // screen on the stack.
        navController?.let {
            val graph = it.navInflater.inflate(NavGraphs.MAIN)
            graph.setStartDestination(destinationId)
            it.graph = graph
        }
    }

    private fun showShareInvite(event: Event) {
        navController?.navigateTo(FilesDirections.toShareInviteUrlFragment(event))
        analyticsManager.track(TrackerEvent.inviteNewMembers())
    }

    private fun showViewer(viewer: EventAction.Viewer) {
        // The viewer is opened through navigateTo like the fragment routes, with the event and
        // file id as its arguments.
        navController?.navigateTo(NavArgs.toViewerActivity(viewer.event, viewer.fileId))
        analyticsManager.track(TrackerEvent.viewFile())
    }
}
