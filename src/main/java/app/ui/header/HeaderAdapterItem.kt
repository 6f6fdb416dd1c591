/*
 * Full-width date header in an event list, with an optional select-all checkbox. A checkbox click
 * posts the checked state and this header to a shared single-live event, so an observer can act on
 * that date's items. checkedState starts false and is left out of equality.
 */
package app.ui.header

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.MutableLiveData
import eventlist.SpanSizes
import eventlist.ViewTypes
import app.livedata.SingleLiveEvent
import uimodel.EventUiModel

class HeaderAdapterItem(
    val date: String,
    val isSelectAllVisible: Boolean,
    private val onHeaderClickEvent: SingleLiveEvent<Pair<Boolean, HeaderAdapterItem>>
) : EventUiModel() {

    val checkedState = MutableLiveData(false)

    override val viewType: Int
        get() = ViewTypes.HEADER

    override val spanSize: Int
        get() = SpanSizes.FULL_SPAN

    /**
     * Equality and hash include the event object, so headers with the same date match only when
     * they share that event.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderAdapterItem) return false
        if (date != other.date) return false
        if (isSelectAllVisible != other.isSelectAllVisible) return false
        if (onHeaderClickEvent != other.onHeaderClickEvent) return false
        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + isSelectAllVisible.hashCode()
        result = 31 * result + onHeaderClickEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderAdapterItem(date=$date, isSelectAllVisible=$isSelectAllVisible, onHeaderClickEvent=$onHeaderClickEvent)"
    }

    fun onSelectAllClick(view: View) {
        // Throws ClassCastException if the bound view is not a CheckBox.
        val checkState = (view as CheckBox).isChecked
        onHeaderClickEvent.value = Pair(checkState, this)
    }
}
