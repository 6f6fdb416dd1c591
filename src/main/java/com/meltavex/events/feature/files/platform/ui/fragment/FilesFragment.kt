package com.meltavex.events.feature.files.platform.ui.fragment

import actionmode.ActionModeHelper
import adapters.getItemOrNull
import analytics.AnalyticsManager
import app.base.ui.BindingFragment
import capture.FileData
import databinding.FragmentFilesBinding
import app.filelist.FileItem
import app.filelist.FileItemDiffCallbacks
import files.R
import app.ui.header.HeaderAdapterItem
import hints.Hints
import listing.EventsAdapter
import navargs.FilesFragmentArgs
import navigation.Destination
import permissions.requestStoragePermission
import preferences.PreferencesManager
import selection.SelectionModeListener
import selection.SelectionTrackerFactory
import sharing.ShareFilesUrlManager
import tracking.AnalyticsEvent
import util.createAlertDialog
import util.hideKeyboard
import util.negativeButton
import util.observe
import util.positiveButton
import app.events.detail.EventDetailViewModel
import core.R as CoreR
import common.R as CommonR
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.max
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FilesFragment : BindingFragment<FragmentFilesBinding>(), SelectionModeListener {

    companion object

    @Inject lateinit var viewModelProvider: Provider<EventDetailViewModel>
    @Inject lateinit var fab: Provider<View>
    @Inject lateinit var shareFilesUrlManager: ShareFilesUrlManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var preferencesManager: PreferencesManager

    private val args: FilesFragmentArgs by navArgs()
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var searchEditText: EditText? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var coverImage: ImageView? = null
    private lateinit var adapter: EventsAdapter
    private var actionMode: ActionModeHelper? = null

    override val viewModel: EventDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_files

    override fun bindViewModel(binding: FragmentFilesBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNavigationResult<List<FileData>>("upload")?.observe(viewLifecycleOwner, ::uploadFiles)
        getNavigationResult<List<EventFile>>("cover")?.observe(viewLifecycleOwner, ::coverSelected)
        // Registered per view and cleared in onDestroyView, so a captured file only reaches a live
        // view.
        CameraActivity.setOnFileCaptured { fileData -> fileDataReceived(fileData) }
        actionMode = ActionModeHelper()
        setupViews()
        updateHints()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Runs in onCreate, before the view exists, so observers here outlive a view rebuild;
            // handlers that touch adapter assume the view has been set up by then.
            setEventId(args.event.id)
            observe(openFileEvent, this::handleOpenFileEvent)
            observe(fileDeletedEvent, this::handleFileDeletedEvent)
            observe(fileOpenedEvent, this@FilesFragment::updateSelection)
            observe(eventSavedEvent) { onSearchClosed() }
            observe(eventNameChangedLiveData) { onSearchOpened() }
            observe(fileSavingEvent, shareFilesUrlManager::share)
            observe(fileSavedEvent, this@FilesFragment::navigateToEvent)
            observe(ownerDeletedLiveData, this@FilesFragment::buildOwnerAlertDialog)
            observe(ownerDeleted) { isProcessing -> onProcessingChanged(isProcessing) }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter first releases the view hierarchy before the references below are
        // cleared.
        recyclerView?.adapter = null
        CameraActivity.clearOnFileCaptured()
        // Ends an active selection without showing the fab, since the view is going away;
        // actionMode must still be set here because it is nulled just after.
        if (actionMode!!.isActive) {
            onSelectionFinished(false)
        }
        actionMode = null
        swipeRefreshLayout = null
        recyclerView = null
        searchEditText = null
        collapsingToolbar = null
        coverImage = null
        super.onDestroyView()
    }

    override fun onSelectionStarted() {
        actionMode!!.start(requireActivity(), R.menu.menu_files_selection)
        analyticsManager.track(AnalyticsEvent.selectionStarted())
        setupActionMode()
        // loading is reused as a flag while selection mode is active and reset in
        // onSelectionFinished.
        viewModel.loading.value = true
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        // ownerDeleted is read with !!, so it must already hold a value before selection starts.
        if (!viewModel.ownerDeleted.value!!) {
            (fab.get() as FloatingActionButton).hide()
        }
    }

    override fun onSelectionFinished(showFab: Boolean) {
        actionMode?.finish()
        viewModel.loading.value = false
        adapter.selectionTracker!!.clearSelection()
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        if (showFab && !viewModel.ownerDeleted.value!!) {
            (fab.get() as FloatingActionButton).show()
        }
    }

    private fun setupActionMode() {
        val helper = actionMode!!
        helper.setOnActionItemClicked { menuItem -> onActionItemClicked(helper, menuItem) }
        helper.setOnPrepareMenu { menu -> onPrepareActionMode(menu) }
        // Finishing the action mode from the system bar calls onSelectionFinished with its
        // default, which may show the fab again.
        helper.setOnDestroy { onSelectionFinished() }
    }

    private fun onActionItemClicked(actionMode: ActionModeHelper, menuItem: MenuItem) {
        // Selection keys are adapter positions stored as Long; rows that are not loaded or are not
        // EventFile are dropped, so files can be shorter than the selection.
        val files = adapter.selectionTracker!!.selection.mapNotNull { id ->
            adapter.getItemOrNull(id.toInt())?.data as? EventFile
        }
        if (menuItem.itemId == R.id.action_select_all) {
            analyticsManager.track(AnalyticsEvent.selectAllClicked())
            adapter.selectionTracker!!.setItemsSelected(
                adapter.snapshot().mapIndexed(::Pair).filter { it.second is FileItem }.map { it.first.toLong() },
                true
            )
        } else {
            when (menuItem.itemId) {
                R.id.action_share -> {
                    analyticsManager.track(AnalyticsEvent.shareClicked())
                    viewModel.shareFiles(files)
                }

                R.id.action_delete -> {
                    analyticsManager.track(AnalyticsEvent.deleteClicked())
                    showFileOptions(files)
                }

                R.id.action_download -> {
                    analyticsManager.track(AnalyticsEvent.downloadClicked())
                    showSettingsDialog(files)
                }

                R.id.action_set_cover -> {
                    analyticsManager.track(AnalyticsEvent.setCoverClicked())
                    // Set cover is only visible when exactly one file is selected, so first() has
                    // an element here.
                    viewModel.openFile(files.first())
                }
            }
            // Every action except select-all ends the selection mode after dispatching; select-all
            // keeps the mode open so the menu can be re-prepared.
            actionMode.finish()
            onSelectionFinished()
        }
    }

    private fun onPrepareActionMode(menu: Menu): Boolean {
        val selectedFiles = adapter.selectionTracker!!.selection.mapNotNull { id ->
            adapter.getItemOrNull(id.toInt())?.data as? EventFile
        }

        // Hidden while any selected file has an operation whose status is not 3
        val filesFromSingleSource = selectedFiles.all {
            it.currentFileOperation.isNull || it.currentFileOperation.status == 3
        }

        menu.findItem(R.id.action_share).isVisible = filesFromSingleSource
        menu.findItem(R.id.action_download).isVisible = filesFromSingleSource
        val setCoverItem = menu.findItem(R.id.action_set_cover)
        val singleOwnedFile = adapter.selectionTracker!!.selection.size() == 1 && args.event.isOwner
        setCoverItem.isVisible = filesFromSingleSource && singleOwnedFile
        // Hidden once every loaded FileItem is selected; the count is against the current
        // snapshot, not the full data set.
        menu.findItem(R.id.action_select_all).isVisible =
            adapter.selectionTracker!!.selection.size() !=
                adapter.snapshot().mapIndexed(::Pair).filter { it.second is FileItem }.size

        // Recolours the whole delete title red on every prepare; the span covers the full text
        // length.
        menu.findItem(R.id.action_delete)?.let { menuItem ->
            val text = SpannableStringBuilder(menuItem.title)
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), CoreR.color.red)),
                0,
                text.length,
                0
            )
            menuItem.title = text
        }
        return true
    }

    private fun setupAdapter() {
        val adapterLocal = EventsAdapter(FileItemDiffCallbacks.DIFF_CALLBACK)
            .apply {
                // Scroll position is only restored after paged data arrives, so an empty first
                // page does not reset it.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
        recyclerView?.adapter = adapterLocal
        // The tracker needs the adapter already attached to recyclerView and actionMode already
        // created, which onViewCreated does before setupViews.
        adapterLocal.selectionTracker =
            SelectionTrackerFactory(analyticsManager, actionMode!!, adapterLocal, recyclerView!!, this).create()
        adapter = adapterLocal
        val state = Lifecycle.State.RESUMED
        // Both collectors stop below RESUMED and restart on resume; collectLatest drops a pending
        // submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.fileFlow.collectLatest { adapter.submitData(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                adapter.loadStateFlow.collectLatest { loadStates ->
                    swipeRefreshLayout?.isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }
        }
    }

    private fun findViews() {
        searchEditText = requireView().findViewById(R.id.event_name)
        collapsingToolbar = requireView().findViewById(R.id.collapsing_toolbar)
        coverImage = requireView().findViewById(R.id.event_cover)
        if (viewModel.editEvent.value == true) searchEditText?.requestFocus()
    }

    private fun setupFab() {
        (fab.get() as FloatingActionButton).also { fabLocal ->
            fabLocal.setImageResource(R.drawable.ic_add)
            fabLocal.setOnClickListener(::onFabClick)
            updateFabVisibility(viewModel.ownerDeleted.value!!)
        }
    }

    private fun onFabClick(view: View) {
        navigate(Destination.AddFiles())
        preferencesManager.setAddFilesHintShown(true)
    }

    private fun setupGridLayout() {
        recyclerView = requireView().findViewById(R.id.files_list)
        (recyclerView?.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Positions past the end, which the lookup can be asked about during layout changes,
            // get one span instead of calling peek out of range.
            override fun getSpanSize(position: Int): Int =
                if (position > adapter.itemCount - 1) {
                    1
                } else {
                    // peek reads the loaded item without triggering a page load; headers take both
                    // columns of the two-span grid.
                    when (adapter.peek(position)) {
                        is HeaderAdapterItem -> 2
                        else -> 1
                    }
                }
        }
        recyclerView?.itemAnimator = null
        // While selecting, a tap on a row's checkbox toggles it directly
        recyclerView?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only ACTION_DOWN is intercepted, and only inside the checkbox's horizontal
                // bounds, so other taps still reach the row and the selection tracker.
                if (actionMode!!.isActive && e.action == MotionEvent.ACTION_DOWN) {
                    val child: View? = rv.findChildViewUnder(e.x, e.y)
                    val checkBox = child?.findViewById<CheckBox>(CommonR.id.checkbox)
                    if (checkBox != null) {
                        val location = IntArray(2)
                        // The bounds are in screen coordinates while e.x is relative to the
                        // RecyclerView, so the hit test only matches when the list starts at the
                        // left edge of the screen.
                        checkBox.getLocationOnScreen(location)
                        val left = location[0]
                        val right = left + checkBox.width
                        if (e.x >= left && e.x <= right) {
                            checkBox.performClick()
                            return true
                        }
                    }
                }
                return false
            }
        })
    }

    private fun setupSwipeRefresh() {
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        swipeRefreshLayout?.setOnRefreshListener { adapter.refresh() }
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbar.setupWithNavController(navController, appBarConfiguration)
        requireView().findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            updateNavigationIconAlpha(toolbar, appBarLayout, verticalOffset)
        }
    }

    private fun updateNavigationIconAlpha(toolbar: Toolbar, appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = (-appBarLayout.totalScrollRange).toFloat()
        // scrollRange is negative and verticalOffset runs from 0 (expanded) down to scrollRange
        // (collapsed), so the ratio falls from 1 to 0 and is clamped at 0.3. A zero scroll range
        // divides by zero and yields NaN, which max passes through.
        val offsetAlpha = max(0.3f, (scrollRange - verticalOffset) / scrollRange)
        // Rounds to the nearest 0..255 step; 0.3 gives 77 and 1.0 gives 255.
        val alpha = (offsetAlpha * 255.0f + 0.5f).toInt()
        // Packs alpha into the low three bytes and sets bit 24; Color.rgb keeps only the low byte
        // of each argument, so every channel equals alpha. Example: alpha 255 gives white, alpha
        // 77 gives a grey of 77.
        val color = alpha or ((alpha shl 16) or 0x1000000 or (alpha shl 8))
        toolbar.navigationIcon?.colorFilter =
            PorterDuffColorFilter(Color.rgb(color, color, color), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Order matters: setupGridLayout assigns recyclerView, which setupAdapter dereferences with
     * !!, and setupSwipeRefresh must run before the load-state collector writes to
     * swipeRefreshLayout.
     */
    private fun setupViews() {
        findViews()
        setupToolbar()
        setupSwipeRefresh()
        setupFab()
        setupGridLayout()
        setupAdapter()
    }

    private fun onSearchOpened() {
        collapsingToolbar?.setExpandedTitleColor(Color.BLACK)
        searchEditText?.hideKeyboard()
        viewModel.editEvent.value = false
    }

    private fun onSearchClosed() {
        collapsingToolbar?.setExpandedTitleColor(Color.TRANSPARENT)
        searchEditText?.requestFocus()
        searchEditText?.let { it.setSelection(it.text.length) }
        viewModel.editEvent.value = true
    }

    private fun onProcessingChanged(isProcessing: Boolean) {
        adapter.refresh()
        updateFabVisibility(isProcessing)
    }

    private fun updateFabVisibility(isProcessing: Boolean) {
        // Only hides; the fab is shown again solely by onSelectionFinished.
        if (isProcessing) (fab.get() as FloatingActionButton).hide()
    }

    /**
     * At most one hint per call: the add-files hint takes priority and returns before the cover
     * hint.
     */
    private fun updateHints() {
        if (!preferencesManager.isAddFilesHintShown() && !viewModel.ownerDeleted.value!!) {
            Hints.showAddFilesHint(fab.get(), viewLifecycleOwner)
            return
        }
        if (!preferencesManager.isCoverHintShown() && args.event.isOwner) {
            Hints.showCoverHint(coverImage!!, viewLifecycleOwner)
        }
    }

    private fun showFileOptions(files: List<EventFile>) {
        // A file counts as deletable when the user owns it or owns its event.
        val deletableFiles = files.filter { it.isOwner || it.event.isOwner }
        createAlertDialog { buildDeleteConfirmDialog(deletableFiles, files) }.show()
    }

    private fun androidx.appcompat.app.AlertDialog.Builder.buildDeleteConfirmDialog(
        deletableFiles: List<EventFile>,
        files: List<EventFile>
    ) {
        // All selected files deletable: plain confirmation. None deletable: information only. Some
        // deletable: delete_anyway still passes every selected file, not just the deletable ones.
        if (deletableFiles.size == files.size) {
            setMessage(R.string.delete_files_message)
            negativeButton(CoreR.string.cancel)
            positiveButton(CoreR.string.delete) { viewModel.deleteFiles(files) }
        } else if (deletableFiles.isEmpty()) {
            setTitle(CoreR.string.cannot_delete_title)
            setMessage(CoreR.string.cannot_delete_message)
            positiveButton(CoreR.string.ok)
        } else if (deletableFiles.size != files.size) {
            setTitle(CoreR.string.cannot_delete_title)
            setMessage(CoreR.string.cannot_delete_message)
            negativeButton(CoreR.string.cancel)
            positiveButton(R.string.delete_anyway) { viewModel.deleteFiles(files) }
        }
    }

    private fun buildOwnerAlertDialog(ownerName: String) {
        createAlertDialog {
            if (args.event.isOwner) {
                setMessage(CoreR.string.event_owner_message)
                negativeButton(CoreR.string.cancel)
                positiveButton(CoreR.string.settings) { navigate(Destination.EventSettings) }
            } else {
                setMessage(getString(R.string.not_event_owner_message, ownerName))
                positiveButton(CoreR.string.ok)
            }
        }.show()
    }

    private fun navigateToEvent(event: Event) {
        navigate(Destination.EventCover(event.id, event.coverFileId))
    }

    private fun updateSelection(selection: Pair<Boolean, HeaderAdapterItem>) {
        val (checked, header) = selection
        adapter.selectionTracker!!.setItemsSelected(
            adapter.snapshot().mapIndexed(::Pair).filter {
                val item = it.second
                item is FileItem && item.groupKey == header.groupKey
            }.map { it.first.toLong() },
            checked
        )
    }

    private fun logUploadEvent() {
        analyticsManager.track(AnalyticsEvent.storagePermissionDenied())
    }

    private fun uploadFiles(files: List<FileData>?) {
        // The result is cleared before handling so the same list is not uploaded again when the
        // observer re-fires after a view rebuild.
        if (files != null) {
            setNavigationResult(null, "upload")
            viewModel.uploadFiles(files)
        }
    }

    private fun coverSelected(file: List<EventFile>?) {
        if (file != null) {
            // Cleared for the same reason as the upload result; only the first file of the list is
            // opened.
            setNavigationResult(null, "cover")
            viewModel.openFile(file.first())
        }
    }

    private fun fileDataReceived(fileData: FileData) {
        viewModel.uploadFiles(listOf(fileData))
    }

    private fun showSettingsDialog(files: List<EventFile>) {
        requestStoragePermission(requireContext(), { logUploadEvent() }) {
            viewModel.downloadFiles(files)
        }
    }

}
