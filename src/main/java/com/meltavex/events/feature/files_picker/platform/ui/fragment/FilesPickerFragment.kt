/*
 * Shows a bottom-sheet grid of files grouped under date headers, and lets the user select files
 * and return them as a list of FileData. The view model's paged fileItems flow into a
 * PagedNoMoreAdapter. The adapter's selection tracker keys items by adapter position, and
 * selection changes come back through SelectionTrackerListener to update the upload button and its
 * badge. Header check-box taps and upload-button taps arrive as view-model events observed from
 * onCreate. Each start goes through initWithPermissionCheck, and the camera takes a separate
 * permission path chosen by Android version.
 */
@file:OptIn(ExperimentalCoroutinesApi::class)

package com.meltavex.events.feature.files_picker.platform.ui.fragment

import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.feature.files_picker.R
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import permissions.dispatcher.PermissionRequest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.feature.files_picker.databinding.FragmentFilesPickerBinding
import com.meltavex.events.base.platform.ui.fragment.BaseBottomSheetFragment
import com.meltavex.events.base.utils.extension.peekOrNull
import com.meltavex.events.base.platform.ui.item.HeaderAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.item.AdapterItemDiff
import com.meltavex.events.feature.files_picker.platform.ui.item.PickFileAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.selection.FilePickerSelectionTrackerHelper
import com.meltavex.events.feature.files_picker.platform.ui.selection.SelectionTrackerListener
import com.meltavex.events.base.platform.ui.toast.Toaster
import javax.inject.Inject
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.extension.observe

/**
 * The lateinit adapter is shared by the span lookup, header selection and upload, so setupAdapter
 * must assign it before any of them run.
 */
