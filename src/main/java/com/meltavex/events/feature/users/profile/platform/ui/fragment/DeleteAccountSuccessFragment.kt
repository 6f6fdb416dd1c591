package com.meltavex.events.feature.users.profile.platform.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.meltavex.events.base.platform.navigation.Coordinator
import com.meltavex.events.base.platform.navigation.CoordinatorEvent
import com.meltavex.events.base.platform.navigation.CoordinatorHost
import com.meltavex.events.base.utils.extension.getCoordinatorHost
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.feature.users.R
import dagger.android.support.AndroidSupportInjection

class DeleteAccountSuccessFragment :
    Fragment(R.layout.fragment_delete_account_success) {

    private lateinit var navController: NavController

    private fun getActivityCoordinator(): Coordinator {
        val activity = requireActivity()
        // This cast throws if the hosting activity does not implement CoordinatorHost.
        val host = activity as CoordinatorHost<*>
        return host.coordinator
    }

    private fun getAppCompatActivity() = requireActivity() as AppCompatActivity

    override fun onDestroyView() {
        // Clearing the support action bar stops the activity from holding this fragment's toolbar
        // after the view is gone.
        getAppCompatActivity().setSupportActionBar(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)

        setupToolbar()
    }

    override fun onAttach(context: Context) {
        // Injection has to happen before super.onAttach, matching the usual Dagger Android order
        // for support fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)!!
        val navController = navController

        val appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
        // This replaces the navigation click listener set by NavigationUI, so the up arrow leads
        // to the login screen instead of navigating up; the account is gone.
        toolbar.setNavigationOnClickListener {
            dispatchNavigationEvent(HomeFlowCoordinatorEvent.Auth)
        }
    }

    // The nearest coordinator gets the event first; the activity's coordinator is the fallback
    private fun dispatchNavigationEvent(event: CoordinatorEvent) {
        // When the nearest coordinator's onEvent returns true, the event counts as consumed and
        // the activity's coordinator never sees it.
        if (getCoordinatorHost().coordinator.onEvent(event)) {
            return
        }

        getActivityCoordinator().onEvent(event)
    }
}
