/*
 * Runs as a suspend function taking a scope it does not use. It builds captured media from the
 * recording's output URI and the fragment's elapsed seconds.
 */
package com.meltavex.events.feature.camera.presentation.fragment

import androidx.camera.video.VideoRecordEvent
import kotlinx.coroutines.CoroutineScope
import media.createCapturedMedia

/**
 * Hands the finished recording to the view model and ends the capturing state.
 */
internal class PhotoOutputCollector(
    private val fragment: CameraFragment,
    private val output: VideoRecordEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        // The cast requires a Finalize event, and any other event type throws ClassCastException.
        val uri = (output as VideoRecordEvent.Finalize).outputResults.outputUri
        val media = createCapturedMedia(context, uri, fragment.readElapsedSeconds())!!
        fragment.viewModel.onMediaCaptured(media)
        fragment.writeCapturing(false)
    }
}
