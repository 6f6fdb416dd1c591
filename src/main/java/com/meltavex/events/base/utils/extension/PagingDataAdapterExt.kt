/*
 * Returns null whenever peek throws, for example for an index out of range.
 */
package com.meltavex.events.base.utils.extension

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.peekOrNull(index: Int): T? = try {
    peek(index)
} catch (e: Exception) {
    null
}
