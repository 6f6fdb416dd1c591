/*
 * Supplies the shared setup for data-bound fragments: onAttach injects dependencies, onCreateView
 * inflates layoutId() into a binding tied to the view's lifecycle, and onViewCreated resolves the
 * NavController, hands the binding to the subclass, then observes the view model's error and
 * coordinator streams. Navigation results travel through back stack saved state, where a screen
 * writes into the entry below it and that entry reads its own. Coordinator events try the host
 * coordinator before the activity's.
 */
package com.meltavex.events.base.platform.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.meltavex.events.base.R
import com.meltavex.events.base.domain.manager.ErrorHandlerManager
import com.meltavex.events.base.platform.event.EventObserver
import com.meltavex.events.base.platform.navigation.Coordinator
import com.meltavex.events.base.platform.navigation.CoordinatorEvent
import com.meltavex.events.base.platform.navigation.CoordinatorHost
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.base.utils.extension.getCoordinatorHost
import com.meltavex.events.utils.extension.viewLifecycle
import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    protected abstract val viewModel: BaseViewModel
    lateinit var errorHandlerManager: ErrorHandlerManager

    var binding by viewLifecycle<T>()
        protected set
    @LayoutRes
    protected abstract fun layoutId(): Int

    protected lateinit var navController: NavController

    /**
     * The cast throws if the hosting activity is not an AppCompatActivity.
     */
    protected val activity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity

    protected abstract fun initBinding(binding: T, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate<T>(inflater, layoutId(), container, false)
        // Makes LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // A SwipeRefreshLayout root is returned wrapped in a FrameLayout
        val view = if (binding.root is SwipeRefreshLayout) {
            FrameLayout(requireContext()).apply {
                addView(binding.root)
            }
        } else {
            binding.root
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before initBinding, since subclasses and the navigation result helpers
        // read this lateinit field.
        navController = Navigation.findNavController(view)
        initBinding(binding, savedInstanceState)
        // errorHandlerManager must already be assigned here, otherwise this lateinit access
        // throws.
        viewModel.error.observe(viewLifecycleOwner, Observer<Throwable> { errorHandlerManager.handleError(it) })
        viewModel.coordinatorEvent.observe(viewLifecycleOwner, EventObserver(::sendCoordinatorEvent))
    }

    override fun onDestroyView() {
        // Drops the activity's reference to any toolbar that belonged to this fragment's view.
        activity.setSupportActionBar(null)
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so members are set before later lifecycle callbacks
        // use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    protected fun <T> getNavigationResult(key: String = "result"): T? {

        // Reads what a later screen stored in this entry with setNavigationResult; null when there
        // is no current entry or no value.
        return navController.currentBackStackEntry?.savedStateHandle?.get<T>(key)
    }

    protected fun <T> getNavigationResultLiveData(key: String = "result"): MutableLiveData<T>? {
        // Lets the caller observe a result that arrives while this entry is current.
        return navController.currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
    }

    protected fun <T> removeNavigationResult(key: String = "result"): T? {
        // Removing consumes the result so the same value is not read again.
        return navController.currentBackStackEntry?.savedStateHandle?.remove<T>(key)
    }

    protected fun <T> setNavigationResult(result: T?, key: String = "result") {
        // Writes into the entry below this one: if A opens B and B stores x here, A later reads x;
        // with no previous entry nothing is stored.
        navController.previousBackStackEntry?.savedStateHandle.apply {
            this?.set(key, result)
        }
    }

    protected fun notify(@StringRes messageRes: Int) = notify(getString(messageRes))

    protected fun notify(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    protected fun notifyWithAction(@StringRes messageRes: Int, @StringRes actionRes: Int, action: () -> Any) {
        val snackbar = Snackbar.make(requireView(), messageRes, Snackbar.LENGTH_LONG)
        snackbar.setAction(actionRes) { action.invoke() }
        snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        snackbar.show()
    }

    fun sendCoordinatorEvent(event: CoordinatorEvent) {
        // A false return means the host coordinator did not handle the event, so it falls back to
        // the activity's coordinator, whose result is ignored.
        if (!getCoordinatorHost().coordinator.onEvent(event)) {
            getActivityCoordinator().onEvent(event)
        }
    }

    /**
     * Throws ClassCastException if the activity does not implement CoordinatorHost.
     */
    private fun getActivityCoordinator(): Coordinator = (requireActivity() as CoordinatorHost<*>).coordinator
}
