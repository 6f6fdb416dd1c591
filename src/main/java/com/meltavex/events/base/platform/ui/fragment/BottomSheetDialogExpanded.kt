/*
 * Keeps a bottom sheet dialog fully expanded instead of letting it open at its peek height.
 */
package com.meltavex.events.base.platform.ui.fragment

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDialogExpanded(context: Context) : BottomSheetDialog(context) {
    override fun onStart() {
        super.onStart()
        getBehavior().state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // Content set after the dialog has started is expanded here, since onStart does not run
        // again.
        getBehavior().state = BottomSheetBehavior.STATE_EXPANDED
    }
}
