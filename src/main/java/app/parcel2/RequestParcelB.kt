/*
 * Wraps a request Bundle as a parcelable; RequestParcelBCreator both writes it and, exposed as
 * CREATOR, rebuilds it from a Parcel.
 */
package app.parcel2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcelbase.ParcelableBase

class RequestParcelB(
    val requestBundle : Bundle
) : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        RequestParcelBCreator.write(this, dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RequestParcelB> = RequestParcelBCreator()
    }
}
