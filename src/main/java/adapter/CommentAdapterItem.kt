/*
 * Holds one comment's display data as a list row with a fixed view type and category, and hands
 * menu taps to an observer.
 */
package adapter

import android.view.View
import comments.CommentCategory
import app.livedata.SingleLiveEvent
import ui.EventUiModel
import viewer.FilesViewerIds

internal data class CommentAdapterItem(
    val id: String,
    val ownerAvatarUrl: String?,
    val ownerName: String,
    val message: CharSequence,
    val created: String,
    val isOwner: Boolean,
    val onMenuClickEvent: SingleLiveEvent<Pair<CommentAdapterItem, View>>
) : EventUiModel() {

    override val itemType: Int
        get() = FilesViewerIds.COMMENT

    override val category: Int
        get() = CommentCategory.COMMENT

    /**
     * Publishes this item with the tapped view so the observer can anchor the menu.
     */
    fun showMenu(view: View) {
        onMenuClickEvent.value = Pair(this, view)
    }
}
