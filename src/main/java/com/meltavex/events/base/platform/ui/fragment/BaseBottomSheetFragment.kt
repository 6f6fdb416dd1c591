/*
 * Bottom-sheet base for data-binding screens, following the same order as full-screen fragments.
 * Injection runs in onAttach, then onCreateView inflates layoutResId, and onViewCreated sets
 * navController before calling bindView. After bindView it observes the view model's error and
 * coordinatorEvent streams. The dialog itself comes from onCreateDialog as a
 * BottomSheetDialogExpanded, and the fragment's inflated view is shown inside it. Coordinator
 * events go first to the coordinator from getCoordinatorHost and fall back to the activity's one.
 */
package com.meltavex.events.base.platform.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import com.meltavex.events.base.R
import com.meltavex.events.base.domain.manager.ErrorHandlerManager
import com.meltavex.events.base.platform.event.EventObserver
import com.meltavex.events.base.platform.navigation.Coordinator
import com.meltavex.events.base.platform.navigation.CoordinatorEvent
import com.meltavex.events.base.platform.navigation.CoordinatorHost
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.base.utils.extension.getCoordinatorHost
import com.meltavex.events.utils.extension.viewLifecycle
import javax.inject.Inject

abstract class BaseBottomSheetFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {

    @Inject lateinit var errorHandlerManager: ErrorHandlerManager

    protected lateinit var navController: NavController

    /**
     * Set in onCreateView; subclasses get it in bindView.
     */
    protected var binding: T by viewLifecycle<T>()

    private val coordinator: Coordinator
        get() {
            // The activity must implement CoordinatorHost, or this cast throws ClassCastException.
            return (requireActivity() as CoordinatorHost<*>).coordinator
        }

    protected abstract val viewModel: BaseViewModel
    protected abstract val layoutResId: Int

    protected abstract fun bindView(binding: T, savedInstanceState: Bundle?)

    /**
     * Stores the value on the previous back stack entry so the screen under this sheet can read
     * it. Nothing happens if there is none.
     */
    protected fun setSavedStateValue(value: Any?, key: String) {
        navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false; the fragment manager places the returned view itself.
        val dataBinder: T = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        binding = dataBinder
        // Layout-bound LiveData stops updating once the sheet's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // A SwipeRefreshLayout root is wrapped in a FrameLayout
        return if (binding.root is SwipeRefreshLayout) {
            val frameLayout = FrameLayout(requireContext())
            frameLayout.addView(binding.root)
            frameLayout
        } else {
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is looked up through the activity's app_navigation_host view rather than
        // this view, because the sheet's view lives in a separate dialog window outside the
        // NavHost hierarchy.
        navController = Navigation.findNavController(activity as Activity, R.id.app_navigation_host)
        bindView(binding, savedInstanceState)
        // Observing with viewLifecycleOwner removes both observers when the view is destroyed.
        viewModel.error.observe(viewLifecycleOwner, errorHandlerManager::handleError)
        viewModel.coordinatorEvent.observe(viewLifecycleOwner, EventObserver(::sendCoordinatorEvent))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog, built with the fragment's context.
        return BottomSheetDialogExpanded(requireContext())
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so injected fields are set before later callbacks.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    protected fun sendCoordinatorEvent(event: CoordinatorEvent) {
        // The host's coordinator from getCoordinatorHost gets the event first; the activity's
        // coordinator is used only when that one does not handle it.
        if (!getCoordinatorHost().coordinator.onEvent(event)) {
            coordinator.onEvent(event)
        }
    }
}
