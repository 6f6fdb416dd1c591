/*
 * Shows an event's photos and videos as a horizontally snapping pager, with a comments sheet and
 * @-mention autocomplete in the comment field. ViewerActivity observes ViewerViewModel events to
 * open dialogs, menus and the keyboard, and feeds paged data into three PagedNoMoreAdapters:
 * viewer pages, comments and mention suggestions. The top-level functions commentsLoader,
 * commentsStateCollector and viewerPositionSelector run in the activity's lifecycleScope and read
 * its internal adapters and args, so setupLists must create those adapters before anything
 * collects. When pages first arrive, viewerPositionSelector scrolls to the requested file. After
 * that, scrolling and removals go through showItem, which keeps the title, toolbar menu and the
 * view model's current file in step.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.activity

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.base.domain.manager.ErrorHandlerManager
import com.meltavex.events.base.platform.R as BaseR
import com.meltavex.events.base.platform.ui.activity.BaseBindingActivity
import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.core.platform.ui.span.MentionSpan
import com.meltavex.events.domain.manager.ShareFilesUrlManager
import com.meltavex.events.domain.model.Comment
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files_viewer.R
import com.meltavex.events.feature.files_viewer.databinding.ActivityViewerBinding
import com.meltavex.events.feature.files_viewer.platform.ui.adapter.ItemDiffCallbacks
import com.meltavex.events.feature.files_viewer.platform.ui.item.CommentAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.item.MentionMemberAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.item.PhotoViewerAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.item.ViewerAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.mention.ItemViewHost
import com.meltavex.events.feature.files_viewer.platform.ui.mention.MentionText
import com.meltavex.events.feature.files_viewer.platform.ui.mention.RecyclerViewHost
import com.meltavex.events.feature.files_viewer.platform.ui.mention.SuggestionHandler
import com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel
import com.meltavex.events.utils.extension.getDisplayMetrics
import com.meltavex.events.utils.extension.hideSoftKeyboard
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.dispatcher.GrantableRequest

class ViewerActivity : BaseBindingActivity<ActivityViewerBinding>() {

  /**
   * The factory below returns this provider's instance for any requested class, so it is only
   * valid for ViewerViewModel.
   */
  @Inject lateinit var viewModelProvider: Provider<ViewerViewModel>
  @Inject lateinit var shareFilesUrlManager: ShareFilesUrlManager
  @Inject lateinit var analyticsManager: AnalyticsManager
  @Inject lateinit var errorHandlerManager: ErrorHandlerManager

  private lateinit var toolbar: Toolbar

  internal lateinit var viewerAdapter: PagedNoMoreAdapter<ViewerAdapterItem>
  internal lateinit var commentsAdapter: PagedNoMoreAdapter<CommentAdapterItem>
  /**
   * Kept in a field so onDestroy can unregister the same instance that setupCommentsAdapter
   * registered.
   */
  private lateinit var commentsAdapterObserver: RecyclerView.AdapterDataObserver
  /**
   * Created in setupMentions; nullable so the text watcher can reach it through a safe call.
   */
  private var mentionAdapter: MentionAdapter? = null
  private val mentionSpanInserter = MentionSpanInserter()

  internal val args: ViewerActivityArgs by navArgs()

  internal val viewerViewModel: ViewerViewModel by viewModels {
    object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
    }
  }

  /**
   * Denominator of the toolbar title, seeded in onCreate from photosCount + videosCount and
   * lowered by one in updateTitle per deleted file; for example, 4 photos and 2 videos give 6.
   */
  private var totalMediaCount: Long = 0

  private val viewerBinding: ActivityViewerBinding
    get() = binding

  // region Lifecycle

  override fun layoutId() = R.layout.activity_viewer

  protected fun bindViewModel(binding: ActivityViewerBinding) {
    binding.viewModel = viewerViewModel
  }

  override fun initBinding(binding: ActivityViewerBinding) {
    bindViewModel(binding)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewerViewModel.run {
      shareFileUrlEvent.observe(this@ViewerActivity, shareFilesUrlManager::share)
      // These events are raised with call(), which hands the observers null.
      hideSoftKeyboard.observe(this@ViewerActivity, Observer<Unit?> {
        viewerBinding.activityViewerAddComment.viewCommentsAddCommentTextInputLayout.hideSoftKeyboard()
      })
      onMenuCommentClickEvent.observe(this@ViewerActivity, this@ViewerActivity::showCommentMenu)
      // Null events are dropped, so the dialog opens only for a real comment.
      onCommentDeleteClickEvent.observe(this@ViewerActivity) { it?.let(this@ViewerActivity::showDeleteCommentDialog) }
      onFileDeletedSuccessEvent.observe(this@ViewerActivity, Observer<Unit?> { updateTitle() })
      // Appending "@" goes through the text watcher from setupMentions, which opens the member
      // popup.
      showMentionsAutocompletePopup.observe(this@ViewerActivity, Observer<Unit?> { insertMention(Unit) })
      // init receives the navigation args only after every observer above is attached.
      init(args)
    }

    viewerViewModel.error.observe(this@ViewerActivity, errorHandlerManager::handleError)

    // The count comes from the event counters in the args, not from the adapter, so it can be
    // known before any page has loaded.
    totalMediaCount = args.event.photosCount + args.event.videosCount

    initViews()
  }

  /**
   * Order matters: the adapters from setupLists are lateinit, and setupRecyclerViews attaches
   * them, so swapping those two calls would throw. The toolbar must also exist before showItem
   * clears and inflates its menu.
   */
  private fun initViews() {
    setupToolbar()
    setupLists()
    setupRecyclerViews()
    setupMentions()
    updateOrientation()
    setupClickListener()
  }

  override fun onDestroy() {
    // Unregistered before super so the adapter keeps no reference to this activity's binding.
    commentsAdapter.unregisterAdapterDataObserver(commentsAdapterObserver)
    super.onDestroy()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    // On phones the full-screen flag follows orientation, so it is recomputed on every
    // configuration change delivered here.
    updateOrientation()
    super.onConfigurationChanged(newConfig)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_photo_viewer, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The first visible position is treated as the current file; getOrNull turns NO_POSITION (-1)
    // or an out-of-range index into null.
    val itemPosition = (viewerBinding.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    // With no item visible when a menu item is chosen, the file actions do nothing.
    val firstItem = viewerAdapter.snapshot().getOrNull(itemPosition)
    // A snapshot entry can be a null placeholder, hence the nullable cast.
    val file = firstItem?.domainModel as EventFile?

    when (item.itemId) {
      android.R.id.home -> finish()
      R.id.item_repost -> file?.let { confirmFileAction(it) }
      R.id.item_download -> file?.let { downloadFile(it) }
      R.id.item_share -> file?.let { viewerViewModel.shareFile(it) }
      R.id.item_more -> file?.let { showFileOptionsDialog(it) }
    }

    // The super result is returned for every item, including the handled ones.
    return super.onOptionsItemSelected(item)
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    // The actions show only while the current item reports isUploaded, and sharing also requires
    // the viewer to own the event.
    menu.findItem(R.id.item_repost)?.apply { isVisible = canShowMenuActions() }
    menu.findItem(R.id.item_download)?.apply { isVisible = canShowMenuActions() }
    menu.findItem(R.id.item_share)?.apply { isVisible = args.event.isOwner && canShowMenuActions() }
    menu.findItem(R.id.item_more)?.apply { isVisible = canShowMenuActions() }

    return super.onPrepareOptionsMenu(menu)
  }

  // endregion

  private fun setupViewerAdapter() {
    viewerAdapter = PagedNoMoreAdapter(ItemDiffCallbacks.FEED_ITEM_DIFF)
    // After a deletion, the item before the removed range is shown, or position 0 when the range
    // began at 0. For example, removing at 3 shows 2, and removing at 0 shows the item that moved
    // into 0. An empty adapter closes the screen.
    viewerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        if (viewerAdapter.itemCount > 0) {
          val newPosition = if (positionStart == 0) positionStart else positionStart - 1
          showItem(newPosition)
        } else {
          finish()
        }
      }
    })

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // collectLatest drops a stale PagingData when a newer one arrives, and repeatOnLifecycle
        // stops collecting below RESUMED and restarts on resume.
        viewerViewModel.fileItems.collectLatest { viewerAdapter.submitData(it) }
      }
    }

    lifecycleScope.launch {
      // This collector has no lifecycle bound. viewerPositionSelector cancels this launch's scope
      // once items exist, so the initial positioning happens only once.
      viewerAdapter.onPagesUpdatedFlow.collect { viewerPositionSelector(this@ViewerActivity, this@launch) }
    }
  }

  private fun setupLists() {
    setupViewerAdapter()
    setupCommentsAdapter()
  }

  private fun setupCommentsAdapter() {
    commentsAdapter = PagedNoMoreAdapter(ItemDiffCallbacks.COMMENT_DIFF)
    commentsAdapterObserver = object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Jumps to newly inserted comments so that a freshly posted one is in view.
        viewerBinding.commentsRecycler.scrollToPosition(positionStart)
      }
    }
    commentsAdapter.registerAdapterDataObserver(commentsAdapterObserver)

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // commentsLoader and commentsStateCollector run in separate coroutines because each
        // collects a flow that never completes on its own.
        commentsLoader(this@ViewerActivity)
      }
    }

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        commentsStateCollector(this@ViewerActivity)
      }
    }
  }

  private fun setupRecyclerViews() {
    viewerBinding.run {
      // Makes each fling settle on a single page, which is what lets the first visible position
      // stand for the current item.
      PagerSnapHelper().attachToRecyclerView(recycler)

      with(recycler) {
        adapter = viewerAdapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
              // Any drag or fling returns the sheet to its start state before the page changes.
              RecyclerView.SCROLL_STATE_DRAGGING -> viewerBinding.activityViewerMotionLayout.transitionToStart()
              RecyclerView.SCROLL_STATE_SETTLING -> viewerBinding.activityViewerMotionLayout.transitionToStart()
              RecyclerView.SCROLL_STATE_IDLE -> {
                // Read only once scrolling is idle, so the title and menu change once per page
                // rather than on every frame.
                val i = (this@with.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                showItem(i)
              }
            }
          }
        })
      }

      commentsRecycler.adapter = commentsAdapter
    }
  }

  private fun setupMentions() {
    val commentField = viewerBinding.activityViewerAddComment.message
    mentionAdapter = MentionAdapter(this).apply {
      setProvider(object : ItemViewHost.ItemProvider {
        override fun onItem(item: Any) {
          // The field's current Editable is edited in place, so the span and the replaced text
          // land in the visible comment.
          mentionSpanInserter.onSuggestionSelected(commentField.text!!, item as MentionMemberAdapterItem)
          dismiss()
        }
      })
    }
    // An '@' before the cursor opens the member list under the field, filtered by what follows it.
    commentField.doAfterTextChanged { editable ->
      val range = MentionText.findQueryRange(editable!!)
      // MentionSpanInserter ignores this call, because its onActiveChanged is empty.
      mentionSpanInserter.onActiveChanged(range != null)
      mentionAdapter?.run {
        if (range == null) {
          if (isShowing) dismiss()
        } else {
          // Only the text inside the range is sent as the query, which MentionAdapter trims before
          // asking the view model.
          onQueryChanged(editable.subSequence(range.first, range.second))
          show(commentField)
        }
      }
    }
  }

  /********************************** MENTION **********************************/
  private fun insertMention(unit: Unit) {
    // The parameter is unused. Appending at the end changes the text, so the watcher in
    // setupMentions reruns.
    viewerBinding.activityViewerAddComment.message.append("@")
  }

  /********************************** MENU **********************************/
  private fun canShowMenuActions(): Boolean {
    val itemPosition: Int = (viewerBinding.recycler.layoutManager as LinearLayoutManager)
        .findFirstVisibleItemPosition()
    val firstItem = viewerAdapter.snapshot().getOrNull(itemPosition)
    // False when nothing is visible or the snapshot holds a placeholder, which hides every file
    // action.
    return firstItem?.isUploaded ?: false
  }

  /********************************** CLICK **********************************/
  private fun setupClickListener() {
    viewerBinding.recycler.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
      // Lives in the listener object, so the debounce window is shared by all taps on the pager.
      private var lastClick: Long = 0

      override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // no use
      }

      override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // no use
      }

      // Only ACTION_DOWN toggles full screen, and the method always returns false, so the pager
      // still receives the gesture for scrolling.
      override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action != MotionEvent.ACTION_DOWN) {
          return false
        }
        // ignore a tap that follows the previous one within 300 ms
        if (lastClick + 300 > System.currentTimeMillis()) {
          return false
        }
        lastClick = System.currentTimeMillis()
        // A null value takes the else branch and becomes false, just like true does.
        if (viewerViewModel.isFullScreen.value == false) {
          viewerViewModel.isFullScreen.value = true
        } else {
          viewerViewModel.isFullScreen.value = false
        }
        // The sheet height depends on the comment bar's measured height, so it is recomputed after
        // each toggle.
        updateBottomSheetHeight()

        return false
      }
    })
  }

  /********************************** DELETE FILE **********************************/
  private fun showFileOptionsDialog(file: EventFile) {
    AlertDialog.Builder(this).apply {
      // Either the file's uploader or the event owner may delete. Everyone else gets an
      // informational dialog with only a close button.
      if (file.isOwner || file.event.isOwner) {
        setMessage(R.string.file_delete_question)
        setNegativeButton(BaseR.string.cancel, null)
        setPositiveButton(BaseR.string.delete) { _, _ ->
          viewerViewModel.deleteFile(file)
        }
      } else {
        setTitle(BaseR.string.delete_file_forbidden_title)
        setMessage(BaseR.string.delete_file_forbidden_description)
        setNeutralButton(BaseR.string.close, null)
      }
    }.show()
  }

  /********************************** DELETE COMMENT **********************************/
  private fun showDeleteCommentDialog(comment: Comment) {
    AlertDialog.Builder(this).apply {
      setTitle(BaseR.string.delete_comment_title)
      setNegativeButton(BaseR.string.cancel, null)
      // Nothing is deleted unless the positive button is pressed.
      setPositiveButton(BaseR.string.delete) { _, _ ->
        viewerViewModel.deleteComment(comment)
      }
    }.show()
  }

  /********************************** COVER **********************************/
  private fun confirmFileAction(file: EventFile) {
    // The analytics event is logged first, then the file becomes the event's cover.
    logViewerEvent()
    viewerViewModel.setCover(file)
  }

  /********************************** DOWNLOAD **********************************/
  private fun downloadFile(file: EventFile) {
    // Below Android Q writing to shared storage needs the storage permission first.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) downloadFileBelowAndroidQWithPermissionCheck(file)
    else viewerViewModel.downloadFile(file)
  }

  internal fun downloadFileBelowAndroidQ(file: EventFile) {
    // Performs the same view model download as the Q-and-above branch of downloadFile.
    viewerViewModel.downloadFile(file)
  }

  internal fun showRationaleForWriteStorage(request: GrantableRequest) {
    // Continues the request straight away, without showing any rationale UI.
    request.proceed()
  }

  internal fun showDeniedForWriteExternalStorage() {
    // Both denial outcomes record the same analytics event, and no download starts.
    analyticsManager.trackEvent(Events.storagePermDeniedEvent())
  }

  internal fun showNeverAskAgainForWriteExternalStorage() {
    analyticsManager.trackEvent(Events.storagePermDeniedEvent())
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Forwards the result to the two-argument onRequestPermissionsResult overload, which takes
    // only the code and grant results.
    onRequestPermissionsResult(requestCode, grantResults)
  }

  /********************************** COMMENT MENU **********************************/
  private fun showCommentMenu(commentPair: Pair<CommentAdapterItem, View>) {
    val commentItem = commentPair.first
    val view = commentPair.second
    // The pair carries the tapped item and the view that anchors the popup.
    val comment = commentItem.domainModel as Comment

    PopupMenu(this, view).apply {
      menuInflater.inflate(R.menu.popupmenu_comment, menu)
      setOnMenuItemClickListener {
        when (it.itemId) {
          R.id.delete_comment -> viewerViewModel.onDeleteCommentClick(comment)
          // Editing receives the whole adapter item, while deleting receives only the domain
          // Comment.
          R.id.edit_comment -> viewerViewModel.onEditCommentClick(commentItem)
          else -> throw IllegalArgumentException("Unknown comment action")
        }
        // Returning true marks the click as consumed.
        return@setOnMenuItemClickListener true
      }
      show()
    }
  }

  /********************************** UTILS **********************************/
  internal fun showItem(position: Int) {
    // peek reads the loaded item without triggering a page load; a placeholder or an out-of-range
    // index makes the !! throw.
    val item = viewerAdapter.peek(position)!!
    supportActionBar?.apply { title = getString(R.string.currently_watched_files, position + 1, totalMediaCount) }
    // The menu is reinflated only when the item type changes, for example from a photo to a video.
    // Two photos in a row keep the inflated menu.
    if (viewerBinding.currentViewerItem?.javaClass != item.javaClass) {
      toolbar.menu.clear()
      if (item is PhotoViewerAdapterItem) {
        toolbar.inflateMenu(R.menu.menu_photo_viewer)
      } else {
        toolbar.inflateMenu(R.menu.menu_video_viewer)
      }
    }
    viewerBinding.currentViewerItem = item
    // Tells the view model which file the comments and actions now refer to.
    viewerViewModel.setCurrentFileId(item.id)
  }

  private fun updateTitle() {
    // Called after a deletion succeeds. With 6 files and the pager at index 2, the title gets 3
    // and 5.
    totalMediaCount--
    val first = (viewerBinding.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    supportActionBar?.apply { title = getString(R.string.currently_watched_files, first + 1, totalMediaCount) }
  }

  private fun updateOrientation() {
    val isTablet = resources.getBoolean(R.bool.is_tablet)
    // Tablets never enter full screen from here, while phones are full screen exactly in
    // landscape.
    viewerViewModel.isFullScreen.setValue(
        if (isTablet) false
        else resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    )
  }

  /********************************** ANALYTICS **********************************/
  private fun logViewerEvent() {
    analyticsManager.trackEvent(Events.toolbarCoverEvent())
  }

  private fun setupToolbar() {
    toolbar = findViewById<Toolbar>(R.id.toolbar)!!
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  private fun updateBottomSheetHeight() {
    val bottomSheetHeaderHeight = resources.getDimensionPixelSize(BaseR.dimen.bottomsheet_header_height)
    // The middle area fills the screen minus the sheet header and the comment bar; for example,
    // 2000 − (150 + 200) = 1650 px.
    val bottomSheetHeight = getDisplayMetrics(this).heightPixels - (bottomSheetHeaderHeight + viewerBinding.activityViewerAddComment.root.height)
    viewerBinding.activityViewerMotionLayout.getConstraintSet(R.id.gesture_layout).constrainHeight(R.id.middle, bottomSheetHeight)
    // Changing the constraint set alone does not move views, so updateState re-applies it to the
    // gesture_layout state.
    viewerBinding.activityViewerMotionLayout.updateState(R.id.gesture_layout, viewerBinding.activityViewerMotionLayout.getConstraintSet(R.id.gesture_layout))
  }
}

/**
 * Handles a chosen suggestion by replacing the typed query with the member's name plus a space and
 * marking it with a MentionSpan.
 */
internal class MentionSpanInserter : SuggestionHandler<MentionMemberAdapterItem> {
    override fun onSuggestionSelected(editable: Editable, member: MentionMemberAdapterItem): Boolean =
        insertMention(editable, member)

    override fun onActiveChanged(active: Boolean) {}

    fun insertMention(
        editable: Editable,
        member: MentionMemberAdapterItem,
    ): Boolean {
        // Returns false and leaves the text untouched when no query range is active.
        val (start, end) = MentionText.findQueryRange(editable) ?: return false
        val mention = member.name + " "
        editable.replace(start, end, mention)
        // The span starts one character before the replaced range and leaves the trailing space out.
        editable.setSpan(
            MentionSpan(member.id, member.name),
            start - 1,
            start + mention.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return true
    }
}

internal class MentionAdapter(
    private val activity: ViewerActivity,
) : RecyclerViewHost(activity) {
    /**
     * Row clicks go to selectMention, which hands the member to emitItem.
     */
    val adapter: PagedNoMoreAdapter<MentionMemberAdapterItem> = PagedNoMoreAdapter(
        diffUtilCallback = ItemDiffCallbacks.MENTION_MEMBER_DIFF,
        onItemClick = ::selectMention
    )

    init {
        // Collects member suggestions on the IO dispatcher while the activity is resumed.
        // collectLatest discards any PagingData that is superseded.
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                withContext(Dispatchers.IO) {
                    activity.viewerViewModel.memberItems.collectLatest { adapter.submitData(it) }
                }
            }
        }
    }

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    override fun onQueryChanged(query: CharSequence) {
        // Whitespace-only input is sent as a null query.
        activity.viewerViewModel.queryMembers(query.toString().toSearchQuery())
    }

    private fun selectMention(member: MentionMemberAdapterItem) {
        emitItem(member)
    }
}

