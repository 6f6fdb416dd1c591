package adapter

import androidx.recyclerview.widget.DiffUtil

internal object ItemDiffCallbacks {

    val FEED_ITEM_DIFF = object : DiffUtil.ItemCallback<ViewerItem>() {
        // Equal data-class values mean the row's contents are unchanged and need no rebind.
        override fun a(oldItem: ViewerItem, newItem: ViewerItem): Boolean = oldItem == newItem

        // Same id alone is not enough: a photo and a video that share an id count as different
        // rows.
        override fun b(oldItem: ViewerItem, newItem: ViewerItem): Boolean =
            oldItem.javaClass == newItem.javaClass &&
                oldItem.id == newItem.id
    }

    val COMMENT_DIFF = object : DiffUtil.ItemCallback<CommentAdapterItem>() {
        override fun a(oldItem: CommentAdapterItem, newItem: CommentAdapterItem): Boolean = oldItem == newItem

        override fun b(oldItem: CommentAdapterItem, newItem: CommentAdapterItem): Boolean =
            oldItem.javaClass == newItem.javaClass &&
                oldItem.id == newItem.id
    }

    val MENTION_MEMBER_DIFF = object : DiffUtil.ItemCallback<MentionMemberAdapterItem>() {
        override fun a(oldItem: MentionMemberAdapterItem, newItem: MentionMemberAdapterItem): Boolean = oldItem == newItem

        // Only the id is compared here, since all items in this list have the same class.
        override fun b(oldItem: MentionMemberAdapterItem, newItem: MentionMemberAdapterItem): Boolean =
            oldItem.id == newItem.id
    }
}
