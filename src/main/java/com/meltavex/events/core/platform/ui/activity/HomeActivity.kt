package com.meltavex.events.core.platform.ui.activity

import analytics.AnalyticsManager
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
import base.BaseActivity
import billing.BillingClientLifecycle
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import common.CheckoutStringIds
import common.EventStringIds
import eventdetails.EventDetailsIds
import eventlist.EventListIds
import extensions.bindView
import extensions.negativeButton
import extensions.observe
import extensions.positiveButton
import extensions.showAlertDialog
import flow.HomeFlowCoordinator
import flowevents.CommonEvents
import home.HomeGraphs
import home.HomeIds
import home.HomeLayouts
import home.HomeStrings
import homeevents.HomeEvent
import javax.inject.Inject
import notifications.NotificationsIds
import profile.ViewIds
import providers.QuotaPresenterLink
import viewmodel.HomeViewModel

class HomeActivity : BaseActivity() {
    
    // ==============================  Inner Classes / Interfaces  ==============================

    private class ViewModelFactory(private val activity: HomeActivity) : ViewModelProvider.Factory {
        /**
         * Every ViewModel requested through this factory comes from the injected provider
         * regardless of modelClass, so it only works for HomeViewModel.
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
         * Explicit extras win; with null passed here the activity defaults are always used.
         */
        override fun invoke() = extras?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    @Suppress("FunctionNaming")
    private class BadgeCountObserver(private val activity: HomeActivity) : (Int) -> Unit {
        override fun invoke(count: Int) = showBadge(count = count)

        private fun showBadge(count: Int) {
            activity.showNotificationUnseeCount(count)
        }
    }

    // ==========================================  Fields  ======================================

    @Inject
    @Suppress("LateinitUsage")
    internal lateinit var homeFlowCoordinator: HomeFlowCoordinator

    @Inject
    @Suppress("LateinitUsage")
    internal lateinit var viewModelProvider: QuotaPresenterLink

    @Inject
    @Suppress("LateinitUsage")
    internal lateinit var billingClientLifecycle: BillingClientLifecycle

    @Inject
    @Suppress("LateinitUsage")
    internal lateinit var appSettings: AnalyticsManager

    /**
     * The lazy is resolved on first access of viewModel, which happens in onCreate after injection
     * has set viewModelProvider.
     */
    private val viewModelLazy = ViewModelLazy(
        viewModelClass = HomeViewModel::class,
        storeProducer = ViewModelStoreProvider(this),
        factoryProducer = { ViewModelFactory(this) },
        extrasProducer = CreationExtrasProvider(null, this)
    )
    private val viewModel: HomeViewModel by viewModelLazy

    private val bottomAppBarLazy = bindView<BottomAppBar>(HomeIds.bottomAppBar)
    val bottomAppBar: BottomAppBar by bottomAppBarLazy

    private val floatingActionButtonLazy = bindView<FloatingActionButton>(HomeIds.floatingActionButton)
    val floatingActionButton: FloatingActionButton by floatingActionButtonLazy

    @Suppress("LateinitUsage")
    lateinit var bottomNavigationView: BottomNavigationView

    // ==========================================  Methods  =====================================

    @LayoutRes
    override fun layoutId() = HomeLayouts.activityHome

    override fun navigationGraphId(): Int {
        return HomeGraphs.homeGraph
    }

    @IdRes
    override fun navigationHostId(): Int {
        return HomeIds.navigationHost
    }

    override fun flowCoordinator(): HomeFlowCoordinator {
        return homeFlowCoordinator
    }

    override fun onBackPressed() {
        // The coordinator gets first say; only when it reports the close request unhandled does
        // the system back behaviour run.
        if (!flowCoordinator().handleEvent(CommonEvents.CloseRequested)) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state is deliberately dropped, so the navigation host and fragments are
        // rebuilt from scratch instead of being restored after process death.
        super.onCreate(null)

        viewModel.initialize()
        viewModel.loadData()

        observe(viewModel.unseenNotificationCount(), BadgeCountObserver(activity = this))
        observe(viewModel.showUpdateDialog()) { showUpdateDateDialog ->
            fun onStoreRequested() {
                openAppStore()
            }

            showAlertDialog(isForceness = showUpdateDateDialog, ::onStoreRequested)
        }

        setupNavigation()

        billingClientLifecycle.attach(this)
    }

