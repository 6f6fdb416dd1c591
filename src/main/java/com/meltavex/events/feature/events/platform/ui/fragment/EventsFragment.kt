/*
 * Shows the user's events as a paged list and turns taps, menu choices and screen results into
 * calls on EventsViewModel. onCreate subscribes to the view model's one-shot events and joins an
 * invite link the activity was opened with. onViewCreated builds the toolbar, swipe refresh,
 * adapter and FAB, in that order. Paged data and load states move from the view model into
 * PagedNoMoreAdapter through coroutines tied to the view lifecycle. The camera permission gates
 * the QR scanner through PermissionsDispatcher. The scanner answer and the "cover" navigation
 * result come back here and are passed on to the view model.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.core.config.Constants
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.events.R
import com.meltavex.events.feature.events.databinding.FragmentEventsBinding
import com.meltavex.events.feature.events.platform.ui.viewmodel.EventsViewModel
import com.meltavex.events.feature.files.platform.manager.ShareFilesUrlManagerImpl
import com.meltavex.events.utils.extension.createAlertDialog
import com.meltavex.events.utils.extension.hideSoftKeyboard
import com.meltavex.events.utils.extension.negativeButton
import com.meltavex.events.utils.extension.observe
import com.meltavex.events.utils.extension.positiveButton
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates startQrCodeScannerWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below from the annotated methods, so those methods must not be
 * private.
 */
@RuntimePermissions
class EventsFragment : BaseFragment<FragmentEventsBinding>() {

    /**
     * Assigned in setupAdapter, so a new adapter is built each time the view is created.
     */
    private lateinit var adapter: PagedNoMoreAdapter<AbstractAdapterItem>
    /**
     * Kept in a field so onDestroyView can unregister the same instance it registered.
     */
    private lateinit var adapterObserver: RecyclerView.AdapterDataObserver

    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    /**
     * The button comes from injection rather than this fragment's layout; get() is called once per
     * setupFab.
     */
    @Inject lateinit var fab: Provider<FloatingActionButton>
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var shareFilesUrlManager: ShareFilesUrlManagerImpl
    @Inject lateinit var viewModelProvider: Provider<EventsViewModel>

