package app.backpress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner

@Composable
fun BackHandler(
    enabled: Boolean = true,
    onBack: () -> Unit
) {
    // Lets the callback created once below invoke the latest onBack without re-registering.
    val currentOnBack = rememberUpdatedState(onBack)

    val backCallback = remember {
        BackHandlerCallback(enabled, currentOnBack)
    }

    // Runs after each successful composition, so the enabled flag follows recomposition.
    SideEffect {
        backCallback.isEnabled = enabled
    }

    // Fails fast when no dispatcher owner is found anywhere.
    val backDispatcher = checkNotNull(LocalBackDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current

    // If either backDispatcher or lifecycleOwner change, dispose and reset the effect
    DisposableEffect(lifecycleOwner, backDispatcher) {
        // Add callback to the backDispatcher
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        // When the effect leaves the Composition, remove the callback
        onDispose {
            backCallback.remove()
        }
    }
}