    //region private methods
    // ================================  Private Methods  =======================================

    private fun setupNavigation() {
        // Must be assigned before the listeners below fire, since both destination callbacks and
        // badge updates touch this lateinit view.
        bottomNavigationView = findViewById(HomeIds.bottomNavigationView)

        flowCoordinator().addDestinationChangedListener { destinationId ->
            updateBottomBarVisibility(destinationId)
        }

        flowCoordinator().addDestinationChangedListener { destinationId ->
            updateMenuCheckedItem(destinationId)
        }

        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            if (item.isChecked) {
                return@setOnNavigationItemSelectedListener true
            }

            when (item.itemId) {
                HomeIds.eventListItem -> flowCoordinator().handleEvent(event = HomeEvent.OpenEventList)
                HomeIds.notificationsItem -> flowCoordinator().handleEvent(event = HomeEvent.OpenNotifications)
                HomeIds.profileItem -> flowCoordinator().handleEvent(event = HomeEvent.OpenProfile)
                else -> throw IllegalArgumentException("Unknown item id")
            }
            return@setOnNavigationItemSelectedListener true
        }
    }

    private fun updateMenuCheckedItem(destinationId: Int) {
        val menuId = when (destinationId) {
            EventListIds.eventListFragment -> HomeIds.eventListItem
            NotificationsIds.notificationsFragment -> HomeIds.notificationsItem
            ViewIds.profileFragment -> HomeIds.profileItem
            else -> -1
        }

        // Destinations outside the three tabs leave the previous checked item untouched.
        if (menuId != -1) {
            bottomNavigationView.menu.findItem(menuId).isChecked = true
        }
    }

    private fun updateBottomBarVisibility(destinationId: Int) {
        // The bottom bar shows only on the three top-level tab screens; everywhere else it is
        // hidden.
        if (destinationId == EventListIds.eventListFragment
            || destinationId == NotificationsIds.notificationsFragment
            || destinationId == ViewIds.profileFragment
        ) {
            bottomAppBar.setHideOnScroll(true)
            bottomAppBar.X0()
        } else {
            bottomAppBar.V0()
        }

        // The floating button shows on the event list and event details screens only.
        if (destinationId == EventListIds.eventListFragment
            || destinationId == EventDetailsIds.eventDetailsFragment
        ) {
            floatingActionButton.s()
        } else {
            floatingActionButton.l()
        }
    }

    private fun showAlertDialog(
        isForceness: Boolean,
        callback: () -> (Unit)
    ) {
        showAlertDialog {
            fun invokeCallback(@Suppress("UNUSED_PARAMETER") which: Int) = callback()

            k(HomeStrings.updateDialogTitle)
            e(HomeStrings.updateDialogMessage)

            // A forced update offers no cancel button and cannot be dismissed, so the store button
            // is the only way out.
            if (!isForceness) {
                negativeButton(EventStringIds.cancel)
            }

            positiveButton(HomeStrings.updateButton, onPositiveButtonClickListener = ::invokeCallback)
        }.setCancelable(!isForceness)
    }

    private fun showNotificationUnseeCount(count: Int) {
        bottomNavigationView
            .e(HomeIds.notificationsItem)
            .apply {
                // The badge is hidden when the count is zero or negative but the number is still
                // set.
                K(count > 0)
                G(count)
                z(
                    ContextCompat.getColor(
                        applicationContext,
                        CheckoutStringIds.badgeBackground
                    )
                )
                B(
                    ContextCompat.getColor(
                        applicationContext,
                        CheckoutStringIds.badgeText
                    )
                )
                // The badge is capped at two digits.
                F(2)
                // Gravity.TOP | Gravity.END
                A(8388661)
            }
    }

    private fun openAppStore() {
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

        // The activity always finishes after sending the user to the store, whichever link was
        // opened.
        finish()
    }
}
