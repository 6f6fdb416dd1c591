/*
 * Shows shared files in a two-column lazy grid, followed by one full-width footer that reflects
 * the loading state. The file list and its state both come from state.files. pagingItems turns
 * that list into index-based grid items and draws each file with GridListItem, which sends clicks
 * to onFileClick. It also calls onEndScroll when the item prefetchDistance places before the end
 * is composed, so the caller can load the next page.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.meltavex.events.core.platform.util.Reloadable
import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.tortarix.ui.mvi.ViewerState

@Composable
fun GridList(
    state: ViewerState,
    onEndScroll: () -> Unit,
    onFileClick: (ShareFile) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(9.dp),
        ) {
            // With prefetchDistance 10 and 30 files, onEndScroll runs when index 20 is composed. A
            // list with fewer than 10 files never reaches the equality, so it never triggers
            // onEndScroll.
            pagingItems(
                items = state.files.data,
                prefetchDistance = 10,
                onEndScroll = onEndScroll
            ) { item ->
                GridListItem(
                    shareFile = item,
                    modifier = Modifier.padding(3.dp),
                    onFileClick = onFileClick
                )
            }
            // maxLineSpan makes the footer cover both columns, so it gets its own row below the
            // last file.
            item(span = { GridItemSpan(maxLineSpan) }) {
                // Error shows the reason and Loading shows a spinner. Idle shows the empty view
                // only when there are no files, and every other case draws nothing.
                when (val rState = state.files.state) {
                    is Reloadable.State.Error -> PagingErrorMessage(rState.reason)
                    is Reloadable.State.Loading -> PagingLoadingIndicator(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .fillMaxSize()
                    )
                    is Reloadable.State.Idle -> if (state.files.data.isEmpty()) EmptyShareView()
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Each index is mapped back to its element for key, span and content. key and span are passed only
 * when supplied, so a null leaves the grid's defaults.
 */
fun <T : Any> LazyGridScope.pagingItems(
    items: List<T>,
    prefetchDistance: Int,
    key: ((T) -> Any)? = null,
    span: (LazyGridItemSpanScope.(item: T) -> GridItemSpan)? = null,
    contentType: (T) -> Any? = { null },
    onEndScroll: () -> Unit,
    itemContent: @Composable LazyGridItemScope.(T) -> Unit
) =
    items(
        count = items.size,
        key = key?.let { keyFactory ->
            { index: Int -> keyFactory(items[index]) }
        },
        span = span?.let { spanFactory ->
            { index: Int -> spanFactory(items[index]) }
        },
        contentType = { index: Int -> contentType(items[index]) },
        itemContent = { index: Int ->
            itemContent(items[index])
            // Request the next page once the item prefetchDistance before the end is composed
            if (index + prefetchDistance == items.size) { onEndScroll() }
        },
    )
