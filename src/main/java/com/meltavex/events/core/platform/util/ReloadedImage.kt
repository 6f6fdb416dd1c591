/*
 * Shows a bitmap fetched from a URL with Glide: a spinner while it loads, the content lambda once
 * it succeeds, and a reload button after it fails. The remembered state is null while loading,
 * Success or Failure after. LaunchedEffect runs the first load. The button clears the state and
 * starts the load again in the composition's scope. loadImageRecursively retries loadImageOrNull
 * with pauses between tries, and loadImageOrNull turns Glide's listener callbacks into a
 * suspending call.
 */
package com.meltavex.events.core.platform.util

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.meltavex.events.base.domain.model.Result
import com.meltavex.events.core.platform.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Composable
fun ReloadedImage(
    imageUrl: String,
    context: Context,
    content: @Composable (Bitmap) -> Unit
) {
    // Keyed on imageUrl, so a new URL gets fresh null state and shows the spinner instead of the
    // old result.
    val image = remember(imageUrl) { mutableStateOf<Result<Bitmap, Unit>?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on imageUrl, so the load starts once per composition entry and restarts when
    // imageUrl changes.
    LaunchedEffect(imageUrl) {
        image.value = loadImageRecursively(context, imageUrl)
    }

    when (val img = image.value) {
        is Result.Success -> {
            content(img.success)
        }
        is Result.Failure -> {
            IconButton(onClick = {
                if (image.value != null) {
                    image.value = null
                    // This scope belongs to the composition, so a pending retry is cancelled when
                    // ReloadedImage leaves it.
                    coroutineScope.launch {
                        image.value = loadImageRecursively(context, imageUrl)
                    }
                }
            }) {
                Icon(painter = painterResource(id = R.drawable.ic_reload_image), null)
            }
        }
        null -> {
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

private suspend fun loadImageRecursively(
    context: Context,
    imageUrl: String,
    maxTriesCount: Int = 3
): Result<Bitmap, Unit> {
    // With the default of 3, the counter goes 3, 2, 1 and then 0. That is three loads with a 5000
    // ms delay after each failure, about 15 s of waiting before Failure is returned.
    if (maxTriesCount == 0) {
        return Result.Failure(Unit)
    }
    return loadImageOrNull(context, imageUrl)?.let {
        Result.Success(it)
    } ?: run {
        delay(5000)
        loadImageRecursively(context, imageUrl, maxTriesCount - 1)
    }
}

/**
 * suspendCoroutine resumes from whichever listener callback Glide calls, and preload() fetches the
 * bitmap without binding it to a view.
 */
private suspend fun loadImageOrNull(context: Context, imageUrl: String): Bitmap? =
    suspendCoroutine { continuation ->
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    continuation.resume(null)
                    // Returning true tells Glide the event is handled, so the target's own
                    // callbacks are not run.
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    continuation.resume(resource)
                    return true
                }
            }).preload()
    }
