/*
 * Stores a composable lambda showing PagingErrorMessage with the default error cause text, padded
 * 16dp.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.meltavex.events.core.platform.util.UiText
import com.meltavex.events.tortarix.R

/**
 * It takes no arguments, so every caller gets the same message whatever the actual failure was.
 */
internal val defaultPagingErrorMessage: @Composable () -> Unit = {
    PagingErrorMessage(
        UiText.ResourceString(R.string.default_error_cause_message),
        modifier = Modifier.padding(16.dp)
    )
}
