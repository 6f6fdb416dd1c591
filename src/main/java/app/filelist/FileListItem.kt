/*
 * Sealed base that requires each file-list entry here to expose an id and a created value.
 */
package app.filelist

import uimodel.EventUiModel

sealed class FileListItem : EventUiModel() {

    abstract val id: String

    abstract val created: String
}
