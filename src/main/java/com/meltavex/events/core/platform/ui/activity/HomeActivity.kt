/*
 * Hosts the home screen: it ties an injected flow coordinator to a navigation graph and a bottom
 * navigation bar, keeps the bottom app bar, floating button and checked tab in step with the
 * current destination, and shows an unseen-notification badge and an app update prompt driven by
 * HomeViewModel. onCreate starts the view model, asks it to check for updates, observes its badge
 * count and update events, attaches navigation listeners and adds the billing lifecycle object as
 * a lifecycle observer. Tab taps go out as coordinator events, and the resulting destination
 * changes come back through the nav controller to set the checked tab and bar visibility.
 */
package com.meltavex.events.core.platform.ui.activity

import com.meltavex.analytics_api.domain.AnalyticsManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.meltavex.events.base.platform.navigation.GlobalCoordinatorEvent
import com.meltavex.events.base.platform.ui.activity.BaseNavigationActivity
import com.meltavex.purchase.platform.billing.BillingClientLifecycle
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.meltavex.events.core.platform.R
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.core.platform.ui.viewmodel.HomeViewModel
import com.meltavex.events.navigation.HomeFlowCoordinator
import com.meltavex.events.utils.extension.negativeButton
import com.meltavex.events.utils.extension.observe
import com.meltavex.events.utils.extension.positiveButton
import com.meltavex.events.utils.extension.showAlertDialog
import javax.inject.Inject
import javax.inject.Provider

class HomeActivity : BaseNavigationActivity<HomeFlowCoordinator>() {
    
    // ==============================  Inner Classes / Interfaces  ==============================

