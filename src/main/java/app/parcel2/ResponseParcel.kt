/*
 * Wraps a response Bundle as a parcelable; ResponseParcelCreator both writes it and, exposed as
 * CREATOR, rebuilds it from a Parcel.
 */
package app.parcel2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcelbase.ParcelableBase

class ResponseParcel(
    val responseBundle : Bundle
) : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ResponseParcelCreator.write(this, dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResponseParcel> = ResponseParcelCreator()
    }
}
