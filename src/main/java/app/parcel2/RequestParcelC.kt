/*
 * Wraps a request Bundle as a parcelable; RequestParcelCCreator both writes it and, exposed as
 * CREATOR, rebuilds it from a Parcel.
 */
package app.parcel2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcelbase.ParcelableBase

class RequestParcelC(
    val requestBundle : Bundle
) : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        RequestParcelCCreator.write(this, dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RequestParcelC> = RequestParcelCCreator()
    }
}