internal suspend fun commentsLoader(activity: ViewerActivity) {
    // Runs until repeatOnLifecycle cancels it when the activity leaves RESUMED.
    withContext(Dispatchers.IO) {
        activity.viewerViewModel.commentItems.collectLatest { pagingData ->
            activity.commentsAdapter.submitData(pagingData)
        }
    }
}

internal suspend fun commentsStateCollector(activity: ViewerActivity) {
    activity.commentsAdapter.loadStateFlow.collectLatest {
        val loadingItem = activity.binding.activityViewerCommentProgressBar
        // The spinner tracks only refresh loads, so appending further pages does not show it.
        loadingItem.visibility = if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
        // hasComments is reported only once the source has finished refreshing and has no more
        // pages, so an empty result yields false.
        if (it.source.refresh is LoadState.NotLoading) {
            if (it.source.append.endOfPaginationReached) {
                val hasComments = activity.commentsAdapter.itemCount > 0
                activity.viewerViewModel.hasComments(hasComments)
            }
        }
    }
}

// Scrolls to the current item once the viewer adapter has items, then cancels the collecting scope.
internal suspend fun viewerPositionSelector(
    activity: ViewerActivity,
    scope: CoroutineScope,
) {
    if (activity.viewerAdapter.itemCount > 0) {
        // Peeks every loaded index to find the requested fileId, falling back to 0 when it is
        // absent; for example, a match at index 4 scrolls there. With no items yet, nothing is
        // cancelled, and the next page update tries again.
        val position = (0 until activity.viewerAdapter.itemCount)
            .map { activity.viewerAdapter.peek(it)!! }
            .indexOfFirst { it.id == activity.args.fileId }
            .takeIf { it != -1 } ?: 0
        activity.binding.recycler.scrollToPosition(position)
        activity.showItem(position)
        scope.cancel()
    }
}

/**
 * Trims the query and maps an empty result to null, so "  " becomes null and " ann " becomes
 * "ann".
 */
private fun String.toSearchQuery(): String? = trim().ifEmpty { null }
