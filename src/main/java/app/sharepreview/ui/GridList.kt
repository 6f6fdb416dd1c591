/*
 * Shows the shared files as a two-column lazy grid, followed by one full-width footer cell that
 * reflects the paging load state. Each file cell is built through pagingItems, which asks the
 * caller for the next page as the end of the list nears.
 */
package app.sharepreview.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.meltavex.events.domain.model.ShareFile
import common.PagingState
import viewmodel.ShareFilesUiState

/**
 * Сетка файлов в две колонки; последним элементом на всю ширину идёт состояние загрузки.
 */
@Composable
internal fun GridList(
    state: ShareFilesUiState,
    onEndScroll: () -> Unit,
    onFileClick: (ShareFile) -> Unit
) {
    Column {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(9.dp)
        ) {
            // With a distance of 10, a list of 30 files triggers onEndScroll when the item at
            // index 20 is composed. A list with fewer than 10 files never triggers it.
            pagingItems(state.files.items, 10, onEndScroll) { file ->
                GridListItem(
                    file = file,
                    modifier = Modifier.padding(3.dp),
                    onFileClick = onFileClick
                )
            }
            // maxCurrentLineSpan makes the footer take both columns on its own row.
            item(span = {
                GridItemSpan(maxCurrentLineSpan)
            }) {
                when (val loadState = state.files.loadState) {
                    is PagingState.LoadState.Error -> {
                        PagingErrorMessage(
                            reason = loadState.reason
                        )
                    }
                    is PagingState.LoadState.Loading -> {
                        PagingLoadingIndicator(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .fillMaxWidth()
                        )
                    }
                    is PagingState.LoadState.NotLoading -> {
                        // A finished load with no files shows the empty view. Otherwise the footer
                        // stays blank.
                        if (state.files.items.isEmpty()) {
                            EmptyShareView()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Элементы сетки; [onEndScroll] вызывается, когда до конца списка остаётся [prefetchDistance] элементов.
 */
private inline fun LazyGridScope.pagingItems(
    items: List<ShareFile>,
    prefetchDistance: Int,
    noinline onEndScroll: () -> Unit,
    crossinline itemContent: @Composable LazyGridItemScope.(ShareFile) -> Unit
) {
    itemsIndexed(items) { index, item ->
        itemContent(item)
        // The check is for equality, so only the one item at that index fires the callback. It
        // fires during that item's composition.
        if (index + prefetchDistance == items.size) {
            onEndScroll()
        }
    }
}
