/*
 * Stand-in for the camera hardware where the device has none (as under Robolectric): CameraX is the
 * real, served library, and CameraFragment binds and captures with it wherever the device has a
 * camera; it asks standsIn first and, only where that is true, does not start CameraX and captures
 * here instead. A capture writes the bytes that whoever plays the camera (a test, the start run) set
 * into MediaStore at the place the code asked for, and answers through the same CameraX callbacks a
 * real capture calls: OnImageSavedCallback.onImageSaved for a photo, VideoRecordEvent.Finalize for
 * a video once it is stopped.
 */
package com.meltavex.events.feature.camera.device

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.video.CameraHardwareEvents
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import java.util.concurrent.Executor

object CameraHardware {

    /** What the next photo holds. */
    @JvmStatic
    var photoBytes: ByteArray = ByteArray(0)

    /** What the next video holds. */
    @JvmStatic
    var videoBytes: ByteArray = ByteArray(0)

    private var recording: (() -> Unit)? = null

    /** True where the device has no camera: then this stands in for it. */
    fun standsIn(context: Context) = !context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /**
     * Only MediaStore output works here: options built on a File or an OutputStream have no
     * content resolver, so the !! throws, where CameraX saves to them.
     */
    fun takePicture(
        options: ImageCapture.OutputFileOptions,
        executor: Executor,
        callback: ImageCapture.OnImageSavedCallback
    ) {
        val uri = save(options.contentResolver!!, options.saveCollection!!, options.contentValues!!, photoBytes)
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(uri)) }
    }

    /**
     * Nothing is written and no event is sent until stopRecording; CameraX also sends
     * VideoRecordEvent.Start and status events first.
     */
    fun startRecording(options: MediaStoreOutputOptions, executor: Executor, listener: Consumer<VideoRecordEvent>) {
        recording = {
            val uri = save(options.contentResolver, options.collectionUri, options.contentValues, videoBytes)
            executor.execute { listener.accept(CameraHardwareEvents.finalized(options, uri)) }
        }
    }

    fun stopRecording() {
        recording?.invoke()
        recording = null
    }

    private fun save(resolver: ContentResolver, collection: Uri, values: ContentValues, bytes: ByteArray): Uri {
        val uri = resolver.insert(collection, ContentValues(values).apply { put("_size", bytes.size.toLong()) })!!
        resolver.openOutputStream(uri)?.use { it.write(bytes) }
        return uri
    }
}
