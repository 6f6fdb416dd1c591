/*
 * Builds the file-transfer analytics event, putting the transfer type, destination and source
 * values under fixed parameter keys, for tracker 1 only.
 */
package app.analytics

object FileTransferAnalytics {
    fun fileTransfer(transferType: TransferType,
                     fileDestination: FileDestination,
                     fileSource: FileSource
    ): AnalyticsEvent {
        val params = mapOf(
            "Transfer Type" to transferType.value,
            "File Destination" to fileDestination.value,
            "File Source" to fileSource.value
        )
        return AnalyticsEvent("File transfer", params, allowedTrackers = listOf(1))
    }
}
