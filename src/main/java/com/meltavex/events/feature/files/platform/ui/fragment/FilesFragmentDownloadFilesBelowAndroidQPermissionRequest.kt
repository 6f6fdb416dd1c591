/*
 * Holds a write-storage request together with the files to download. proceed asks the system again
 * with code 0, grant downloads the held files, and cancel does nothing. The fragment is held
 * weakly, so calls made after it is gone are ignored.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import com.meltavex.events.domain.model.EventFile
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class FilesFragmentDownloadFilesBelowAndroidQPermissionRequest(
    target: FilesFragment,
    private val files: List<EventFile>
) : GrantableRequest {
    
    private val weakTarget: WeakReference<FilesFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_DOWNLOADFILESBELOWANDROIDQ, 0)
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.downloadFilesBelowAndroidQ(files)
    }

    override fun cancel() {

    }
}
