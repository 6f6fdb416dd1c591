/*
 * Describes one member offered as a mention suggestion, with an id, name and optional avatar,
 * under a fixed view type and category.
 */
package adapter

import ui.EventUiModel
import viewer.FilesViewerIds
import viewer.ItemCategory

internal data class MentionMemberAdapterItem(
    val id: String,
    val name: String,
    val avatarUrl: String?
) : EventUiModel() {

    override val itemType: Int
        get() = FilesViewerIds.MENTION_MEMBER

    override val category: Int
        get() = ItemCategory.MENTION_MEMBER
}