class FilesPickerFragment :
    BaseBottomSheetFragment<FragmentFilesPickerBinding>(),
    SelectionTrackerListener {

    @Inject
    lateinit var viewModelProvider: Provider<FilesPickerViewModel>

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var toaster: Toaster

    private lateinit var adapter: PagedNoMoreAdapter<AbstractAdapterItem>
    private var badgeDrawable: BadgeDrawable? = null

    /**
     * Holds the navigation arguments, not a view model: singleChoice is read from it, and the
     * whole object is passed to viewModel.init.
     */
    private val filesViewModel by navArgs<FilesPickerFragmentArgs>()

    /**
     * The factory ignores modelClass and returns what viewModelProvider supplies; viewModels
     * caches that instance in the fragment's store.
     */
    override val viewModel: FilesPickerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        }
    }

    override val layoutResId = R.layout.fragment_files_picker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A header event carries the new checked state and the header; the FAB event uploads
        // whatever is selected at that moment.
        observe(viewModel.onHeaderClickEvent, ::onHeaderClick)
        observe(viewModel.onFabClickEvent) { uploadSelectedFiles() }
    }

    override fun bindView(binding: FragmentFilesPickerBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the sheet passes through the permission
        // check again.
        requestPermissions()
        // Posted so the sheet is set up after the button is laid out; before that,
        // the button's height would be zero and offsetY would come out too large.
        binding.fragmentFilesPickerUploadButton.post { setupBottomSheet() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun requestPermissions() {
        initWithPermissionCheck()
    }

    fun init() {
        // Hands the navigation arguments to the view model.
        viewModel.init(filesViewModel)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the framework's handling, forwards the request code and results to the
        // two-argument overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Skips the rationale and continues the request at once.
     */
    fun onReadExternalStorageShowRationale(request: PermissionRequest) = request.proceed()

    /**
     * A storage denial, temporary or permanent, closes the sheet.
     */
    fun onReadExternalStoragePermissionDenied() = onDefaultDenied()

    fun onReadExternalStorageNeverAskAgain() = onDefaultDenied()

    override fun showCamera() {
        // From Android Q (API 29) the camera launch goes through a different permission check than
        // on older versions; both paths end in openCamera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showCameraFromAndroidQWithPermissionCheck()
        } else {
            showCameraBelowAndroidQWithPermissionCheck()
        }
    }

    fun showCameraFromAndroidQ() = openCamera()

    fun showCameraBelowAndroidQ() = openCamera()

    /**
     * Both camera paths proceed straight past the rationale.
     */
    fun onCameraShowRationale(request: PermissionRequest) = request.proceed()

    fun onCameraBelowQShowRationale(request: PermissionRequest) = request.proceed()

    /**
     * A camera denial on either path only closes the sheet.
     */
    fun onCameraPermissionDenied() = onMediaDenied()

    fun onCameraNeverAskAgain() = onMediaDenied()

    fun onCameraBelowQPermissionDenied() = onMediaDenied()

    fun onCameraBelowQNeverAskAgain() = onMediaDenied()

    private fun openCamera() {
        // Navigates to the camera activity with false as its argument, then closes the sheet.
        navController.navigate(FilesPickerFragmentDirections.toCameraActivity(false))
        dismiss()
    }

    private fun setupViews() {
        // The span lookup set up here reads adapter only when the grid lays out, which happens
        // after setupAdapter has assigned it.
        setupBadge()
        setupGridSpan()
        setupAdapter()
    }

    private fun setupAdapter() {
        val adapterItemDiff = AdapterItemDiff.callback

        // Selection keys are adapter positions, because uploadSelectedFiles and onHeaderClick both
        // read them back as indices of the paged list.
        val filesAdapter = PagedNoMoreAdapter(adapterItemDiff)
        binding.recycler.adapter = filesAdapter
        filesAdapter.selectionTracker = FilePickerSelectionTrackerHelper(
            adapter = filesAdapter,
            recycler = binding.recycler,
            selectionTrackerListener = this,
            isSingleChoice = filesViewModel.singleChoice,
        ).buildSelectionTracker()
        adapter = filesAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches RESUMED and stops when it drops below
            // that state; collectLatest abandons a pending submitData when newer PagingData
            // arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                withContext(Dispatchers.Main) {
                    viewModel.fileItems.collectLatest { pagingData ->
                        adapter.submitData(pagingData)
                    }
                }
            }
        }
    }

    private fun setupGridSpan() {
        val layoutManager = binding.recycler.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Headers take 3 spans and files take 1, so a header is as wide as three file
                // cells; a null from peekOrNull counts as 1.
                return if (adapter.peekOrNull(position) is HeaderAdapterItem) 3 else 1
            }
        }
        binding.recycler.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
                // Only touch-down is checked: the child under the finger gives the row, and the
                // check box's horizontal range in the window decides whether the touch hits it.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val childView = recyclerView.findChildViewUnder(e.x, e.y)
                    childView?.let {
                        it.findViewById<CheckBox>(R.id.item_header_check_box)?.let { checkBox ->
                            val location = IntArray(2)
                            checkBox.getLocationInWindow(location)
                            val x = location[0]

                            // Example: a check box at window x 900 that is 60 px wide catches
                            // touches from x 900 to 960; returning true claims the rest of the
                            // gesture for this listener.
                            if (e.x >= x && e.x <= x + checkBox.width) {
                                checkBox.performClick()
                                return true
                            }
                        }
                    }
                }
                return false
            }
        })
    }

    private fun setupBadge() {
        // The badge is made only when singleChoice is true; otherwise badgeDrawable stays null,
        // and onSelected only shows the button.
        if (filesViewModel.singleChoice) {
            binding.fragmentFilesPickerUploadButton.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // Waits for the first global layout so the button has a size to anchor the
                    // badge to, then removes itself so the badge is created and attached only
                    // once.
                    override fun onGlobalLayout() {
                        val badge = BadgeDrawable.create(requireContext())
                        val offset = resources.getDimensionPixelSize(R.dimen.badge_offset_x)
                        val offset2 = resources.getDimensionPixelSize(R.dimen.badge_offset_y)
                        badge.horizontalOffset = offset
                        badge.verticalOffset = offset2
                        badge.backgroundColor = ContextCompat.getColor(
                            requireContext(),
                            R.color.badge_color,
                        )
                        badge.badgeGravity = Gravity.BOTTOM or Gravity.END
                        badgeDrawable = badge

                        BadgeUtils.attachBadgeDrawable(badgeDrawable!!, binding.fragmentFilesPickerUploadButton, null)

                        binding.fragmentFilesPickerUploadButton.viewTreeObserver.removeOnGlobalLayoutListener(
                            this,
                        )
                    }
                })
        }
    }

    override fun onSelected(count: Int) {
        // Sets the badge to the selected count, so three files show 3, and makes sure the upload
        // button is visible.
        badgeDrawable?.number = count
        binding.fragmentFilesPickerUploadButton.show()
    }

    override fun onClearSelection() {
        binding.fragmentFilesPickerUploadButton.hide()
    }

    private fun uploadSelectedFiles() {
        // Each key is read back as a position in the loaded page and its domain model is cast to
        // FileData, so the selection must hold only file-item positions.
        val selectedItems = adapter.selectionTracker!!.selection.map {
            adapter.peekOrNull(it.toInt())!!.domainModel as FileData
        }
        // The list is stored under KEY_UPLOAD before the sheet closes.
        setSavedStateValue(selectedItems, KEY_UPLOAD)
        dismiss()
    }

    private fun onHeaderClick(data: Pair<Boolean, HeaderAdapterItem>) {
        val (isSelected, header) = data

        // Pairs each snapshot item with its index and keeps file items whose created value equals
        // the header's date. For example, the snapshot [header D, file D, file D, header E, file
        // E] gives positions 1 and 2, which are selected or cleared together according to
        // isSelected.
        val mediaItems = adapter.snapshot().mapIndexed { index, item -> index to item }
            .filter { (_, item) -> item is PickFileAdapterItem && item.created == header.date }

        val selectedIds = mediaItems.map { it.first.toLong() }
        adapter.selectionTracker!!.setItemsSelected(selectedIds, isSelected)
    }

    private fun trackAndDismiss() {
        analyticsManager.trackEvent(Events.uploadEvent())
        dismiss()
        navController.navigateUp()
    }

    @Suppress("MagicNumber")
    private fun setupBottomSheet() {
        // Finds the sheet container inside the dialog's decor view, which needs the dialog window
        // to exist.
        val behaviour = BottomSheetBehavior.from(
            dialog!!.window!!
                .decorView
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout,
        )

        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        // The peek height is half the screen height.
        behaviour.peekHeight = resources.displayMetrics.heightPixels / 2

        val margin = resources.getDimensionPixelSize(
            R.dimen.bottom_sheet_offset,
        )

        // Example: a 2000 px screen gives a peek of 1000; with a 40 px margin and a 150 px button,
        // offsetY is 810, which puts the button's bottom edge about margin pixels above the
        // collapsed sheet's top.
        val offsetY = behaviour.peekHeight - margin - binding.fragmentFilesPickerUploadButton.height

        val layoutParams = binding.fragmentFilesPickerUploadButton.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.topMargin = offsetY
        // Top-end gravity makes topMargin measure down from the top of the coordinator layout.
        layoutParams.gravity = Gravity.TOP or Gravity.END
        binding.fragmentFilesPickerUploadButton.requestLayout()

        // Keeps the button above the sheet's top edge while the sheet is dragged up.
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            // Example: with the sheet's top at 600, the margin is 600 - 40 - 150 = 410; the cap at
            // offsetY keeps the button from dropping below its collapsed place when the sheet is
            // pulled down.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                layoutParams.topMargin =
                    (bottomSheet.top - margin - binding.fragmentFilesPickerUploadButton.height).coerceAtMost(offsetY)
                binding.fragmentFilesPickerUploadButton.requestLayout()
            }
        }

        behaviour.addBottomSheetCallback(callback)
    }

    private fun onStorageDenied() {
        dismissWithResult()
        navController.navigateUp()
    }

    private fun onMediaDenied() {
        dismissWithResult()
    }

    private fun onDefaultDenied() {
        dismissWithResult()
    }

    /**
     * Only dismisses; unlike uploadSelectedFiles, nothing is stored under KEY_UPLOAD.
     */
    private fun dismissWithResult() {
        dismiss()
    }

    companion object {
        /**
         * The key under which uploadSelectedFiles saves the selected FileData list.
         */
        private const val KEY_UPLOAD = "upload"
    }
}
