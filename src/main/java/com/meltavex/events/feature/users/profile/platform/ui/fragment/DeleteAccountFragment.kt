/*
 * Shows the delete-account screen, binds its view model to the layout, and opens a verification
 * dialog each time the view model emits its event. The view model comes from an injected Provider
 * through ViewModelFactory. viewModelProvider must therefore be set before viewModel is first
 * read, or the lateinit access throws. The event is observed in onCreate, before any view exists.
 * The toolbar is tied to the navigation controller once the view is created.
 */
package com.meltavex.events.feature.users.profile.platform.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.meltavex.events.feature.users.R
import com.meltavex.events.feature.users.databinding.FragmentDeleteAccountBinding
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountViewModel
import com.meltavex.events.utils.extension.observe
import javax.inject.Inject
import javax.inject.Provider

class DeleteAccountFragment : BaseFragment<FragmentDeleteAccountBinding>() {

    @Inject
    lateinit var viewModelProvider: Provider<DeleteAccountViewModel>

    /**
     * This is lazy, so the factory and provider run only on first access, and the instance is then
     * kept for this fragment.
     */
    override val viewModel: DeleteAccountViewModel by viewModels { ViewModelFactory(this) }

    override fun layoutId(): Int = R.layout.fragment_delete_account

    override fun initBinding(binding: FragmentDeleteAccountBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.showVerificationDialogEvent) {
            showDeleteDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)!!
        val navController = navController

        // The graph's start destination is the only top-level one. The fallback returning false
        // means an up press with nothing to pop does nothing further.
        val appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
    }

    private fun showDeleteDialog() {
        // The dialog goes on the child fragment manager with no tag, so repeated events can stack
        // several dialogs; it leaves with this screen.
        DeleteAccountVerificationDialog().show(childFragmentManager, null)
    }

    // Hands the injected view model to the fragment's viewModels delegate
    class ViewModelFactory(private val fragment: DeleteAccountFragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so any request gets the provider's DeleteAccountViewModel
            // cast to T.
            return fragment.viewModelProvider.get() as T
        }
    }
}
