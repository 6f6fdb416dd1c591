/*
 * Declares three coroutine states and stores EnumEntriesKt.enumEntries of values() in a private
 * static field.
 */
package app.coroutines.intrinsics;

import app.enums.EnumEntries;
import app.enums.EnumEntriesKt;

public enum CoroutineState {
	COROUTINE_SUSPENDED,

	UNDECIDED,

	RESUMED;

	private static final EnumEntries stateLookup = EnumEntriesKt.enumEntries(values());
}
