/*
 * Callback that receives bytes written, the expected total and a whole-number percent during a
 * transfer.
 */
package com.meltavex.events.base.data.io

interface ProgressListener {

    fun onProgress(written: Long, total: Long, percent: Int)

}
