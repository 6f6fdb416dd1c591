/*
 * bundleToBytes and bytesToBundle are inverses: one writes the Bundle into a pooled Parcel and
 * marshals it, and the other unmarshals the bytes into a Parcel and reads the Bundle back.
 */
package com.meltavex.events.utils

import android.os.Bundle
import android.os.Parcel

/**
 * Stores a Bundle as bytes (e.g. in a database column) and reads it back; the bytes are a
 * marshalled Parcel, so they are only meant for this device's storage.
 */
object BundleUtil {

    fun bundleToBytes(bundle: Bundle): ByteArray {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            return parcel.marshall()
        } finally {
            // Returns the Parcel to the pool even when writing throws.
            parcel.recycle()
        }
    }

    /** An empty Bundle for null bytes. */
    fun bytesToBundle(bytes: ByteArray?): Bundle {
        if (bytes == null) return Bundle()
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the position at the end of the data, so it is rewound before
            // readBundle.
            parcel.setDataPosition(0)
            return parcel.readBundle(BundleUtil::class.java.classLoader) ?: Bundle()
        } finally {
            parcel.recycle()
        }
    }
}
