/*
 * Function object forwarding a path string to the fragment's takePhoto.
 */
package com.meltavex.events.feature.camera.presentation.fragment

internal class TakePhotoReference(
    private val receiver: CameraFragment
) : (String) -> Unit {

    override fun invoke(path: String) {
        receiver.takePhoto(path)
    }
}
