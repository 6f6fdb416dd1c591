/*
 * Bottom sheet dialog that puts its behavior into the expanded state when started and again after
 * a view is set as content, instead of leaving the sheet at its initial state.
 */
package app.base.ui

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandedBottomSheetDialog(context: Context) : BottomSheetDialog(context) {
    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // Keep the sheet expanded whenever new content is set
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
