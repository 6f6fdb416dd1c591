/*
 * Shows a screen with a top app bar and a grid of shared files, driven by a SharePreviewViewModel.
 * The grid and the top bar both read the view model's state, and every user action goes back to
 * the view model as a ViewerIntention passed to handleEvent.
 */
package com.meltavex.events.tortarix.ui.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.meltavex.events.core.platform.ui.view.BaseTopAppBar
import com.meltavex.events.core.platform.util.ViewModelFactory
import com.meltavex.events.core.resources.theme.colorWhite
import com.meltavex.events.tortarix.ui.mvi.ViewerIntention
import com.meltavex.events.tortarix.ui.mvi.ViewerState
import com.meltavex.events.tortarix.ui.view.GridList
import com.meltavex.events.tortarix.ui.view.InstallButton
import com.meltavex.events.tortarix.ui.viewmodel.SharePreviewViewModel

/**
 * Unless a view model is passed in, viewModel() reuses the instance held by the current
 * ViewModelStoreOwner and calls the creator lambda only to build a new one.
 */
@Composable
fun ViewerScreen(creator: () -> SharePreviewViewModel, viewModel: SharePreviewViewModel = viewModel<SharePreviewViewModel>(factory = ViewModelFactory(creator))) {

    val state: ViewerState = viewModel.state
    Scaffold(
        topBar = {
            BaseTopAppBar {
                // The install button appears only when the state marks an instant app.
                if (state.isInstantApp) {
                    InstallButton { viewModel.handleEvent(ViewerIntention.InstallApp) }
                }
            }
        },
        content = { paddingValues ->
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                color = colorWhite) {
                // Reaching the end of the grid asks for more items, and tapping a file asks to
                // open that file.
                GridList(
                    state = state,
                    onEndScroll = { viewModel.handleEvent(ViewerIntention.LoadMore) },
                    onFileClick = { shareFile -> viewModel.handleEvent(ViewerIntention.OpenFile(shareFile)) }
                )
            }
        })
}
