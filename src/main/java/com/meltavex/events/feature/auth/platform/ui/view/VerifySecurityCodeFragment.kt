package com.meltavex.events.feature.auth.platform.ui.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.base.ui.BindingFragment
import auth.AuthBindingIds
import binding.FragmentVerifySecurityCodeBinding
import com.meltavex.events.utils.extension.viewModelWithProvider
import common.ToolbarIds
import javax.inject.Inject
import javax.inject.Provider
import navigation.VerifySecurityCodeFragmentArgs
import viewmodel.VerifyViewModel

class VerifySecurityCodeFragment : BindingFragment<FragmentVerifySecurityCodeBinding>() {

    override val layoutResId: Int = AuthBindingIds.BINDING_VERIFY_SECURITY_CODE_FRAGMENT

    @Inject
    lateinit var viewModelProvider: Provider<VerifyViewModel>

    private val args by navArgs<VerifySecurityCodeFragmentArgs>()

    override val viewModel: VerifyViewModel by viewModelWithProvider { viewModelProvider }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are applied in onCreate so the view model holds them before the binding reads
        // it in bindView.
        viewModel.applyArgs(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    override fun bindView(binding: FragmentVerifySecurityCodeBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    private fun setupToolbar() {
        // The toolbar is looked up after the view exists, which is why setup runs from
        // onViewCreated; requireView throws if called earlier.
        val toolbar = requireView().findViewById<Toolbar>(ToolbarIds.BINDING_TOOLBAR_FRAGMENT)
        // The top-level destinations come from the whole navigation graph, so the toolbar shows an
        // up arrow only away from the graph's start destination.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
