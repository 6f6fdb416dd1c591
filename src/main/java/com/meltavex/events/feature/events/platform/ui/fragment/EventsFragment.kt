package com.meltavex.events.feature.events.platform.ui.fragment

import adapter.EventsPagingAdapter
import analytics.AnalyticsManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import args.EventsFragmentArgs
import app.base.ui.BindingFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.meltavex.events.R
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.EventFile
import databinding.EventsFragmentBinding
import diff.EventDiffCallback
import ext.createAlertDialog
import ext.hideKeyboard
import ext.negativeButton
import ext.observe
import ext.positiveButton
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ActivityResultHost
import navigation.Destination
import preferences.PreferencesManager
import share.ShareFilesUrlManager
import app.toast.Toaster
import tooltip.FabTooltip
import tracking.TrackerEvent
import app.events.EventViewModel

class EventsFragment : BindingFragment<EventsFragmentBinding>(),
    ActivityResultHost {

    private val args by navArgs<EventsFragmentArgs>()

    private lateinit var adapter: EventsPagingAdapter
    private lateinit var adapterObserver: RecyclerView.AdapterDataObserver

    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var fab: Provider<FloatingActionButton>
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var shareFilesUrlManager: ShareFilesUrlManager
    @Inject lateinit var viewModelProvider: Provider<EventViewModel>

    /**
     * The factory ignores modelClass and always returns a fresh injected EventViewModel, so it
     * only works for this one view-model type. viewModels() keeps that instance for the fragment's
     * lifetime.
     */
    override val viewModel: EventViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        }
    }

    override val layoutRes = R.layout.events_fragment

    override fun bindView(binding: EventsFragmentBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override var resultCallback: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            args.id?.let { id -> openEvent(id) }
            observe(openEventSignal, this@EventsFragment::showEventMenu)
            observe(shareEventSignal, this::shareEvent)
            observe(deleteEventSignal, this::removeEvent)
            observe(copyLinkSignal, this@EventsFragment::onShareUrl)
            observe(clearSelectionSignal) { hideKeyboard() }
            observe(errorSignal) { scrollToTop() }
            observe(refreshCompleteSignal) { refreshAdapter() }
        }

        // registerForActivityResult must be called before the fragment reaches STARTED, which is
        // why this is done in onCreate rather than in onViewCreated.
        resultCallback = registerForActivityResult(StartActivityForResult()) { result ->
            when (result.resultCode) {
                // RESULT_INVITE_REQUEST is 1, the same value as Activity.RESULT_FIRST_USER, so it
                // never clashes with RESULT_OK (-1) or RESULT_CANCELED (0).
                RESULT_INVITE_REQUEST -> toaster.toast(R.string.empty_string)
                // The last path segment of the returned URI is passed on as an event id. A result
                // with no data or no path segment is ignored.
                Activity.RESULT_OK -> result.data?.data?.let { uri ->
                    uri.lastPathSegment?.let(viewModel::openEvent)
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cover picks arrive through the saved-state key "cover", which is set by the cover
        // destination.
        getSavedStateLiveData<List<EventFile>?>("cover")?.observe(
            viewLifecycleOwner, this@EventsFragment::onCoverSelected
        )

        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new adapter and observer are built on every onViewCreated. The old observer captures
        // binding, so it is unregistered here along with the view.
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    private fun setupViews() {
        setupToolbar()
        setupRefresh()
        setupAdapter()
        setupFab()
    }

    private fun setupAdapter() {
        adapter = EventsPagingAdapter(EventDiffCallback.ITEM_CALLBACK).apply {
            // Scroll position is restored only once the adapter has items. Otherwise a restore
            // against the empty first page would be lost.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            adapterObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Keep a newly added first item in view
                    if (positionStart == 0 && itemCount == 1) {
                        binding.recyclerView.scrollToPosition(positionStart)
                    }
                }
            }
            registerAdapterDataObserver(adapterObserver)
        }

        binding.recyclerView.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The swipe spinner mirrors only the paging refresh state. Append and prepend
                // loads do not show it.
                adapter.loadStateFlow.collectLatest { loadStates ->
                    binding.refreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }
        }

        // repeatOnLifecycle restarts this block on every resume, so events are synced again each
        // time the screen comes back into view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // syncEvents runs off the main thread. The paging flow picks up its results.
                withContext(Dispatchers.IO) {
                    viewModel.syncEvents()
                }
            }
        }
    }

    private fun setupFab() {
        val button = fab.get()
        button.setImageResource(R.drawable.quota_ic_add_circle_white_24dp)
        button.setOnClickListener { view: View ->
            val event = getString(R.string.event_name)
            viewModel.createEvent(event)
            // Creating an event turns quota display back on for the next upload.
            preferencesManager.showQuotaOnUpload = true
            analyticsManager.track(TrackerEvent.create())
        }

        // The FAB tooltip is shown only while the files presenter app is not installed.
        if (!preferencesManager.isFilesPresenterAppInstalled) {
            FabTooltip.showOnViewCreated(fab.get(), viewLifecycleOwner)
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
    }

    private fun setupToolbar() {
        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.quota_menu_datacheap)
        // Every toolbar item click is consumed, including ids that are not handled.
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.action_generate_link -> openInviteLinkPicker()
            }
            return@setOnMenuItemClickListener true
        }
        // The graph's start destination is the only top-level destination, so other screens show
        // an Up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    private fun openInviteLinkPicker() {
        navigate(
            Destination.QrScanner(
                this,
                "((https):\\/\\/)([\\w\\.]*)*\\/na-api\\/invite\\/([a-z0-9-]*)\\/",
                RC_DOCUMENT_TREE
            )
        )
    }

    private fun openCover(event: Event) = navigate(Destination.Cover(event.id, event.coverFileId))

    private fun refreshAdapter() {
        adapter.refresh()
    }

    private fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    private fun hideKeyboard() {
        view?.hideKeyboard()
    }

    private fun onShareUrl(it: String) {
        analyticsManager.track(TrackerEvent.inviteLink())
        shareFilesUrlManager.shareUrl(it)
    }

    private fun onCoverSelected(it: List<EventFile>?) {
        it?.let {
            // The result is cleared before use, so a recreated view does not upload the same cover
            // again.
            setSavedStateResult(null, "cover")
            // Only the first selected file is uploaded.
            viewModel.uploadFile(it.first())
        }
    }

    private fun showEventMenu(event: Pair<Event, View>) {
        val popup = PopupMenu(requireContext(), event.second)
        // Owners get a different menu. Items that are looked up with ?. below may be absent from
        // one of the two menus.
        val menuRes = if (event.first.isOwner) R.menu.quota_menu_event_owner else R.menu.quota_menu_event
        popup.menuInflater.inflate(menuRes, popup.menu)

        if (event.first.isOwnerDeleted) {
            popup.menu.findItem(R.id.action_invite).isVisible = false
        }
        // The cover can only be changed when the event has at least one photo or video. For
        // example, 0 photos + 0 videos hides the item.
        if (event.first.photosCount + event.first.videosCount == 0L) {
            popup.menu.findItem(R.id.action_change_cover)?.isVisible = false
        }

        popup.menu.findItem(R.id.action_delete)?.let {
            val title = SpannableStringBuilder(it.title)
            // The whole title is coloured red, covering 0 to title.length, to mark delete as
            // destructive.
            title.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.quota_dark_red)),
                0, title.length, 0
            )
            it.title = title
        }

        popup.setOnMenuItemClickListener { item -> onEventMenuItemClick(event.first, item) }
        popup.show()
    }

    private fun onEventMenuItemClick(event: Event, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_copy_link -> viewModel.shareEvent(event.id)
            R.id.action_delete_cover -> viewModel.updateEventFlag(event.id, true)
            R.id.action_delete -> showDeleteDialog(event)
            R.id.action_leave -> showLeaveDialog(event)
            R.id.action_invite -> navigate(Destination.Invite(event))
            R.id.action_change_cover -> openCover(event)
            else -> throw IllegalArgumentException("Unknown event action")
        }

        return true
    }

    private fun showDeleteDialog(event: Event) {
        createAlertDialog {
            setTitle(R.string.delete_files_dialog_title)
            setMessage(R.string.delete_files_dialog_body)
            negativeButton(R.string.delete_files_dialog_cancel)
            positiveButton(R.string.delete_files_dialog_confirmation) {
                viewModel.removeEvent(event)
            }
        }.show()
    }

    private fun showLeaveDialog(event: Event) {
        createAlertDialog {
            setTitle(R.string.leave_event_dialog_title)
            setMessage(R.string.leave_event_dialog_body)
            negativeButton(R.string.delete_files_dialog_cancel)
            positiveButton(R.string.delete_files_dialog_confirmation) {
                // Leaving an event goes through saveLocalEvent rather than removeEvent.
                viewModel.saveLocalEvent(event)
            }
        }.show()
    }

    companion object {
        const val RC_DOCUMENT_TREE = 9001
        const val RESULT_INVITE_REQUEST = 1
    }
}
