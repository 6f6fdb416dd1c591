/*
 * Wraps a request Bundle as a parcelable whose writing and creation are delegated to
 * RequestParcelCreator through the CREATOR field.
 */
package app.parcel2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcelbase.ParcelableBase

class RequestParcel(
    val requestBundle : Bundle
) : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        RequestParcelCreator.write(this, dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RequestParcel> = RequestParcelCreator()
    }
}
