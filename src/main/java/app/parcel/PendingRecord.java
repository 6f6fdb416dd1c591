/*
 * Writes a request code, a PendingIntent, flags, extras, raw data and a version into a parcel
 * under numbered field ids, which PendingRecordCreator reads back.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PendingRecord extends z5.a_2 {

	/**
	 * Parcel readers of this type go through this creator, whose ids 1 to 5 and 1000 must match
	 * the ones writeToParcel uses.
	 */
	public static final Parcelable.Creator<PendingRecord> CREATOR = new PendingRecordCreator();
	final int version;

	public final int requestCode;

	public final int flags;

	final Bundle extras;

	public final byte[] data;

	public final PendingIntent pendingIntent;

	PendingRecord(int version, int requestCode, PendingIntent pendingIntent, int flags, Bundle extras, byte[] data) {
		this.version = version;
		this.requestCode = requestCode;
		this.flags = flags;
		this.extras = extras;
		this.data = data;
		this.pendingIntent = pendingIntent;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// field ids 1-5 hold the values, 1000 holds the version
		int start = z5.c_2.a(dest);
		z5.c_2.t(dest, 1, requestCode);
		z5.c_2.B(dest, 2, pendingIntent, flags, false);
		// The parameter flags hides the field, so the record's own flags need this.flags, while
		// the PendingIntent write above receives the parcel flags.
		z5.c_2.t(dest, 3, this.flags);
		z5.c_2.j(dest, 4, extras, false);
		z5.c_2.k(dest, 5, data, false);
		z5.c_2.t(dest, 1000, version);
		z5.c_2.b(dest, start);
	}

}
