package com.meltavex.events.feature.files_viewer.platform.ui.activity

import adapter.ItemDiffCallbacks
import adapter.MentionMemberItem
import adapter.ViewerAdapterItem
import android.text.Editable
import android.text.Spanned
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.list.SelectableAdapter
import app.recyclerview.RecyclerViewHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mention.MentionText
import mention.SuggestionHandler
import resources.ViewIds
import search.toSearchQuery
import spans.MentionSpan

internal class MentionSpanInserter : SuggestionHandler<MentionMemberItem> {
    override fun onSuggestionSelected(editable: Editable, member: MentionMemberItem): Boolean =
        insertMention(editable, member)

    override fun onActiveChanged(active: Boolean) {}

    fun insertMention(
        editable: Editable,
        member: MentionMemberItem,
    ): Boolean {
        // With no mention query at the cursor, nothing is inserted and false tells the caller the
        // selection was not handled.
        val (start, end) = MentionText.findQueryRange(editable) ?: return false
        // The trailing space lets typing continue past the mention. For example, with start 5 and
        // name "Ann", "Ann " fills 5..9 and the span covers 4..8.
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
    val adapter: SelectableAdapter<MentionMemberItem> = SelectableAdapter(
        diffCallback = ItemDiffCallbacks.MENTION_MEMBER_DIFF,
        onItemSelected = ::selectMention
    )

    init {
        activity.lifecycleScope.launch {
            // Collection stops when the activity leaves RESUMED and restarts on every resume.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                withContext(Dispatchers.b()) {
                    // collectLatest drops an unfinished submitData when newer paging data arrives.
                    getViewerViewModelOf(activity).mentions.collectLatest { adapter.submitData(it) }
                }
            }
        }
    }

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    override fun onQueryChanged(query: CharSequence) {
        getViewerViewModelOf(activity).updateQuery(query.toString().toSearchQuery())
    }

    private fun selectMention(member: MentionMemberItem) {
        onMentionSelected(member)
    }
}

internal suspend fun commentsLoader(activity: ViewerActivity) {
    withContext(Dispatchers.b()) {
        getViewerViewModelOf(activity).comments.collectLatest { pagingData ->
            getCommentsAdapterOf(activity).submitData(pagingData)
        }
    }
}

internal suspend fun commentsStateCollector(activity: ViewerActivity) {
    getCommentsAdapterOf(activity).loadStateFlow.collectLatest {
        val loadingItem = getViewerBinding(activity).root.findViewById<View>(ViewIds.loadingItem)
        loadingItem.visibility = if (it.d() is LoadState.Loading) View.VISIBLE else View.GONE
        if (it.e().f() is LoadState.NotLoading) {
            if (it.e().d().endOfPaginationReached) {
                // hasComments is reported only once pagination has reached its end.
                val hasComments = getCommentsAdapterOf(activity).itemCount > 0
                getViewerViewModelOf(activity).setHasComments(hasComments)
            }
        }
    }
}

// Scrolls to the current item once the viewer adapter has items, then cancels the collecting scope.
internal suspend fun viewerPositionSelector(
    activity: ViewerActivity,
    scope: CoroutineScope,
) {
    // With an empty adapter nothing happens and the scope stays active, so a later call can still
    // scroll.
    if (getViewerAdapterOf(activity).itemCount > 0) {
        // Position 0 is used when currentItemId matches no loaded item.
        val position = (0 until getViewerAdapterOf(activity).itemCount)
            .map { getViewerAdapterOf(activity).J(it) as ViewerAdapterItem }
            .indexOfFirst { it.id == getFileViewModelOf(activity).currentItemId }
            .takeIf { it != -1 } ?: 0
        getViewerBinding(activity).viewerList.r1(position)
        showItemAt(activity, position)
        // Cancelling the scope stops this check, so later adapter updates do not move the list
        // again.
        scope.cancel()
    }
}
