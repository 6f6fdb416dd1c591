/*
 * Wraps an OutputStream: every write passes straight through, then the running byte count and
 * percent go to a ProgressListener.
 */
package com.meltavex.events.base.data.io

import java.io.OutputStream

class ProgressOutputStreamKt(
    private val stream: OutputStream,
    private val listener: ProgressListener,
    private val total: Long
) : OutputStream() {

    private var totalWritten = 0L

    override fun close() = stream.close()

    override fun flush() = stream.flush()

    override fun write(b: Int) {
        stream.write(b)
        // A negative total means the length is unknown, so progress is reported as -1 of -1 at
        // zero percent.
        if (total < 0) {
            listener.onProgress(-1, -1, 0)
        } else {
            totalWritten += 1
            // Percent is rounded down, so 3 of 8 bytes gives 300 / 8 = 37.
            listener.onProgress(totalWritten, total, (totalWritten * 100 / total).toInt())
        }
    }

    override fun write(b: ByteArray, offset: Int, count: Int) {
        stream.write(b, offset, count)

        if (total < 0) {
            listener.onProgress(-1, -1, 0)
        } else {
            totalWritten += if (count < b.size) count.toLong() else b.size.toLong()
            listener.onProgress(totalWritten, total, (totalWritten * 100 / total).toInt())
        }
    }

}
