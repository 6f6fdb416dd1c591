package com.meltavex.events.feature.files_viewer.platform.ui.activity

import adapter.EventItem
import adapter.EventsAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import com.meltavex.events.domain.model.Comment
import com.meltavex.events.utils.extension.viewModelWithProvider
import dagger.hilt.android.AndroidEntryPoint
import error.ErrorHandler
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import share.ShareFilesUrlManager
import app.eventdetail.EventDetailViewModel

@AndroidEntryPoint
class ViewerActivity : FragmentActivity() {

    @Inject
    lateinit var shareFilesUrlManager: ShareFilesUrlManager

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelProvider: Provider<EventDetailViewModel>

    private val args by navArgs<ViewerActivityArgs>()

    private val viewModel by viewModelWithProvider { viewModelProvider.get() }

    private lateinit var viewerAdapter: EventsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before either collector starts, because both coroutines use this lateinit
        // adapter and would fail if it were unset. The same menu handler is passed for two
        // callbacks, so both open an identical popup.
        viewerAdapter = EventsAdapter(
            shareFilesUrlManager::share,
            ::showCommentActionsMenu,
            ::showCommentActionsMenu,
            ::showDeleteCommentDialog
        )

        // The observer is bound to this activity, so errors are delivered only while it is active
        // and it is removed on destroy.
        viewModel.error.observe(this, errorHandler::handleError)

        lifecycleScope.launch {
            // Collection runs only while STARTED. It is cancelled on stop and restarts from
            // scratch on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewerAdapter.loadStateFlow.collectLatest { loadState ->
                    viewModel.onLoadStateChanged(loadState)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Page data is collected off the main thread and handed to the adapter
                withContext(Dispatchers.IO) {
                    // collectLatest cancels a pending submitData when a newer item arrives, so
                    // only the latest data reaches the adapter.
                    viewModel.items.collectLatest { items: EventItem ->
                        viewerAdapter.submitData(items)
                    }
                }
            }
        }
    }

    private fun showCommentActionsMenu(event: Pair<View, Comment>) {
        val (view, comment) = event
        val popup = PopupMenu(this, view)
        popup.inflate(R.menu.menu_files_viewer)
        // Returning true marks the click as handled. Any item other than delete returns false and
        // is left unhandled.
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_comment_delete -> {
                    showDeleteCommentDialog(comment)
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    private fun showDeleteCommentDialog(comment: Comment) {
        // The comment is deleted only on OK. Cancel has no listener and just dismisses the dialog.
        AlertDialog.Builder(this)
            .setMessage(R.string.delete_comment_confirmation)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.deleteComment(comment) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
