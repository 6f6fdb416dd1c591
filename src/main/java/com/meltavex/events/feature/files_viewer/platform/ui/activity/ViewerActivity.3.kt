package com.meltavex.events.feature.files_viewer.platform.ui.activity

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.events.base.platform.R as BaseR
import com.meltavex.events.domain.model.Comment
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files_viewer.R
import C9.withPermission
import F8.AnalyticsManager
import G8.TrackerEvent
import L9.ShareFilesUrlManager
import T8.ErrorHandlerManager
import c9.BaseActivity
import d9.ItemAdapter
import g8.MentionTrigger
import g8.MentionsHelper
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.fileviewer.databinding.FileViewerBinding
import m9.AdapterUtils
import nb.EventDetailArgs
import adapter.CommentItem
import adapter.ItemDiffCallbacks
import adapter.PhotoViewerItem
import adapter.ViewerItem
import app.eventdetail.EventDetailViewModel
import tc.createAlertDialog
import tc.displayMetricsOf
import tc.hideKeyboard
import tc.negativeButton
import tc.neutralButton
import tc.observeEvent
import tc.positiveButton

class ViewerActivity : BaseActivity() {

  @Inject lateinit var viewModelProvider: Provider<EventDetailViewModel>
  @Inject lateinit var shareFilesUrlManager: ShareFilesUrlManager
  @Inject lateinit var analyticsManager: AnalyticsManager
  @Inject lateinit var errorHandlerManager: ErrorHandlerManager

  private lateinit var toolbar: Toolbar

  private lateinit var viewerAdapter: ItemAdapter
  private lateinit var commentsAdapter: ItemAdapter
  private lateinit var commentsAdapterObserver: RecyclerView.AdapterDataObserver
  private var mentionsHelper: MentionsHelper? = null

  private val fileViewModel: EventDetailArgs by navArgs()

