package com.meltavex.events.feature.files_picker.platform.ui.fragment

import A9.CoordinatorEvents
import C9.PermissionItem
import C9.requestMediaPermissions
import C9.requestPermissions
import F8.AnalyticsManager
import G8.TrackerEvent
import J9.CheckoutDimens
import J9.CheckoutStringIds
import L8.ListItemIds
import Oc.QuotaPresenterLink
import a6.BottomSheetIds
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
import bb.FilesPickerDimens
import bb.FilesPickerIds
import c6.BadgeDrawable
import c6.BadgeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import d9.FilesAdapter
import db.FilesPickerBinding
import app.base.ui.BaseBottomSheetFragment
import fb.FilesArgs
import app.ui.header.HeaderAdapterItem
import app.ui.pick.AdapterItemDiff
import app.ui.pick.MediaAdapterItem
import ui.selection.SelectionManager
import ui.selection.SelectionView
import app.toast.Toaster
import javax.inject.Inject
import events.files.EventFilesLoaderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qc.FileData
import tc.observe

internal class FilesPickerFragment :
    BaseBottomSheetFragment<FilesPickerBinding>(),
    SelectionView {

    @Inject
    internal lateinit var viewModelProvider: QuotaPresenterLink

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    @Inject
    internal lateinit var toaster: Toaster

    private lateinit var adapter: FilesAdapter
    private var badgeDrawable: BadgeDrawable? = null

    private val filesViewModel by navArgs<FilesArgs>()

    override val viewModel: EventFilesLoaderViewModel by viewModels {
        viewModelProvider.connect(filesViewModel)
    }

    override fun getLayoutResId() = FilesPickerIds.layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.navigation, ::onHeaderClick)
        observe(viewModel.refreshSignal) { uploadSelectedFiles() }
    }

    override fun bindView(binding: FilesPickerBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        requestPermissions()
        // Posted so the sheet is set up after the button is laid out; before that,
        // binding.A.height would be zero and offsetY would come out too large.
        binding.A.post { setupBottomSheet() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun requestPermissions() {
        requestMediaPermissions(
            context = requireContext(),
            onGranted = {
                onPermissionResult(it)
            },
            onPartial = {
                retryLoad()
            },
        )
    }

    private fun onPermissionResult(grant: PermissionItem) {
        trackAndDismiss()
    }

    private fun retryLoad() {
        viewModel.setArgs(filesViewModel)
    }

    private fun setupViews() {
        setupBadge()
        // Runs before setupAdapter, but the span lookup reads adapter lazily, so the order is fine
        // as long as no layout pass happens before the adapter is assigned.
        setupGridSpan()
        setupAdapter()
    }

    private fun setupAdapter() {
        val adapterItemDiff = AdapterItemDiff

        val filesAdapter = FilesAdapter(adapterItemDiff)
        binding.B.adapter = filesAdapter
        filesAdapter.selectionTracker = SelectionManager(
            adapter = filesAdapter,
            view = binding.B,
            selectionView = this,
            allowMultiple = filesViewModel.allowMultiple,
        ).createTracker()
        // Assigned after the tracker is attached, so the span lookup and touch handler may only
        // use adapter once setupAdapter has run.
        adapter = filesAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Items are collected only while the view is resumed; collectLatest drops a pending
            // page submission when newer paging data arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                withContext(Dispatchers.Main) {
                    viewModel.items.collectLatest { pagingData ->
                        adapter.addEvent(pagingData)
                    }
                }
            }
        }
    }

    private fun setupGridSpan() {
        val layoutManager = binding.B.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Header rows take three spans and media rows one, which assumes the grid's span
                // count is three; headers break the grid into rows of three.
                return if (adapter.getItem(position) is HeaderAdapterItem) 3 else 1
            }
        }
        // Taps that land inside a row's checkbox horizontally are taken over and turned into a
        // checkbox click, so the selection tracker never sees them as item taps.
        binding.B.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val childView = recyclerView.findChildViewUnder(e.x, e.y)
                    childView?.let {
                        it.findViewById<CheckBox>(ListItemIds.checkBox)?.let { checkBox ->
                            val location = IntArray(2)
                            checkBox.getLocationInWindow(location)
                            // Only the horizontal edge is compared, and the window coordinate is
                            // checked against e.x, which is relative to the RecyclerView; this
                            // matches only while the list starts at the window's left edge.
                            val x = location[0]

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
        if (!filesViewModel.allowMultiple) {
            // The badge is built on the first global layout so the button has a size when it is
            // attached; the listener then removes itself so this runs only once.
            binding.A.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val badge = BadgeDrawable.create(requireContext())
                        val offset = resources.getDimensionPixelSize(FilesPickerDimens.badgeOffsetX)
                        val offset2 = resources.getDimensionPixelSize(FilesPickerDimens.badgeOffsetY)
                        badge.horizontalOffset = offset
                        badge.verticalOffset = offset2
                        badge.backgroundColor = ContextCompat.getColor(
                            requireContext(),
                            CheckoutStringIds.badgeColor,
                        )
                        badge.badgeGravity = Gravity.BOTTOM or Gravity.END
                        badgeDrawable = badge

                        BadgeUtils.attachBadgeDrawable(badgeDrawable!!, binding.A, null)

                        binding.A.viewTreeObserver.removeOnGlobalLayoutListener(
                            this,
                        )
                    }
                })
        }
    }

    override fun showBadge(count: Int) {
        // Before the first layout, badgeDrawable is still null, so the count is dropped while the
        // button is still shown.
        badgeDrawable?.number = count
        binding.A.show()
    }

    override fun hideBadge() {
        binding.A.hide()
    }

    private fun uploadSelectedFiles() {
        // Selection keys are used as adapter positions, so they are only valid while the list has
        // not shifted since the items were selected.
        val selectedItems = adapter.selectionTracker!!.selection.map {
            // The non-null assertion throws if a selected position is no longer loaded in the
            // adapter.
            adapter.getItem(it.toInt())!!.file as FileData
        }
        // The picked files are handed back through saved state under KEY_UPLOAD before the sheet
        // closes.
        setSavedStateValue(selectedItems, KEY_UPLOAD)
        dismiss()
    }

    private fun onHeaderClick(data: Pair<Boolean, HeaderAdapterItem>) {
        val (isSelected, header) = data

        // Positions are taken before filtering so that the selection keys stay the adapter
        // indices; every media item whose created value equals the header's date is set to the
        // header's new state.
        val mediaItems = adapter.items.mapIndexed { index, item -> index to item }
            .filter { (_, item) -> item is MediaAdapterItem && item.created == header.date }

        val selectedIds = mediaItems.map { it.first.toLong() }
        adapter.selectionTracker!!.setItemsSelected(selectedIds, isSelected)
    }

    private fun trackAndDismiss() {
        analyticsManager.track(TrackerEvent.uploadClicked())
        dismiss()
        navController.navigateUp()
    }

    @Suppress("MagicNumber")
    private fun setupBottomSheet() {
        val behaviour = BottomSheetBehavior.from(
            dialog!!.window!!
                .decorView
                .findViewById<View>(BottomSheetIds.designBottomSheet) as FrameLayout,
        )

        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        // The sheet peeks at half the screen height in pixels, whatever the content height.
        behaviour.peekHeight = resources.displayMetrics.heightPixels / 2

        val margin = resources.getDimensionPixelSize(
            CheckoutDimens.bottomSheetOffset,
        )

        // The top margin puts the button's bottom edge margin pixels above the sheet's top at peek
        // height; e.g. a 2000px screen gives peekHeight 1000, so with margin 40 and button height
        // 120 the margin is 840.
        val offsetY = behaviour.peekHeight - margin - binding.A.height

        val layoutParams = binding.A.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.topMargin = offsetY
        layoutParams.gravity = Gravity.TOP or Gravity.END
        binding.A.requestLayout()

        // Keeps the button above the sheet's top edge while the sheet is dragged up.
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Uses coerceAtMost so the button follows the sheet only upward; when the sheet
                // drops below peek height, the button stays at offsetY instead of sliding down
                // with it.
                layoutParams.topMargin =
                    (bottomSheet.top - margin - binding.A.height).coerceAtMost(offsetY)
                binding.A.requestLayout()
            }
        }

        behaviour.addBottomSheetCallback(callback)
    }

    override fun requestUploadPermissions() {
        val sdkVersion = Build.VERSION.SDK_INT

        when {
            // API 23 and API 24 to 28 ask for the same three permissions; only API 29 and up leave
            // out notifications.
            sdkVersion == Build.VERSION_CODES.M -> {
                requestPermissions(this, arrayOf(
                    PermissionItem.Storage(),
                    PermissionItem.Media(),
                    PermissionItem.Notifications()
                )) {
                    onStorageDenied()
                }
            }
            sdkVersion >= Build.VERSION_CODES.Q -> {
                // Android 10+ (Q) - only request storage and media
                requestPermissions(this, arrayOf(
                    PermissionItem.Storage(),
                    PermissionItem.Media()
                )) {
                    onMediaDenied()
                }
            }
            else -> {
                requestPermissions(this, arrayOf(
                    PermissionItem.Storage(),
                    PermissionItem.Media(),
                    PermissionItem.Notifications()
                )) {
                    onDefaultDenied()
                }
            }
        }
    }

    private fun onStorageDenied() {
        // Only the API 23 branch also navigates up after posting the result and dismissing.
        dismissWithResult()
        navController.navigateUp()
    }

    private fun onMediaDenied() {
        dismissWithResult()
    }

    private fun onDefaultDenied() {
        dismissWithResult()
    }

    private fun dismissWithResult() {
        // The posted event carries the original args' selection, not the files picked in the
        // adapter.
        postEvent(
            CoordinatorEvents.FilesPicked(
                filesViewModel.allowMultiple,
                filesViewModel.selection
            )
        )
        dismiss()
    }

    companion object {
        private const val KEY_UPLOAD = "upload"
    }
}
