/*
 * Shows an event's files as a paged grid with date headers, and lets the user upload, share,
 * download, delete or set a cover from a multi-selection. onCreate passes the event id from the
 * navigation arguments to the view model and subscribes to its one-shot events. onViewCreated
 * registers the navigation-result and camera callbacks, then creates the action-mode callback
 * before building the views, because the adapter's selection tracker and the touch listener both
 * need it. Selection keys are adapter positions, turned back into EventFile objects through
 * peekOrNull or snapshot indices. onDestroyView ends any selection and drops every view reference.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import com.meltavex.events.base.platform.ui.action_mode.PrimaryActionModeCallback
import com.meltavex.events.base.utils.extension.peekOrNull
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.meltavex.events.utils.FileData
import com.meltavex.events.feature.files.databinding.FragmentFilesBinding
import com.meltavex.events.feature.files.platform.ui.item.AbstractFileAdapterItem
import com.meltavex.events.feature.files.platform.ui.item.Comparator
import com.meltavex.events.feature.files.R
import com.meltavex.events.base.platform.ui.item.HeaderAdapterItem
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.feature.files.platform.ui.selection.ActionModeListener
import com.meltavex.events.feature.files.platform.ui.selection.FilesSelectionTrackerHelper
import com.meltavex.events.feature.files.platform.manager.ShareFilesUrlManagerImpl
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragmentArgs
import com.meltavex.analytics_api.domain.event.Events
import androidx.appcompat.app.AlertDialog
import com.meltavex.events.utils.extension.observe
import com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel
import android.view.inputmethod.InputMethodManager
import android.graphics.Color
import android.os.Build
import permissions.dispatcher.PermissionRequest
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

class FilesFragment : BaseFragment<FragmentFilesBinding>(), ActionModeListener {

    companion object

    /**
     * A Provider rather than an instance; the factory below calls get() only when the
     * ViewModelStore has no FilesViewModel yet.
     */
    @Inject lateinit var viewModelProvider: Provider<FilesViewModel>
    /**
     * get() is called each time the button is needed, so no view reference is held by the
     * fragment.
     */
    @Inject lateinit var fab: Provider<FloatingActionButton>
    @Inject lateinit var shareFilesUrlManager: ShareFilesUrlManagerImpl
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var preferencesManager: PreferencesManager

    private val args: FilesFragmentArgs by navArgs()
    /**
     * The view fields are nullable because they are set in setupViews and cleared in
     * onDestroyView; handlers reach them with ?. calls.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var searchEditText: EditText? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var coverImage: ImageView? = null
    /**
     * Assigned in setupAdapter; any caller before onViewCreated would throw on this lateinit.
     */
    private lateinit var adapter: PagedNoMoreAdapter<AbstractAdapterItem>
    /**
     * Used with !! in the touch listener, the selection tracker and the menu lambda, so it must be
     * created before setupViews runs.
     */
    private var actionMode: PrimaryActionModeCallback? = null

    override val viewModel: FilesViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        }
    }

    override fun layoutId(): Int = R.layout.fragment_files

    override fun initBinding(binding: FragmentFilesBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results posted by other screens under the keys "upload" and "cover"; each handler clears
        // its key after use.
        getNavigationResultLiveData<List<FileData>>("upload")?.observe(viewLifecycleOwner, ::uploadFiles)
        getNavigationResultLiveData<List<EventFile>>("cover")?.observe(viewLifecycleOwner, ::coverSelected)
        CameraActivity.setResultCallback { fileData -> fileDataReceived(fileData) }
        // The lambda reads the field, not a captured value, so it uses whichever callback is
        // current when a menu item is clicked.
        actionMode = PrimaryActionModeCallback(R.menu.menu_files_selection, ::onPrepareActionMode,
            { menuItem -> onActionItemClicked(actionMode!!, menuItem) }, { finishActionMode() })
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Must run before the observers below so the view model knows which event's files to
            // load.
            init(args.event.id)
            observe(onCancelOperationClickEvent, this::onCancelOperationClick)
            observe(onRetryUploadClickEvent, this::onRetryUploadClick)
            observe(onHeaderClickEvent, this@FilesFragment::updateSelection)
            observe(enableEventEditModeEvent) { onSearchClosed() }
            observe(disableEventEditModeEvent) { onSearchOpened() }
            observe(shareFilesUrlEvent, shareFilesUrlManager::share)
            observe(showChangeCoverDialogEvent, this@FilesFragment::navigateToEvent)
            observe(showNotEnoughFreeSpaceDialogEvent, this@FilesFragment::buildOwnerAlertDialog)
            observe(isOwnerDeleted) { isProcessing -> onProcessingChanged(isProcessing) }
        }
    }

    override fun onDestroyView() {
        recyclerView?.adapter = null
        CameraActivity.clearResultCallback()
        // false keeps the FAB hidden while the view is torn down.
        if (actionMode!!.isActionModeStarted) {
            finishActionMode(false)
        }
        actionMode = null
        swipeRefreshLayout = null
        recyclerView = null
        searchEditText = null
        collapsingToolbar = null
        coverImage = null
        super.onDestroyView()
    }

    override fun startActionMode() {
        actionMode!!.startActionMode(requireView())
        analyticsManager.trackEvent(Events.enterSelectionModeEvent())
        // inSelectionMode is set while selection mode is active and reset in finishActionMode.
        viewModel.inSelectionMode.value = true
        // Every row is rebound so it can redraw its selection state from inSelectionMode.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        if (!viewModel.isOwnerDeleted.value!!) {
            fab.get().hide()
        }
    }

    override fun finishActionMode(showFab: Boolean) {
        actionMode?.finishActionMode()
        viewModel.inSelectionMode.value = false
        // Clearing the tracker removes all selected positions, so the next selection starts empty.
        adapter.selectionTracker!!.clearSelection()
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        if (showFab && !viewModel.isOwnerDeleted.value!!) {
            fab.get().show()
        }
    }

    private fun onActionItemClicked(actionMode: PrimaryActionModeCallback, menuItem: MenuItem) {
        // Keys that no longer resolve to a loaded item, or resolve to a header, are dropped by
        // mapNotNull and the safe cast.
        val files = adapter.selectionTracker!!.selection.mapNotNull { id ->
            adapter.peekOrNull(id.toInt())?.domainModel as? EventFile
        }
        if (menuItem.itemId == R.id.action_select_all) {
            analyticsManager.trackEvent(Events.toolbarSelectAllEvent())
            // Selects every snapshot index that holds a file row, skipping headers; e.g. a
            // snapshot [header, file, file] selects keys 1 and 2. Select-all leaves selection mode
            // open, unlike the other actions.
            adapter.selectionTracker!!.setItemsSelected(
                adapter.snapshot().mapIndexed(::Pair).filter { it.second is AbstractFileAdapterItem }.map { it.first.toLong() },
                true
            )
        } else {
            when (menuItem.itemId) {
                R.id.action_share -> {
                    analyticsManager.trackEvent(Events.toolbarShareEvent())
                    viewModel.shareFiles(files)
                }

                R.id.action_delete -> {
                    analyticsManager.trackEvent(Events.toolbarDeleteEvent())
                    showFileOptions(files)
                }

                R.id.action_download -> {
                    analyticsManager.trackEvent(Events.toolbarDownloadEvent())
                    showSettingsDialog(files)
                }

                R.id.action_set_cover -> {
                    analyticsManager.trackEvent(Events.toolbarCoverEvent())
                    // first() relies on set-cover being offered only when exactly one item is
                    // selected, as onPrepareActionMode enforces.
                    viewModel.setCover(files.first())
                }
            }
            // Closes the toolbar action mode, then resets selection state and shows the FAB again.
            actionMode.finishActionMode()
            finishActionMode()
        }
    }

    private fun onPrepareActionMode(menu: Menu): Boolean {
        val selectedFiles = adapter.selectionTracker!!.selection.mapNotNull { id ->
            adapter.peekOrNull(id.toInt())?.domainModel as? EventFile
        }

        // Hidden while any selected file has an operation whose status is not 3
        val filesFromSingleSource = selectedFiles.all {
            it.currentFileOperation.isNull || it.currentFileOperation.status == 3
        }

        menu.findItem(R.id.action_share).isVisible = filesFromSingleSource
        menu.findItem(R.id.action_download).isVisible = filesFromSingleSource
        val setCoverItem = menu.findItem(R.id.action_set_cover)
        // The cover action also requires the current user to own the event.
        val singleOwnedFile = adapter.selectionTracker!!.selection.size() == 1 && args.event.isOwner
        setCoverItem.isVisible = filesFromSingleSource && singleOwnedFile
        // Select-all is hidden once the selected count equals the number of file rows in the
        // snapshot; e.g. 3 selected of 3 files hides it, 2 of 3 shows it.
        menu.findItem(R.id.action_select_all).isVisible =
            adapter.selectionTracker!!.selection.size() !=
                adapter.snapshot().mapIndexed(::Pair).filter { it.second is AbstractFileAdapterItem }.size

        // Recolors the whole delete title red by rebuilding it from the current title with one
        // span over all of its characters.
        menu.findItem(R.id.action_delete)?.let { menuItem ->
            val text = SpannableStringBuilder(menuItem.title)
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)),
                0,
                text.length,
                0
            )
            menuItem.title = text
        }
        return true
    }

    private fun setupAdapter() {
        val adapterLocal = PagedNoMoreAdapter(Comparator.FILE_COMPARATOR)
            .apply {
                // Scroll position is restored only after the adapter has items, so an empty first
                // page does not consume the saved state.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
        recyclerView?.adapter = adapterLocal
        adapterLocal.selectionTracker =
            FilesSelectionTrackerHelper(analyticsManager, actionMode!!, adapterLocal, recyclerView!!, this).buildSelectionTracker()
        adapter = adapterLocal
        val state = Lifecycle.State.RESUMED
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while RESUMED and restarts on each resume; collectLatest
            // cancels an unfinished submitData when a newer PagingData arrives.
            repeatOnLifecycle(state) {
                viewModel.fileItems.collectLatest { adapter.submitData(it) }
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
        searchEditText = requireView().findViewById(R.id.fragment_files_event_name_edit_text)
        collapsingToolbar = binding.fragmentFilesCollapsingToolbar
        coverImage = requireView().findViewById(R.id.fragment_files_cover_image_view)
    }

    private fun setupFab() {
        fab.get().also { fabLocal ->
            fabLocal.setImageResource(R.drawable.ic_add)
            fabLocal.setOnClickListener(::onFabClick)
            // Reads isOwnerDeleted with !!, so the view model must have a value for it by the time
            // the view is created.
            updateFabVisibility(viewModel.isOwnerDeleted.value!!)
        }
    }

    private fun onFabClick(view: View) {
        sendCoordinatorEvent(HomeFlowCoordinatorEvent.FilesPicker())
        // Marks the add-media tooltip as shown once the user has used the button.
        preferencesManager.addMediaToEventTooltipShown = true
    }

    private fun setupGridLayout() {
        recyclerView = binding.recycler
        (recyclerView?.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (position > adapter.itemCount - 1) {
                    1
                } else {
                    // Header rows take two spans; file rows take one.
                    when (adapter.peek(position)) {
                        is HeaderAdapterItem -> 2
                        else -> 1
                    }
                }
        }
        // With no item animator, the full-range rebinds on entering and leaving selection mode
        // happen without change animations.
        recyclerView?.itemAnimator = null
        // While selecting, a tap on a row's checkbox toggles it directly
        recyclerView?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only ACTION_DOWN is checked, and only in selection mode; outside it, every touch
                // goes on to the rows.
                if (actionMode!!.isActionModeStarted && e.action == MotionEvent.ACTION_DOWN) {
                    val child: View? = rv.findChildViewUnder(e.x, e.y)
                    val checkBox = child?.findViewById<CheckBox>(R.id.item_header_check_box)
                    if (checkBox != null) {
                        val location = IntArray(2)
                        checkBox.getLocationOnScreen(location)
                        val left = location[0]
                        val right = left + checkBox.width
                        // e.x is compared with the checkbox's left and right edges from
                        // getLocationOnScreen; a hit clicks the box and consumes the gesture.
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
        swipeRefreshLayout = binding.swipeRefresh
        // Reloads the paged data; the spinner is then driven by the load-state collector in
        // setupAdapter.
        swipeRefreshLayout?.setOnRefreshListener { adapter.refresh() }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        // The graph's start destination becomes the top-level destination, so the toolbar shows an
        // up button on the other destinations.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            updateNavigationIconAlpha(toolbar, appBarLayout, verticalOffset)
        }
    }

    private fun updateNavigationIconAlpha(toolbar: Toolbar, appBarLayout: AppBarLayout, verticalOffset: Int) {
        // totalScrollRange is positive and verticalOffset runs from 0 down to its negative, so
        // both are negative here and the ratio falls from 1 to 0 as the bar collapses.
        val scrollRange = (-appBarLayout.totalScrollRange).toFloat()
        // With totalScrollRange 200: offset 0 gives 1.0, offset -100 gives 0.5, offset -200 gives
        // 0 and is raised to the 0.3 floor.
        val offsetAlpha = max(0.3f, (scrollRange - verticalOffset) / scrollRange)
        // Maps to 0..255 with rounding; 1.0 gives 255 and 0.3 gives 77.
        val alpha = (offsetAlpha * 255.0f + 0.5f).toInt()
        val color = alpha or ((alpha shl 16) or 0x1000000 or (alpha shl 8))
        toolbar.navigationIcon?.colorFilter =
            PorterDuffColorFilter(Color.rgb(color, color, color), PorterDuff.Mode.SRC_ATOP)
    }

    private fun setupViews() {
        findViews()
        setupToolbar()
        setupSwipeRefresh()
        setupFab()
        // The grid must come before the adapter, since setupAdapter reads recyclerView with !!.
        setupGridLayout()
        setupAdapter()
    }

    private fun onSearchOpened() {
        collapsingToolbar?.setExpandedTitleColor(Color.BLACK)
        // Hides the keyboard using the edit text's window token; if the field is null, the token
        // passed is null.
        requireContext().getSystemService(InputMethodManager::class.java)!!.hideSoftInputFromWindow(searchEditText?.windowToken, 0)
        binding.fragmentFilesEditModeFlipper.displayedChild = 0
    }

    private fun onSearchClosed() {
        collapsingToolbar?.setExpandedTitleColor(Color.TRANSPARENT)
        searchEditText?.requestFocus()
        // Child 1 of the flipper holds the edit field; focus is requested and the cursor moved to
        // the end of the existing text.
        binding.fragmentFilesEditModeFlipper.displayedChild = 1
        searchEditText?.let { it.setSelection(it.text.length) }
    }

    private fun onProcessingChanged(isProcessing: Boolean) {
        // Reloads the list whenever the observed owner-deleted state changes, whatever its value.
        adapter.refresh()
        updateFabVisibility(isProcessing)
    }

    private fun updateFabVisibility(isProcessing: Boolean) {
        if (isProcessing) fab.get().hide()
    }

    private fun showFileOptions(files: List<EventFile>) {
        // A file can be deleted if the user owns the file or owns its event.
        val deletableFiles = files.filter { it.isOwner || it.event.isOwner }
        AlertDialog.Builder(requireContext()).apply { buildDeleteConfirmDialog(deletableFiles, files) }.show()
    }

    private fun androidx.appcompat.app.AlertDialog.Builder.buildDeleteConfirmDialog(
        deletableFiles: List<EventFile>,
        files: List<EventFile>
    ) {
        // All selected files deletable: plain confirmation. None deletable: information only. Some
        // deletable: delete_anyway passes only the deletable files.
        if (deletableFiles.size == files.size) {
            setMessage(R.string.delete_files_message)
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.delete) { _, _ -> viewModel.deleteFiles(files) }
        } else if (deletableFiles.isEmpty()) {
            setTitle(R.string.cannot_delete_title)
            setMessage(R.string.cannot_delete_message)
            setPositiveButton(R.string.ok, null)
        } else if (deletableFiles.size != files.size) {
            setTitle(R.string.cannot_delete_title)
            setMessage(R.string.cannot_delete_message)
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.delete_anyway) { _, _ -> viewModel.deleteFiles(deletableFiles) }
        }
    }

    /**
     * The owner is offered a route to quota management; anyone else is shown the owner's name and
     * only an OK button.
     */
    private fun buildOwnerAlertDialog(ownerName: String) {
        AlertDialog.Builder(requireContext()).apply {
            if (args.event.isOwner) {
                setMessage(R.string.event_owner_message)
                setNegativeButton(R.string.cancel, null)
                setPositiveButton(R.string.settings) { _, _ -> sendCoordinatorEvent(HomeFlowCoordinatorEvent.ManageQuota) }
            } else {
                setMessage(getString(R.string.not_event_owner_message, ownerName))
                setPositiveButton(R.string.ok, null)
            }
        }.show()
    }

    private fun navigateToEvent(event: Event) {
        // Opens the event file picker with the event id and the current cover id; the chosen file
        // comes back under the "cover" result key.
        navController.navigate(R.id.toEventFilePicker, EventFilePickerFragmentArgs.Builder(event.id, event.coverFileId).build().toBundle())
    }

    private fun updateSelection(selection: Pair<Boolean, HeaderAdapterItem>) {
        val (checked, header) = selection
        adapter.selectionTracker!!.setItemsSelected(
            adapter.snapshot().mapIndexed(::Pair).filter {
                val item = it.second
                // Selects or clears every file row whose created value equals the header's date,
                // so the header checkbox acts on its whole day group.
                item is AbstractFileAdapterItem && item.created == header.date
            }.map { it.first.toLong() },
            checked
        )
    }

    private fun logUploadEvent() {
        analyticsManager.trackEvent(Events.storagePermDeniedEvent())
    }

    private fun uploadFiles(files: List<FileData>?) {
        if (files != null) {
            // Clearing the result after reading stops the same files from being uploaded again
            // when the result is delivered once more; the null check skips that cleared value.
            setNavigationResult(null, "upload")
            viewModel.upload(files)
        }
    }

    private fun coverSelected(file: List<EventFile>?) {
        if (file != null) {
            setNavigationResult(null, "cover")
            // Only the first returned file is used as the cover.
            viewModel.setCover(file.first())
        }
    }

    private fun fileDataReceived(fileData: FileData) {
        // A camera capture is uploaded as a one-item list through the same path as picked files.
        viewModel.upload(listOf(fileData))
    }

    private fun showSettingsDialog(files: List<EventFile>) {
        // Only before Android Q does saving into shared storage need the write permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            downloadFilesBelowAndroidQWithPermissionCheck(files)
        } else {
            viewModel.downloadFiles(files)
        }
    }

    /**
     * Called by the write-permission check once access is granted on pre-Q devices.
     */
    fun downloadFilesBelowAndroidQ(files: List<EventFile>) = viewModel.downloadFiles(files)

    /**
     * Continues the permission request straight away, without showing the user a rationale first.
     */
    fun showRationaleForWriteStorage(request: PermissionRequest) = request.proceed()

    /**
     * When the user has chosen never to be asked again, only an analytics event is sent and no
     * download starts.
     */
    fun showNeverAskAgainForWriteExternalStorage() = logUploadEvent()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the permission handler, which decides whether
        // downloadFilesBelowAndroidQ runs.
        onRequestPermissionsResult(requestCode, grantResults)
    }

}