  private val viewerViewModel: EventDetailViewModel by viewModels {
    object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
    }
  }

  private var totalMediaCount: Long = 0

  private val viewerBinding: FileViewerBinding
    get() = binding as FileViewerBinding

  // region Lifecycle

  override fun getLayoutResId() = R.layout.file_viewer

  protected open fun bindViewModel(binding: FileViewerBinding) {
    binding.viewerViewModel = viewerViewModel
  }

  override fun onBindingReady(binding: ViewDataBinding) {
    bindViewModel(binding as FileViewerBinding)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewerViewModel.run {
      observeEvent(this@ViewerActivity, fileUrlEvent, shareFilesUrlManager::share)
      observeEvent(this@ViewerActivity, inputClearedEvent) {
        hideKeyboard(viewerBinding.commentBox.viewCommentsAddCommentTextInputLayout)
      }
      observeEvent(this@ViewerActivity, commentPostedEvent, this@ViewerActivity::showCommentMenu)
      observeEvent(this@ViewerActivity, fileSelectedEvent, this@ViewerActivity::showItem)
      observeEvent(this@ViewerActivity, commentEditEvent, this@ViewerActivity::showDeleteCommentDialog)
      observeEvent(this@ViewerActivity, fileDeleteResultEvent) { updateTitle() }
      observeEvent(this@ViewerActivity, fileDownloadEvent) { viewerBinding.commentBox.commentField.append("@") }
      initialize(fileViewModel)
    }

    viewerViewModel.errors.observe(this@ViewerActivity, errorHandlerManager::handleError)

    // The title total is counted from the event's photo and video counts, not from the adapter
    // size, so it can differ from the number of loaded items.
    totalMediaCount = fileViewModel.event.photosCount + fileViewModel.event.videosCount

    initViews()
  }

  private fun initViews() {
    // Lists are set up before the recycler views so the adapters exist when they are attached, and
    // before updateOrientation so the binding is ready.
    setupToolbar()
    setupLists()
    setupRecyclerViews()
    setupMentions()
    updateOrientation()
    setupClickListener()
  }

  override fun onDestroy() {
    // The comments observer is kept in a field so it can be unregistered here; the viewer observer
    // is never unregistered.
    commentsAdapter.unregisterAdapterDataObserver(commentsAdapterObserver)
    super.onDestroy()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    // Fullscreen follows the new orientation without recreating the activity.
    updateOrientation()
    super.onConfigurationChanged(newConfig)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_photo_viewer, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Actions apply to the first visible item; with PagerSnapHelper a single page fills the
    // screen, so this is the file on show.
    val itemPosition = (viewerBinding.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    // Throws when no item is visible at the moment a menu item is chosen.
    val firstItem = viewerAdapter.peek(itemPosition)!! as ViewerItem
    val file = firstItem.data as EventFile

    when (item.itemId) {
      android.R.id.home -> finish()
      R.id.item_repost -> confirmFileAction(file)
      R.id.item_download -> viewerViewModel.downloadFile(file)
      R.id.item_share -> viewerViewModel.shareFile(file)
      R.id.item_more -> showFileOptionsDialog(file)
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    menu.findItem(R.id.item_repost)?.apply { isVisible = canShowMenuActions() }
    menu.findItem(R.id.item_download)?.apply { isVisible = canShowMenuActions() }
    // Sharing is offered only to the event owner, and only for an uploaded file.
    menu.findItem(R.id.item_share)?.apply { isVisible = fileViewModel.event.isOwner() && canShowMenuActions() }
    menu.findItem(R.id.item_more)?.apply { isVisible = canShowMenuActions() }

    return super.onPrepareOptionsMenu(menu)
  }

  // endregion

  private fun setupViewerAdapter() {
    viewerAdapter = ItemAdapter(ItemDiffCallbacks.FEED_ITEM_DIFF)
    viewerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        // An empty adapter after a removal means the last file is gone, so the viewer closes
        // instead of calling showItem on an empty list.
        if (viewerAdapter.itemCount > 0) {
          // After a removal, show the item just before the removed range so the pager stays near
          // where it was; when the first item is removed, position 0 is shown instead. Example:
          // removing position 3 shows position 2.
          val newPosition = if (positionStart == 0) positionStart else positionStart - 1
          showItem(newPosition)
        } else {
          finish()
        }
      }
    })

    lifecycleScope.launch {
      // Collection stops below RESUMED and restarts on resume, so the list is not updated while
      // the activity is paused.
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewerViewModel.files.collect { viewerAdapter.submitList(it) }
      }
    }

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewerViewModel.adapterUpdates.collect { viewerAdapter.notifyItemChanged(it) }
      }
    }
  }

  private fun setupLists() {
    setupViewerAdapter()
    setupCommentsAdapter()
  }

  private fun setupCommentsAdapter() {
    commentsAdapter = ItemAdapter(ItemDiffCallbacks.COMMENT_DIFF)
    commentsAdapterObserver = object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Newly inserted comments are scrolled into view, so a posted comment becomes visible.
        viewerBinding.commentsList.scrollToPosition(positionStart)
      }
    }
    commentsAdapter.registerAdapterDataObserver(commentsAdapterObserver)

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewerViewModel.observeCommentsList(commentsAdapter)
      }
    }

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewerViewModel.observeCommentsStatus(viewerBinding)
      }
    }
  }

  private fun setupRecyclerViews() {
    viewerBinding.run {
      PagerSnapHelper().attachToRecyclerView(list)

      with(list) {
        adapter = viewerAdapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
              // Any drag or fling calls C0 on the sheet before the page changes.
              RecyclerView.SCROLL_STATE_DRAGGING -> viewerBinding.sheet.C0()
              RecyclerView.SCROLL_STATE_SETTLING -> viewerBinding.sheet.C0()
              RecyclerView.SCROLL_STATE_IDLE -> {
                // Once scrolling stops, the snapped page becomes the current item, which updates
                // the title, menu and the view model's current file.
                val i = (this@with.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                showItem(i)
              }
            }
          }
        })
      }

      commentsList.adapter = commentsAdapter
    }
  }

  private fun setupMentions() {
    val cursorDr = ColorDrawable(Color.WHITE)
    mentionsHelper = MentionsHelper.attach(viewerBinding.commentBox.commentField)
        .elevation(6f)
        .background(cursorDr)
        .trigger(MentionTrigger('@'))
        .onMentionClick(this::insertMention)
        .onDismiss { }
        .build()
  }

  /********************************** MENTION **********************************/
  private fun insertMention(unit: Unit) {
    viewerBinding.commentBox.commentField.append("@")
  }

  /********************************** MENU **********************************/
  private fun canShowMenuActions(): Boolean {
    val itemPosition: Int = (viewerBinding.list.layoutManager as LinearLayoutManager)
        .findFirstVisibleItemPosition()
    // When no item is visible or loaded, the menu actions stay hidden rather than failing.
    val firstItem = AdapterUtils.itemAt(viewerAdapter, itemPosition) as ViewerItem?
    return firstItem?.isUploaded() ?: false
  }

  /********************************** CLICK **********************************/
  private fun setupClickListener() {
    viewerBinding.list.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
      private var lastClick: Long = 0

      override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // no use
      }

      override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // no use
      }

      override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action != MotionEvent.ACTION_DOWN) {
          return false
        }
        // ignore a tap that follows the previous one within 300 ms
        if (lastClick + 300 > System.currentTimeMillis()) {
          return false
        }
        lastClick = System.currentTimeMillis()
        // A null fullscreen value counts as not false, so the first tap then turns fullscreen off.
        if (viewerViewModel.isFullscreen.value == false) {
          viewerViewModel.isFullscreen.p(true)
        } else {
          viewerViewModel.isFullscreen.p(false)
        }
        updateBottomSheetHeight()

        // Returning false lets the RecyclerView still handle the touch, so swiping between files
        // works while taps toggle fullscreen.
        return false
      }
    })
  }

  /********************************** DELETE FILE **********************************/
  private fun showFileOptionsDialog(file: EventFile) {
    createAlertDialog {
      // Either the file's owner or the event's owner may delete it; anyone else sees an
      // explanation and only a close button.
      if (file.isOwner() || file.event.isOwner()) {
        setMessage(R.string.file_delete_question)
        negativeButton(BaseR.string.cancel)
        positiveButton(BaseR.string.delete) {
          viewerViewModel.deleteFile(file)
        }
      } else {
        setTitle(BaseR.string.delete_file_forbidden_title)
        setMessage(BaseR.string.delete_file_forbidden_description)
        neutralButton(BaseR.string.close)
      }
    }.show()
  }

  /********************************** DELETE COMMENT **********************************/
  private fun showDeleteCommentDialog(comment: Comment) {
    createAlertDialog {
      setTitle(BaseR.string.delete_comment_title)
      negativeButton(BaseR.string.cancel)
      positiveButton(BaseR.string.delete) {
        viewerViewModel.removeComment(comment)
      }
    }.show()
  }

  /********************************** REPOST **********************************/
  private fun confirmFileAction(file: EventFile) {
    // The analytics event is logged in the first callback and the repost happens in the second.
    withPermission(this, { logViewerEvent() }, { viewerViewModel.repostFile(file) })
  }

  /********************************** COMMENT MENU **********************************/
  private fun showCommentMenu(commentPair: Pair<CommentItem, View>) {
    val commentItem = commentPair.first
    val view = commentPair.second
    val comment = commentItem.data as Comment

    PopupMenu(this, view).apply {
      menuInflater.inflate(R.menu.popupmenu_comment, menu)
      setOnMenuItemClickListener {
        when (it.itemId) {
          R.id.delete_comment -> viewerViewModel.deleteComment(comment)
          R.id.edit_comment -> viewerViewModel.editComment(commentItem)
          else -> throw IllegalArgumentException("Unknown comment action")
        }
        return@setOnMenuItemClickListener true
      }
      show()
    }
  }

  /********************************** UTILS **********************************/
  private fun showItem(position: Int) {
    // Throws when nothing sits at the position, so callers must pass a position inside the loaded
    // list.
    val item = viewerAdapter.peek(position)!! as ViewerItem
    supportActionBar?.apply { title = getString(R.string.currently_watched_files, position + 1, totalMediaCount) }
    // The toolbar menu is rebuilt only when the item type changes between photo and video, so
    // paging between files of the same kind keeps the current menu.
    if (viewerBinding.item?.javaClass != item.javaClass) {
      toolbar.menu.clear()
      if (item is PhotoViewerItem) {
        toolbar.inflateMenu(R.menu.menu_photo_viewer)
      } else {
        toolbar.inflateMenu(R.menu.menu_video_viewer)
      }
    }
    viewerBinding.item = item
    viewerViewModel.setCurrentItemId(item.id)
    viewerViewModel.setCurrentFile(item.data as EventFile)
  }

  private fun updateTitle() {
    // Runs only after a delete result, so the total shown in the title drops by one; it is not
    // recomputed from the adapter, so repeated delete results keep lowering it.
    totalMediaCount--
    val first = (viewerBinding.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    supportActionBar?.apply { title = getString(R.string.currently_watched_files, first + 1, totalMediaCount) }
  }

  private fun updateOrientation() {
    val isTablet = resources.getBoolean(R.bool.is_tablet)
    viewerViewModel.isFullscreen.p(
        if (isTablet) false
        else resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    )
  }

  /********************************** ANALYTICS **********************************/
  private fun logViewerEvent() {
    analyticsManager.log(TrackerEvent.repost())
  }

  private fun setupToolbar() {
    toolbar = findViewById(BaseR.id.toolbar)
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  private fun updateBottomSheetHeight() {
    val bottomSheetHeaderHeight = resources.getDimensionPixelSize(BaseR.dimen.bottomsheet_header_height)
    // The middle state height is the screen height minus the sheet header and the comment box, so
    // the comment box stays visible. Example: 1920 px screen, 150 px header, 200 px box gives 1570
    // px.
    val bottomSheetHeight = displayMetricsOf().heightPixels - (bottomSheetHeaderHeight + viewerBinding.commentBox.commentContainer.height)
    viewerBinding.sheet.k0(R.id.gesture_layout).r(R.id.middle, bottomSheetHeight)
    // The modified constraint set is applied again so the new height takes effect.
    viewerBinding.sheet.H0(R.id.gesture_layout, viewerBinding.sheet.k0(R.id.gesture_layout))
  }
}
