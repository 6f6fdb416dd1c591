/*
 * Runs the security-code verification screen by wiring its navigation arguments, view model and
 * toolbar together. Each step runs at a different point of the lifecycle. onCreate hands the
 * arguments to the view model, initBinding gives that view model to the layout binding, and
 * onViewCreated ties the toolbar to the navigation controller once the view exists.
 */
package com.meltavex.events.feature.auth.platform.ui.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.meltavex.events.feature.R
import com.meltavex.events.feature.auth.platform.ui.viewmodel.VerifySecurityCodeViewModel
import com.meltavex.events.feature.databinding.FragmentVerifySecurityCodeBinding
import com.meltavex.events.utils.extension.viewModelWithProvider
import javax.inject.Inject
import javax.inject.Provider

class VerifySecurityCodeFragment : BaseFragment<FragmentVerifySecurityCodeBinding>() {

    override fun layoutId(): Int = R.layout.fragment_verify_security_code

    @Inject
    lateinit var viewModelProvider: Provider<VerifySecurityCodeViewModel>

    private val args by navArgs<VerifySecurityCodeFragmentArgs>()

    /**
     * The delegate calls the injected provider's get() to create the view model.
     */
    override val viewModel: VerifySecurityCodeViewModel by viewModelWithProvider { viewModelProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are applied in onCreate so the view model holds them before the binding reads
        // it in initBinding.
        viewModel.init(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupToolbar uses requireView, which throws before the view exists, so it runs here
        // after super.onViewCreated.
        setupToolbar()
    }

    override fun initBinding(binding: FragmentVerifySecurityCodeBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    private fun setupToolbar() {
        // The !! throws a NullPointerException if the layout has no view with the id toolbar.
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)!!
        // An AppBarConfiguration built from the whole graph treats only the graph's start
        // destination as top level, so other screens get an Up button.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        // The toolbar's title and Up button follow the current destination and navigate through
        // navController.
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
