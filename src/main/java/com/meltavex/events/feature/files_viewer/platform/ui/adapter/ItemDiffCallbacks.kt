/*
 * Supplies DiffUtil callbacks for the viewer, comment and mention-member lists. Two entries are
 * the same row when their ids match, and unchanged only when data-class equality holds, so any
 * changed field causes a rebind.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.meltavex.events.feature.files_viewer.platform.ui.item.CommentAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.item.MentionMemberAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.item.ViewerAdapterItem

internal object ItemDiffCallbacks {

    val FEED_ITEM_DIFF = object : DiffUtil.ItemCallback<ViewerAdapterItem>() {
        override fun areContentsTheSame(oldItem: ViewerAdapterItem, newItem: ViewerAdapterItem): Boolean = oldItem == newItem

        // The class check keeps items of different subclasses that share an id apart. A changed
        // subclass is then treated as a removal plus an insertion, not a content update.
        override fun areItemsTheSame(oldItem: ViewerAdapterItem, newItem: ViewerAdapterItem): Boolean =
            oldItem.javaClass == newItem.javaClass &&
                oldItem.id == newItem.id
    }

    val COMMENT_DIFF = object : DiffUtil.ItemCallback<CommentAdapterItem>() {
        override fun areContentsTheSame(oldItem: CommentAdapterItem, newItem: CommentAdapterItem): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: CommentAdapterItem, newItem: CommentAdapterItem): Boolean =
            oldItem.javaClass == newItem.javaClass &&
                oldItem.id == newItem.id
    }

    val MENTION_MEMBER_DIFF = object : DiffUtil.ItemCallback<MentionMemberAdapterItem>() {
        override fun areContentsTheSame(oldItem: MentionMemberAdapterItem, newItem: MentionMemberAdapterItem): Boolean = oldItem == newItem

        // Only the id is compared here, with no class check.
        override fun areItemsTheSame(oldItem: MentionMemberAdapterItem, newItem: MentionMemberAdapterItem): Boolean =
            oldItem.id == newItem.id
    }
}
