/*
 * Sealed base for files-picker grid items; every subtype must supply a created string.
 */
package app.ui.pick

import uimodel.EventUiModel

sealed class MediaAdapterItem : EventUiModel() {
    abstract val created: String
}