    /**
     * The factory ignores modelClass and always returns a fresh injected EventsViewModel, so it
     * only works for this one view-model type. viewModels() keeps that instance for the fragment's
     * lifetime.
     */
    override val viewModel: EventsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        }
    }

    override fun layoutId() = R.layout.fragment_events

    override fun initBinding(binding: FragmentEventsBinding, savedInstanceState: Bundle?) {
        // Gives the data-binding layout the view model so the layout can bind to it directly.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            // Inside apply, this is the view model, so save and cancel events go back to its own
            // onSaveClick and onCancelClick, while menu and share events reach the fragment
            // through this@EventsFragment.
            observe(onMenuClickEvent, this@EventsFragment::showEventMenu)
            observe(onSaveClickEvent, this::onSaveClick)
            observe(onCancelClickEvent, this::onCancelClick)
            observe(shareFilesUrlEvent, this@EventsFragment::onShareUrl)
            observe(hideSoftKeyboardEvent) { hideKeyboard() }
            observe(scrollToTopEvent) { scrollToTop() }
            observe(refreshEvents) { refreshAdapter() }
        }
        // An invite link home was opened with (from the launcher, or kept across a login) is
        // joined as a scanned one is, once: the link is dropped from the intent.
        requireActivity().intent.apply {
            // containsMatchIn accepts the pattern anywhere in the URI, and the last path segment
            // is the key passed to joinEvent; a link ending in /abc joins abc.
            data?.takeIf { Regex(Constants.INVITE_URL_PATTERN).containsMatchIn(it.toString()) }
                ?.lastPathSegment?.let(viewModel::joinEvent)
            // The activity intent outlives recreation and onCreate runs again, so without clearing
            // it the same invite would be joined a second time.
            data = null
        }
    }

    /**
     * The QR scanner is started through the coordinator with this fragment and RC_QR_CODE_SCANNER,
     * so its answer arrives here.
     */
    @Deprecated("The scanner is started with startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are left to super.
        if (requestCode != RC_QR_CODE_SCANNER) return
        when (resultCode) {
            // A result code of 1 shows only a toast and joins nothing. Any other code, such as
            // RESULT_CANCELED (0), does nothing.
            RESULT_INVITE_REQUEST -> toaster.showToast(R.string.empty_string)
            // The scanned URI is handled like the launch link: its last path segment is the event
            // key.
            Activity.RESULT_OK -> data?.data?.let { uri ->
                uri.lastPathSegment?.let(viewModel::joinEvent)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated code, which calls startQrCodeScanner when CAMERA is
        // granted or onCameraPermissionDenied when it is refused; without this call neither runs.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The key must match the one removeNavigationResult clears. Observing with
        // viewLifecycleOwner ends delivery when the view is destroyed.
        getNavigationResultLiveData<List<EventFile>?>("cover")?.observe(
            viewLifecycleOwner, this@EventsFragment::onCoverSelected
        )

        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer reads binding.recycler from the view being destroyed, and the next
        // onViewCreated builds a new adapter and observer pair, so the old pair is detached here.
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    private fun setupViews() {
        setupToolbar()
        setupRefresh()
        setupAdapter()
        setupFab()
    }

    private fun setupAdapter() {
        adapter = PagedNoMoreAdapter(EVENT_COMPARATOR).apply {
            // The saved scroll position is applied only after the adapter holds items, so a
            // restored list does not lose it to the empty state before the first page.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            adapterObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Keep a newly added first item in view
                    if (positionStart == 0 && itemCount == 1) {
                        binding.recycler.scrollToPosition(positionStart)
                    }
                }
            }
            registerAdapterDataObserver(adapterObserver)
        }

        binding.recycler.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only while resumed. Refresh Loading turns the spinner on; NotLoading or Error
            // turns it off.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                adapter.loadStateFlow.collectLatest { loadStates ->
                    binding.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }
        }

        // The paged events are collected while the view is started; a new page set replaces the
        // old one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // submitData suspends for the whole life of one PagingData, so collectLatest must
                // cancel it before the next value can be submitted.
                viewModel.eventItems.collectLatest(adapter::submitData)
            }
        }
    }

    private fun setupFab() {
        val button = fab.get()
        button.setImageResource(R.drawable.quota_ic_add_circle_white_24dp)
        button.setOnClickListener { view: View ->
            val event = getString(R.string.event_name)
            // The new event gets the event_name string as its default name.
            viewModel.createEventLocally(event)
        }
    }

    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // Reloads from the first page. The spinner is then driven by the load-state collector,
            // not set here.
            adapter.refresh()
        }
    }

    private fun setupToolbar() {
        // The toolbar is found by id in the fragment's view, not through the binding.
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.inflateMenu(R.menu.quota_menu_datacheap)
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                // Checks for CAMERA first and requests it if needed. Any other item is still
                // reported as handled, because the lambda returns true.
                R.id.action_generate_link -> startQrCodeScannerWithPermissionCheck()
            }
            return@setOnMenuItemClickListener true
        }
        // Built from the whole graph, so the graph's start destination counts as top level and
        // shows no Up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    @NeedsPermission("android.permission.CAMERA")
    fun startQrCodeScanner() {
        // The same INVITE_URL_PATTERN used for the launch link is passed to the scanner.
        sendCoordinatorEvent(
            HomeFlowCoordinatorEvent.QrCodeScanner(
                this,
                Constants.INVITE_URL_PATTERN,
                RC_QR_CODE_SCANNER
            )
        )
    }

    @OnPermissionDenied("android.permission.CAMERA")
    fun onCameraPermissionDenied() {
        toaster.showToast(R.string.camera_permission_denied_events_extra)
    }

    private fun openCover(event: Event) =
        sendCoordinatorEvent(HomeFlowCoordinatorEvent.EventFilePicker(event.id, null))

    private fun refreshAdapter() {
        // Triggered by the view model's refreshEvents; it reloads the paged data from the start.
        adapter.refresh()
    }

    private fun scrollToTop() {
        binding.recycler.scrollToPosition(0)
    }

    private fun hideKeyboard() {
        // The view is null after it has been destroyed, and then this does nothing.
        view?.hideSoftKeyboard()
    }

    private fun onShareUrl(it: String) {
        // The share is tracked before the URL is handed to the share manager.
        analyticsManager.trackEvent(Events.shareEventLink())
        shareFilesUrlManager.share(it)
    }

    private fun onCoverSelected(it: List<EventFile>?) {
        it?.let {
            // Clearing the result first keeps it from being delivered again when the fragment is
            // observed anew; a null value skips both steps.
            removeNavigationResult<List<EventFile>>("cover")
            // Only the first selected file becomes the cover.
            viewModel.setCover(it.first())
        }
    }

    private fun showEventMenu(event: Pair<Event, View>) {
        val popup = PopupMenu(requireContext(), event.second)
        // Owners and other members get different menu resources, which is why the lookups below
        // may find nothing.
        val menuRes = if (event.first.isOwner) R.menu.quota_menu_event_owner else R.menu.quota_menu_event
        popup.menuInflater.inflate(menuRes, popup.menu)

        if (event.first.isOwnerDeleted) {
            popup.menu.findItem(R.id.action_invite).isVisible = false
        }
        // With 0 photos and 0 videos the sum is 0L, so there is no media to pick a cover from and
        // the item is hidden.
        if (event.first.photosCount + event.first.videosCount == 0L) {
            popup.menu.findItem(R.id.action_change_cover)?.isVisible = false
        }

        popup.menu.findItem(R.id.action_delete)?.let {
            val title = SpannableStringBuilder(it.title)
            // The span runs from 0 to the full title length, so the whole Delete label is colored.
            title.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.quota_dark_red)),
                0, title.length, 0
            )
            it.title = title
        }

        // Only the Event is passed on; the anchor View is used just for placement.
        popup.setOnMenuItemClickListener { item -> onEventMenuItemClick(event.first, item) }
        popup.show()
    }

    private fun onEventMenuItemClick(event: Event, item: MenuItem): Boolean {
        // Any item id not listed throws, so every item in both event menus needs a branch here.
        when (item.itemId) {
            R.id.action_copy_link -> viewModel.shareFiles(event.id)
            R.id.action_delete_cover -> viewModel.deleteCover(event)
            R.id.action_delete -> showDeleteDialog(event)
            R.id.action_leave -> showLeaveDialog(event)
            R.id.action_invite -> sendCoordinatorEvent(HomeFlowCoordinatorEvent.ShareInviteUrl(event))
            R.id.action_change_cover -> openCover(event)
            else -> throw IllegalArgumentException("Unknown event action")
        }

        // Returning true marks the click as handled.
        return true
    }

    private fun showDeleteDialog(event: Event) {
        createAlertDialog {
            setTitle(R.string.delete_files_dialog_title)
            setMessage(R.string.delete_files_dialog_body)
            negativeButton(R.string.delete_files_dialog_cancel)
            positiveButton(R.string.delete_files_dialog_confirmation) {
                // deleteEvent runs only from the confirm button.
                viewModel.deleteEvent(event)
            }
        }.show()
    }

    private fun showLeaveDialog(event: Event) {
        createAlertDialog {
            setTitle(R.string.leave_event_dialog_title)
            setMessage(R.string.leave_event_dialog_body)
            // Reuses the delete dialog's cancel and confirm labels.
            negativeButton(R.string.delete_files_dialog_cancel)
            positiveButton(R.string.delete_files_dialog_confirmation) {
                viewModel.leaveEvent(event)
            }
        }.show()
    }

    companion object {
        /**
         * Sent with the scanner request and matched in onActivityResult.
         */
        const val RC_QR_CODE_SCANNER = 9001
        /**
         * The scanner's result code for an invite request. It is distinct from RESULT_OK (-1) and
         * RESULT_CANCELED (0).
         */
        const val RESULT_INVITE_REQUEST = 1

        /**
         * Rows are the same when they stand for the same event; their content is compared as data.
         */
        private val EVENT_COMPARATOR = object : DiffUtil.ItemCallback<AbstractAdapterItem>() {
            // Two rows with the same _id but a changed title are treated as the same row with new
            // content, so the row is rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: AbstractAdapterItem, newItem: AbstractAdapterItem) =
                oldItem._id == newItem._id

            override fun areContentsTheSame(oldItem: AbstractAdapterItem, newItem: AbstractAdapterItem) =
                oldItem == newItem
        }
    }
}
