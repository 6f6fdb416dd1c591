/*
 * Rebuilds a TaggedPayload from a parcel by reading numbered fields until an end position and then
 * passing them to its constructor.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of {@link TaggedPayload}
 */
public final class PayloadCreator implements Parcelable.Creator<TaggedPayload> {

	@Override
	public final TaggedPayload createFromParcel(Parcel parcel) {
		int end = z5.b_2.L(parcel);
		String name = null;
		byte[] value = null;
		Bundle extras = null;
		long timeout = 0;
		int type = 0;
		int version = 0;
		// Fields may arrive in any order. An id that appears twice keeps its last value, and an
		// absent one keeps the null or zero set above.
		while (parcel.dataPosition() < end) {
			int header = z5.b_2.C(parcel);
			switch (z5.b_2.v(header)) {
				case 4:
					value = z5.b_2.g(parcel, header);
					break;
				case 3:
					timeout = z5.b_2.G(parcel, header);
					break;
				case 2:
					type = z5.b_2.E(parcel, header);
					break;
				case 1:
					name = z5.b_2.p(parcel, header);
					break;
				case 5:
					extras = z5.b_2.f(parcel, header);
					break;
				// Id 1000 carries the version, which goes first in the constructor even though it
				// has the highest id.
				case 1000:
					version = z5.b_2.E(parcel, header);
					break;
				default:
					z5.b_2.K(parcel, header);
			}
		}

		z5.b_2.u(parcel, end);
		return new TaggedPayload(version, name, type, timeout, value, extras);
	}

	@Override
	public final TaggedPayload[] newArray(int size) {
		return new TaggedPayload[size];
	}

}
