/*
 * Shows a paged list of notifications with a swipe-to-refresh control and a toolbar tied to
 * navigation. The view model comes from an injected provider through an inner factory. While the
 * view is resumed, the fragment collects two flows: the view model's paging data, which it submits
 * to the adapter, and the adapter's load states, which drive the empty view, spinner, scroll
 * position and error handling. A swipe calls the adapter's refresh, so its result comes back
 * through the same load-state path.
 */
package com.meltavex.events.feature.notification.platform.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ui.AppBarConfiguration
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.meltavex.events.feature.notification.R
import com.meltavex.events.feature.notification.databinding.FragmentNotificationsBinding
import com.meltavex.events.feature.notification.platform.ui.item.Comparator
import com.meltavex.events.feature.notification.platform.ui.viewmodel.NotificationsViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>() {
    @Inject
    lateinit var viewModelProvider: Provider<NotificationsViewModel>

    /**
     * The factory runs only when the view model store has no instance yet, so the provider is
     * asked once and later reads reuse the stored model.
     */
    private val notificationsViewModel by viewModels<NotificationsViewModel> {
        ViewModelFactory()
    }
    /**
     * Assigned in setupList; the swipe listener reads it only when a swipe fires, after setupList
     * has already run.
     */
    private lateinit var adapter: PagedNoMoreAdapter<AbstractAdapterItem>

    override fun layoutId(): Int = R.layout.fragment_notifications

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun initBinding(binding: FragmentNotificationsBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override val viewModel: NotificationsViewModel
        get() = notificationsViewModel

    private fun setupViews() {
        setupToolbar()
        setupRefresh()
        setupList()
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // Top-level destinations come from the graph's start destination, so Up shows on the
        // others; the fallback returning false leaves a failed navigate-up unhandled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        NavigationUI.setupWithNavController(toolbar!!, navController, appBarConfiguration)
    }

    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }
    }

    private fun setupList() {
        adapter = PagedNoMoreAdapter(Comparator.NOTIFICATION_COMPARATOR).apply {
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recycler.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on return; collectLatest
            // drops an unfinished render when a newer state arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                adapter.loadStateFlow.collectLatest(::renderState)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                withContext(Dispatchers.IO) {
                    // collectLatest cancels a pending submitData as soon as the view model emits
                    // newer paging data.
                    viewModel.notificationsItems.collectLatest { adapter.submitData(it) }
                }
            }
        }
    }

    private fun renderState(state: CombinedLoadStates) {
        // Skips rendering once the fragment is no longer added.
        if (isAdded) {
            if (state.refresh is LoadState.NotLoading) {
                // Example: a refresh ending with 3 items shows the list and hides the empty view;
                // one ending with 0 items does the reverse.
                if (adapter.itemCount > 0) {
                    binding.recycler.visibility = View.VISIBLE
                    binding.root.findViewById<View>(R.id.emptyView)!!.visibility = View.GONE
                    binding.recycler.scrollToPosition(0)
                    // A finished refresh with items scrolls to the top and also marks the
                    // notifications seen.
                    viewModel.seenAllNotifications()
                } else {
                    binding.recycler.visibility = View.GONE
                    binding.root.findViewById<View>(R.id.emptyView)!!.visibility = View.VISIBLE
                }
            }

            val resource = state.refresh
            // The swipe spinner follows the refresh: true only while it is Loading, so it clears
            // on success or any other state.
            binding.swipeRefresh.isRefreshing = resource == LoadState.Loading

            // Only refresh errors reach the handler here; append and prepend errors are not passed
            // on.
            if (resource is LoadState.Error) errorHandlerManager.handle(resource.error)
        }
    }

    // Builds the view model from the injected provider.
    private inner class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns the provider's model for any requested class; the cast holds because this
            // factory is only used for NotificationsViewModel.
            return viewModelProvider.get() as T
        }
    }
}
