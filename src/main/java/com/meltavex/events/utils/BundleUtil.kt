package com.meltavex.events.utils

import android.os.Bundle
import android.os.Parcel

/**
 * Stores a Bundle as bytes (a marshalled Parcel) so that it fits in a database column, and reads
 * it back. No bytes give an empty Bundle.
 */
object BundleUtil {

    fun bundleToBytes(bundle: Bundle): ByteArray {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    fun bytesToBundle(bytes: ByteArray?): Bundle {
        if (bytes == null || bytes.isEmpty()) return Bundle()
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return parcel.readBundle(BundleUtil::class.java.classLoader) ?: Bundle()
        } finally {
            parcel.recycle()
        }
    }
}
