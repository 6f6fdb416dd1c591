/*
 * Carries one file's URI, display name, MIME type, size and duration, and is Parcelable so it can
 * pass between Android components. writeToParcel and createFromParcel must keep the same field
 * order.
 */
package app.files2

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class FileData(
        val uri: Uri,
        val name: String,
        val mimeType: String,
        val size: Long,
        val duration: Long
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeString(name)
        dest.writeString(mimeType)
        dest.writeLong(size)
        dest.writeLong(duration)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FileData> {
        /**
         * Reads the fields in the order writeToParcel wrote them. The non-null assertions throw if
         * the parcel holds null for the URI, name or type.
         */
        override fun createFromParcel(parcel: Parcel) = FileData(
                parcel.readParcelable<Uri>(FileData::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<FileData>(size)
    }
}
