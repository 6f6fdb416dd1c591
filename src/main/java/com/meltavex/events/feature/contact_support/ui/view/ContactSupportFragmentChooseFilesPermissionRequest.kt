/*
 * Holds a read-storage request for the rationale dialog. proceed asks the system again with code
 * 0, which the dispatcher's result handler matches, and cancel reports denial. The fragment is
 * held weakly, so both calls do nothing once it is gone.
 */
package com.meltavex.events.feature.contact_support.ui.view

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ContactSupportFragmentChooseFilesPermissionRequest(target: ContactSupportFragment) :
    PermissionRequest {
    private val weakTarget: WeakReference<ContactSupportFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_CHOOSEFILES, 0)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onReadExternalStoragePermissionDenied()
    }
}
