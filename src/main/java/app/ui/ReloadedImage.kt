/*
 * Loads a bitmap from an address through Glide and shows a progress spinner, the given content, or
 * an empty icon button after repeated failures. The loaded result lives in one remembered
 * MutableState that both the LaunchedEffect and retryLoad write. A null result means a load is in
 * progress. loadWithRetry turns loadBitmap's null into a pause and another try. loadBitmap wraps
 * Glide's listener callbacks in a suspend function.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.meltavex.events.base.domain.model.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ReloadedImage(
    imageUrl: String,
    context: Context,
    content: @Composable (Bitmap) -> Unit
) {
    // Keying on the address resets the result to null, and so back to the spinner, whenever the
    // address changes.
    val state = remember(imageUrl) { mutableStateOf<Result<Bitmap>?>(null) }
    var imageResult: Result<Bitmap>? by state
    // This scope is cancelled when the composable leaves composition, which also ends any retry
    // started from the button.
    val scope = rememberCoroutineScope()

    // Keyed on the image address, so a load starts when this enters composition and again
    // whenever the address changes.
    LaunchedEffect(imageUrl) {
        imageResult = loadWithRetry(context, imageUrl, 3)
    }

    when (val result = imageResult) {
        is Result.Success ->
            content(result.success)
        is Result.Failure ->
            IconButton(onClick = { retryLoad(scope, state, context, imageUrl) }) {}
        null ->
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
    }
}

private fun retryLoad(
    scope: CoroutineScope,
    state: MutableState<Result<Bitmap>?>,
    context: Context,
    imageUrl: String,
) {
    // Acting only on a non-null result means taps while a load is running do nothing. Clearing the
    // value first shows the spinner during the new attempts.
    val imageResult = state.value
    if (imageResult != null) {
        state.value = null

        scope.launch {
            state.value = loadWithRetry(context, imageUrl, 3)
        }
    }
}

// Tries up to [times] loads, pausing five seconds after each failed one.
private suspend fun loadWithRetry(context: Context, imageUrl: String, times: Int): Result<Bitmap> {
    // With times 3, a constant failure gives three loads, each followed by a five-second pause, so
    // about fifteen seconds pass before Failure is returned.
    return if (times == 0)
        Result.Failure(Unit)
    else
        loadBitmap(context, imageUrl)
            ?.let { Result.Success(it) }
            ?: run {
                delay(5000L)
                loadWithRetry(context, imageUrl, times - 1)
            }
}

// Resumes with null when Glide fails to load the image.
private suspend fun loadBitmap(context: Context, imageUrl: String): Bitmap? =
    suspendCoroutine { continuation ->
        Glide.with(context)
            .asBitmap().load(imageUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true tells Glide the result was handled here, so Glide delivers
                    // nothing further to the target.
                    continuation.resume(resource)
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A null result makes loadWithRetry pause and try again.
                    continuation.resume(null)
                    return true
                }
            })
            .submit()
    }
