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
import dagger.android.support.AndroidSupportInjection
import locator.RouterLocator
import navigation.BaseRouter
import navigation.CommonEvents
import navigation.CoordinatorHost
import navigation.NavigationEvent
import resources.LayoutIds
import widgets.R

class DeleteAccountSuccessFragment :
    Fragment(LayoutIds.DELETE_ACCOUNT_SUCCESS) {

    private lateinit var navController: NavController

    private fun getCoordinatorHost(): BaseRouter {
        val activity = requireActivity()
        // This cast throws if the hosting activity does not implement CoordinatorHost.
        val host = activity as CoordinatorHost<*>
        return host.router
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
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val navController = navController

        val appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
        // This replaces the navigation click listener set by NavigationUI, so the up arrow sends
        // CloseRequested instead of navigating up.
        toolbar.setNavigationOnClickListener {
            dispatchNavigationEvent(CommonEvents.CloseRequested)
        }
    }

    // The nearest router gets the event first; the activity's router is the fallback
    private fun dispatchNavigationEvent(event: NavigationEvent) {
        // When the nearest router's handle returns true, the event counts as consumed and the
        // activity's router never sees it.
        if (RouterLocator.find(this).router.handle(event)) {
            return
        }

        getCoordinatorHost().handle(event)
    }
}