    private class ViewModelFactory(private val activity: HomeActivity) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored: the injected provider builds the HomeViewModel and the result is
         * cast unchecked to T. ViewModelProvider only calls this when the activity's
         * ViewModelStore has no HomeViewModel yet, so the existing instance is reused across
         * configuration changes.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            activity.viewModelProvider.get() as T
    }

    private class ViewModelStoreProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {
        override fun invoke() = activity.viewModelStore
    }

    private class CreationExtrasProvider(
        private val extras: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {
        /**
         * With null extras, as passed below, the activity's default creation extras are used.
         */
        override fun invoke() = extras?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    @Suppress("FunctionNaming")
    private class BadgeCountObserver(private val activity: HomeActivity) : (Int) -> Unit {
        /**
         * Nested classes may call the activity's private members, so badge updates go straight to
         * showNotificationUnseeCount.
         */
        override fun invoke(count: Int) = showBadge(count = count)

        private fun showBadge(count: Int) {
            activity.showNotificationUnseeCount(count)
        }
    }

    // ==========================================  Fields  ======================================

    @Inject
    @Suppress("LateinitUsage")
    internal lateinit var homeFlowCoordinator: HomeFlowCoordinator

    /**
     * Each get() call on this provider is used by ViewModelFactory to build the view model.
     */
    @Inject
    @Suppress("LateinitUsage")
    internal lateinit var viewModelProvider: Provider<HomeViewModel>

    @Inject
    @Suppress("LateinitUsage")
    internal lateinit var billingClientLifecycle: BillingClientLifecycle

    @Inject
    @Suppress("LateinitUsage")
    internal lateinit var analyticsManager: AnalyticsManager

    private val viewModelLazy = ViewModelLazy(
        viewModelClass = HomeViewModel::class,
        storeProducer = ViewModelStoreProvider(this),
        factoryProducer = { ViewModelFactory(this) },
        extrasProducer = CreationExtrasProvider(null, this)
    )
    /**
     * Resolved on first access, in onCreate; all injected lateinit fields must be set by then or
     * access throws.
     */
    private val viewModel: HomeViewModel by viewModelLazy

    /**
     * Lazy so the lookup runs after the layout is inflated; the !! throws if the layout has no
     * view with this id.
     */
    private val bottomAppBarLazy = lazy { findViewById<BottomAppBar>(R.id.bottom_app_bar)!! }
    val bottomAppBar: BottomAppBar by bottomAppBarLazy

    private val floatingActionButtonLazy = lazy { findViewById<FloatingActionButton>(R.id.floating_action_button)!! }
    val fab: FloatingActionButton by floatingActionButtonLazy

    /**
     * Assigned only in setupNavigation, so showNotificationUnseeCount must not run before that
     * call.
     */
    @Suppress("LateinitUsage")
    lateinit var bottomNavigationView: BottomNavigationView

    // ==========================================  Methods  =====================================

    @LayoutRes
    override fun layoutId() = R.layout.activity_home

    override fun getGraph(): Int {
        return R.navigation.nav_graph_home
    }

    @IdRes
    override fun getNavHostId(): Int {
        return R.id.app_navigation_host
    }

    override val coordinator: HomeFlowCoordinator
        get() = homeFlowCoordinator

    private fun flowCoordinator(): HomeFlowCoordinator {
        return homeFlowCoordinator
    }

    /**
     * The coordinator returns true when it consumed the back event; only on false does the default
     * back handling run.
     */
    override fun onBackPressed() {
        if (!flowCoordinator().onEvent(GlobalCoordinatorEvent.Back)) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        viewModel.init()
        viewModel.checkUpdate()

        // BadgeCountObserver forwards each emitted count to showNotificationUnseeCount.
        observe(viewModel.notificationUnseenCount, BadgeCountObserver(activity = this))
        observe(viewModel.showInAppUpdateDialogEvent) { showUpdateDateDialog ->
            fun onStoreRequested() {
                openAppStore()
            }

            // The event value decides whether the update is forced; accepting opens the store via
            // onStoreRequested.
            showAlertDialog(isForceness = showUpdateDateDialog, ::onStoreRequested)
        }

        setupNavigation()

        lifecycle.addObserver(billingClientLifecycle)
    }

    //region private methods
    // ================================  Private Methods  =======================================

    private fun setupNavigation() {
        bottomNavigationView = findViewById(R.id.bottom_navigation_view)!!

        // Both listeners are registered only when the coordinator has a nav controller; with null,
        // destination changes never update the bars or tabs.
        flowCoordinator().navController?.addOnDestinationChangedListener { _, destination, _ ->
            updateBottomBarVisibility(destination.id)
        }

        flowCoordinator().navController?.addOnDestinationChangedListener { _, destination, _ ->
            updateMenuCheckedItem(destination.id)
        }

        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            if (item.isChecked) {
                // Tapping the tab that is already checked consumes the tap without sending a
                // second navigation event.
                return@setOnNavigationItemSelectedListener true
            }

            when (item.itemId) {
                R.id.home_event_list_item -> flowCoordinator().onEvent(event = HomeFlowCoordinatorEvent.Events)
                R.id.home_notifications_item -> flowCoordinator().onEvent(event = HomeFlowCoordinatorEvent.Notifications)
                R.id.home_profile_item -> flowCoordinator().onEvent(event = HomeFlowCoordinatorEvent.Profile)
                else -> throw IllegalArgumentException("Unknown item id")
            }
            return@setOnNavigationItemSelectedListener true
        }
    }

    private fun updateMenuCheckedItem(destinationId: Int) {
        val menuId = when (destinationId) {
            R.id.eventsFragment -> R.id.home_event_list_item
            R.id.notificationsFragment -> R.id.home_notifications_item
            R.id.profileFragment -> R.id.home_profile_item
            else -> -1
        }

        // -1 marks destinations with no tab, which leave the current checked tab unchanged; e.g.
        // profileFragment checks home_profile_item, any other screen keeps the previous tab
        // checked.
        if (menuId != -1) {
            bottomNavigationView.menu.findItem(menuId).isChecked = true
        }
    }

    private fun updateBottomBarVisibility(destinationId: Int) {
        // The bar shows only on the three tab screens; the button follows a different set, so
        // filesFragment hides the bar but shows the button, and eventsFragment shows both.
        if (destinationId == R.id.eventsFragment
            || destinationId == R.id.notificationsFragment
            || destinationId == R.id.profileFragment
        ) {
            bottomAppBar.setHideOnScroll(true)
            bottomAppBar.performShow()
        } else {
            bottomAppBar.performHide()
        }

        if (destinationId == R.id.eventsFragment
            || destinationId == R.id.filesFragment
        ) {
            fab.show()
        } else {
            fab.hide()
        }
    }

    private fun showAlertDialog(
        isForceness: Boolean,
        callback: () -> (Unit)
    ) {
        showAlertDialog {
            // Adapts the click handler's button index argument to the no-argument callback; the
            // index is ignored.
            fun invokeCallback(@Suppress("UNUSED_PARAMETER") which: Int) = callback()

            setTitle(R.string.update_dialog_title)
            setMessage(R.string.update_dialog_message)

            // A forced update gets no cancel button and is made non-cancelable below, leaving the
            // update button as the only action.
            if (!isForceness) {
                negativeButton(R.string.cancel)
            }

            // setCancelable is applied to the value showAlertDialog returns.
            positiveButton(R.string.update_button, handleClick = ::invokeCallback)
        }.setCancelable(!isForceness)
    }

    private fun showNotificationUnseeCount(count: Int) {
        bottomNavigationView
            .getOrCreateBadge(R.id.home_notifications_item)
            .apply {
                // A count of 0 hides the badge but still stores the number.
                isVisible = count > 0
                number = count
                backgroundColor = (
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.badge_background
                    )
                )
                badgeTextColor = (
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.badge_text
                    )
                )
                // Two characters include the plus sign, so counts above 9 show as "9+"; e.g. 15
                // appears as "9+".
                maxCharacterCount = 2
                // Gravity.TOP | Gravity.END
                badgeGravity = 8388661
            }
    }

    private fun openAppStore() {
        // Tries the store app's market scheme first; when no activity handles it, the web store
        // page for the same package id is opened instead.
        try {

            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)
                )
            )
        } catch (e: ActivityNotFoundException) {

            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + packageName
                    )
                )
            )
        }

        // Runs after either intent starts, closing this activity once the store is opened.
        finish()
    }
}
