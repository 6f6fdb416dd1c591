package com.meltavex.events.feature.users.profile.platform.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.base.ui.BindingFragment
import databinding.DeleteAccountBinding
import deleteaccount.verification.DeleteAccountVerificationDialog
import extension.observeEvent
import resources.LayoutIds
import viewmodel.DeleteAccountViewModel
import widgets.R
import javax.inject.Inject
import javax.inject.Provider

class DeleteAccountFragment : BindingFragment<DeleteAccountBinding>() {

    @Inject
    lateinit var viewModelProvider: Provider<DeleteAccountViewModel>

    /**
     * The factory reads the injected provider, so the view model must not be touched before
     * injection has run.
     */
    override val viewModel: DeleteAccountViewModel by viewModels { ViewModelFactory(this) }

    override fun getLayoutResId(): Int = LayoutIds.DELETE_ACCOUNT

    override fun bindView(binding: DeleteAccountBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing in onCreate rather than with the view keeps one subscription across view
        // recreation, and each event opens the verification dialog.
        observeEvent(viewModel.events) {
            showDeleteDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        val navController = navController

        val appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
    }

    private fun showDeleteDialog() {
        // The dialog goes on the parent fragment manager with no tag, so repeated events can stack
        // several dialogs.
        DeleteAccountVerificationDialog().show(parentFragmentManager, null)
    }

    // Hands the injected view model to the fragment's viewModels delegate
    class ViewModelFactory(private val fragment: DeleteAccountFragment) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because the factory always returns the injected view model,
         * whatever class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return fragment.viewModelProvider.get() as T
        }
    }
}
