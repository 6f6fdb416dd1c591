/*
 * Rebuilds a PendingRecord from a parcel, mapping field ids 1 to 5 and 1000 onto the constructor
 * arguments that PendingRecord.writeToParcel wrote.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of {@link PendingRecord}
 *
 * @see PendingRecord
 */
public final class PendingRecordCreator implements Parcelable.Creator<PendingRecord> {

	@Override
	public final PendingRecord createFromParcel(Parcel parcel) {
		int end = z5.b_2.L(parcel);
		PendingIntent source = null;
		Bundle extras = null;
		byte[] data = null;
		int flags = 0;
		int requestCode = 0;
		int version = 0;
		// Reading stops once the parcel position reaches end. Fields may come in any order, a
		// repeated id keeps its last value, and missing ones stay null or zero.
		while (parcel.dataPosition() < end) {
			int header = z5.b_2.C(parcel);
			switch (z5.b_2.v(header)) {
				case 1:
					requestCode = z5.b_2.E(parcel, header);
					break;
				case 2:
					// The nested PendingIntent is read with its own CREATOR and cast back from the
					// generic result.
					source = (PendingIntent) z5.b_2.o(parcel, header, PendingIntent.CREATOR);
					break;
				case 3:
					flags = z5.b_2.E(parcel, header);
					break;
				case 4:
					extras = z5.b_2.f(parcel, header);
					break;
				case 5:
					data = z5.b_2.g(parcel, header);
					break;
				case 1000:
					version = z5.b_2.E(parcel, header);
					break;
				default:
					z5.b_2.K(parcel, header);
			}
		}

		z5.b_2.u(parcel, end);
		return new PendingRecord(version, requestCode, source, flags, extras, data);
	}

	@Override
	public final PendingRecord[] newArray(int size) {
		return new PendingRecord[size];
	}

}
