/*
 * Drives the camera screen by turning user actions into one-shot events for the view and
 * collecting the media files the view reports back. capture and changeCameraMode read cameraMode
 * and a private recording flag to pick which event to emit. onPause stops any recording and clears
 * that flag. Files passed to handleMediaFile are either forwarded for sending or added as preview
 * items, depending on isInstantUpload.
 */
package com.meltavex.events.feature.camera.presentation.viewmodel

import androidx.annotation.IntDef
import androidx.lifecycle.MutableLiveData
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.feature.camera.presentation.fragment.CameraFragmentArgs
import com.meltavex.events.feature.camera.presentation.item.PhotoPreviewAdapterItem
import com.meltavex.events.feature.camera.presentation.item.VideoPreviewAdapterItem
import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.formatSecondsToTime
import kotlin.annotation.AnnotationRetention

class CameraViewModel : BaseViewModel() {

    companion object {
        const val PHOTO_MODE = 0
        const val VIDEO_MODE = 1

        const val JPEG_FILE_EXT = "jpg"
        const val MP4_FILE_EXT = "mp4"
    }

    @IntDef(PHOTO_MODE, VIDEO_MODE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CameraMode

    lateinit var args: CameraFragmentArgs

    @CameraMode
    var cameraMode: Int = PHOTO_MODE

    /**
     * True between a start event and its stop event in video mode; capture toggles it and onPause
     * clears it.
     */
    private var videoRecordingInProgress = false

    val previewItems = MutableLiveData<List<AbstractAdapterItem>>(emptyList())

    val takePhotoEvent = SingleLiveEvent<String>()

    val isInstantUpload = MutableLiveData<Boolean>(true)

    val startVideoRecordingEvent = SingleLiveEvent<String>()

    val stopVideoRecordingEvent = SingleLiveEvent<Unit>()

    val switchToPhotoModeEvent = SingleLiveEvent<Unit>()

    val switchToVideoModeEvent = SingleLiveEvent<Unit>()

    val sendMediaFileEvent = SingleLiveEvent<FileData>()

    val closeCameraEvent = SingleLiveEvent<Unit>()

    fun init(args: CameraFragmentArgs) {
        this.args = args
    }

    fun capture() {
        when (cameraMode) {
            PHOTO_MODE -> {
                val fileName = createFileName(JPEG_FILE_EXT)
                takePhotoEvent.postValue(fileName)
            }
            VIDEO_MODE -> {
                // In video mode the same capture action toggles: one call starts a recording under
                // a new mp4 name, and the next call stops it.
                if (!videoRecordingInProgress) {
                    val fileName = createFileName(MP4_FILE_EXT)
                    startVideoRecordingEvent.postValue(fileName)
                } else {
                    stopVideoRecordingEvent.call()
                }
                // This is flipped after either event is emitted, so the flag matches the event
                // just sent.
                videoRecordingInProgress = !videoRecordingInProgress
            }
        }
    }

    fun changeCameraMode(@CameraMode mode: Int) {
        // Mode changes are ignored while a recording is in progress, and selecting the current
        // mode again emits nothing.
        if (videoRecordingInProgress) {
            return
        }

        if (cameraMode != mode) {
            cameraMode = mode
            when (mode) {
                PHOTO_MODE -> switchToPhotoModeEvent.call()
                VIDEO_MODE -> switchToVideoModeEvent.call()
            }
        }
    }

    fun onPause() {
        if (videoRecordingInProgress) {
            // The stop event is sent and the in-progress flag is cleared, so the next capture
            // in video mode starts a new recording.
            stopVideoRecordingEvent.call()
            videoRecordingInProgress = false
        }
    }

    fun handleMediaFile(fileData: FileData) {
        when (isInstantUpload.value!!) {
            true -> {
                sendMediaFileEvent.postValue(fileData)
                // In single-shot mode the camera closes after the first file is sent. init must
                // have set args by then, or the lateinit access throws.
                if (args.singleShot) {
                    closeCameraEvent.postValue(Unit)
                }
            }
            false -> {
                val previewItem = toFilePreview(fileData)
                // A new list is built and posted instead of changing the current one, so observers
                // get a fresh value; for example, two previews become three.
                val newPreviewItems = previewItems
                    .value!!
                    .toMutableList()
                    .apply { add(previewItem) }

                previewItems.postValue(newPreviewItems)
            }
        }
    }

    private fun createFileName(fileExt: String): String {
        val timeStamp = System.currentTimeMillis()
        // Names come from the current epoch milliseconds: 1700000000000 with jpg gives
        // camera1700000000000.jpg. Two calls in the same millisecond produce the same name.
        return "camera$timeStamp.$fileExt"
    }

    private fun toFilePreview(data: FileData): AbstractAdapterItem {
        return when {
            // Any MIME type containing image, such as image/jpeg, becomes a photo preview; every
            // other type, including video/mp4, is treated as video.
            data.mimeType.contains("image") -> data.toPhotoPreviewAdapterItem()
            else -> data.toVideoPreviewAdapterItem()
        }
    }

    private fun FileData.toPhotoPreviewAdapterItem(): PhotoPreviewAdapterItem {
        return PhotoPreviewAdapterItem(this.uri)
    }

    private fun FileData.toVideoPreviewAdapterItem(): VideoPreviewAdapterItem {
        // The duration is passed through formatSecondsToTime, so the item keeps the resulting text
        // and not the raw value.
        return VideoPreviewAdapterItem(this.uri, this.duration.formatSecondsToTime())
    }
}
