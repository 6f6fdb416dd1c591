/*
 * Base fragment for screens built from a data-binding layout: onAttach runs Dagger injection,
 * onCreateView inflates the subclass's layoutResId, and onViewCreated sets up navigation before
 * handing the binding to bindView. After bindView, it observes the view model's errors (sent to
 * errorHandlerManager) and its events (sent to sendCoordinatorEvent), both scoped to the view
 * lifecycle. The saved-state helpers pass results between back stack entries through their
 * SavedStateHandle.
 */
package app.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.android.support.AndroidSupportInjection
import delegates.binding
import errors.ErrorHandlerManager
import extensions.getCoordinator
import javax.inject.Inject
import navigation.BaseRouter
import navigation.CoordinatorEvent
import navigation.CoordinatorHost
import observers.EventObserver
import app.viewmodel.BaseViewModel

abstract class BindingFragment<T : ViewDataBinding> : Fragment() {

    @Inject lateinit var errorHandlerManager: ErrorHandlerManager
    protected lateinit var navController: NavController

    /**
     * Assigned in onCreateView, so reading it earlier is invalid.
     */
    protected var binding: T by binding<T>()

    private val coordinator: BaseRouter
        get() {
            // Requires the hosting activity to implement CoordinatorHost; any other activity makes
            // this cast throw ClassCastException.
            return (requireActivity() as CoordinatorHost<*>).router
        }

    protected val appCompatActivity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity

    protected abstract val viewModel: BaseViewModel
    protected abstract val layoutResId: Int

    protected abstract fun bindView(binding: T, savedInstanceState: Bundle?)

    /**
     * Reads from the current back stack entry, so this picks up values that a screen above stored
     * with setSavedStateValue. Returns null when there is no current entry. Only valid after
     * onViewCreated, because navController is lateinit.
     */
    protected fun getSavedStateLiveData(key: String): MutableLiveData<Any?>? {
        return navController.currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }

    /**
     * Writes to the previous entry, which is the screen this one returns to. Nothing is stored
     * when there is no previous entry.
     */
    protected fun setSavedStateValue(value: Any?, key: String) {
        navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    protected fun sendCoordinatorEvent(event: CoordinatorEvent) {
        // The router from getCoordinator gets the event first. The activity's router is tried only
        // when dispatch returns false.
        if (!getCoordinator().router.dispatch(event)) {
            coordinator.dispatch(event)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val dataBinder: T = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        binding = dataBinder
        // LiveData bound in the layout then updates only while the fragment's view exists, not for
        // the fragment's whole life.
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

    override fun onDestroyView() {
        // Detaches any toolbar set as the activity's action bar before this fragment's views are
        // torn down.
        appCompatActivity.setSupportActionBar(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before bindView so subclasses can use navController there.
        navController = Navigation.findNavController(view)
        bindView(binding, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added on recreation without duplicates.
        viewModel.errors.observe(viewLifecycleOwner, errorHandlerManager::handleError)
        viewModel.events.observe(viewLifecycleOwner, EventObserver(::sendCoordinatorEvent))
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means errorHandlerManager is ready before any later
        // lifecycle callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
