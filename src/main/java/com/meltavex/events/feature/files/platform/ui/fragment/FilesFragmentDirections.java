/*
 * Builds the navigation directions that leave the files screen. toManageQuotaFragment carries no
 * arguments. toFilesPickerFragment, toMembersFragment and toViewerActivity wrap their values in a
 * NavDirections. Its getArguments writes each value into a Bundle under its own name, and its
 * getActionId names the destination. The private constructors check required objects for null, so
 * bad input fails at the factory call. Each class bases equality and hashing on its stored values
 * and its action id.
 */
package com.meltavex.events.feature.files.platform.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.meltavex.events.domain.model.Event;
import com.meltavex.events.feature.files.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static factories for navigation directions; each result pairs an action id with the bundle
 * handed to that destination.
 */
public class FilesFragmentDirections {
	private FilesFragmentDirections() {
	}

	/**
	 * Carries only an action id, with no arguments.
	 */
	@NonNull
	public static NavDirections toManageQuotaFragment() {
		// The returned directions give back an empty argument bundle together with this action id.
		return new ActionOnlyNavDirections(R.id.toManageQuotaFragment);
	}

	/**
	 * Primitive flags cannot be null, so this factory never throws.
	 */
	public static ToFilesPickerFragmentArgs toFilesPickerFragment(boolean singleChoice, boolean onlyPhotos) {
		return new ToFilesPickerFragmentArgs(singleChoice, onlyPhotos);
	}

	/**
	 * A null event throws IllegalArgumentException from the constructor, before any directions
	 * object exists.
	 */
	public static ToMembersFragmentArgs toMembersFragment(Event event) {
		return new ToMembersFragmentArgs(event);
	}

	/**
	 * The event is checked first, so when both arguments are null the exception names event.
	 */
	public static ToViewerActivityArgs toViewerActivity(Event event, String fileId) {
		return new ToViewerActivityArgs(event, fileId);
	}

	/**
	 * Directions to the viewer; both event and fileId are required and rejected when null.
	 */
	public static class ToViewerActivityArgs implements NavDirections {

		/**
		 * Raw map from argument name to value, filled only by the constructor. There are no
		 * setters, so an instance never changes after it is built.
		 */
		private final HashMap arguments = new HashMap();

		/**
		 * Each null check runs before its put, so a built instance always holds both keys and the
		 * getters never return null.
		 */
		private ToViewerActivityArgs(Event event, String fileId) {
			if (event == null)
				throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
			this.arguments.put("event", event);
			if (fileId == null)
				throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
			this.arguments.put("fileId", fileId);
		}

		@SuppressWarnings("unchecked") @Override @NonNull public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("event")) {
				Event event = (Event) arguments.get("event");
				// The test is on the declared class Event, not the runtime object, so every
				// instance takes the same branch. Parcelable wins over Serializable when both
				// apply.
				if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
					__result.putParcelable("event", Parcelable.class.cast(event));
				} else if (Serializable.class.isAssignableFrom(Event.class)) {
					__result.putSerializable("event", Serializable.class.cast(event));
				} else {
					// Raised only when the bundle is built, not in the constructor, if Event is
					// neither Parcelable nor Serializable.
					throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			}
			// fileId is written with putString under its own name, beside the event entry, so the
			// destination reads both keys from one Bundle.
			if (arguments.containsKey("fileId")) {
				__result.putString("fileId", (String)arguments.get("fileId"));
			}
			return __result;
		}

		@Override public int getActionId() {
			// Every ToViewerActivityArgs shares this id, so only the event and the fileId tell
			// instances apart.
			return R.id.toViewerActivity;
		}

		@SuppressWarnings("unchecked") public Event getEvent() {
			return (Event) arguments.get("event");
		}

		@SuppressWarnings("unchecked") public String getFileId() {
			return (String) arguments.get("fileId");
		}

		/**
		 * Compares key presence, values and action id. hashCode uses the same values, so equal
		 * instances hash alike.
		 */
		@Override public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ToViewerActivityArgs that = (ToViewerActivityArgs) object;
			if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
				return false;
			}
			if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
				return false;
			}
			// This check comes after the event check, so two instances with different events
			// return false before fileId is read.
			if (arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
				return false;
			}
			if (getFileId() != null ? !getFileId().equals(that.getFileId()) : that.getFileId() != null) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		/**
		 * Multiplier-31 hash over the same fields as equals; a null value adds 0.
		 */
		@Override public int hashCode() {
			int result = 1;
			// Example: an event hash of 1 and a fileId hash of 2 give 31 * (31 * (31 + 1) + 2) =
			// 31 * 994 = 30814, plus the action id.
			result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
			result = 31 * result + (getFileId() != null ? getFileId().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override public String toString() {
			return "ToViewerActivity(actionId=" + getActionId() + "){"
					+ "event=" + getEvent()
					+ ", fileId=" + getFileId()
					+ "}";
		}
	}

	/**
	 * Directions to the members screen; event is required and rejected when null.
	 */
	public static class ToMembersFragmentArgs implements NavDirections {

		/**
		 * Holds only "event", which the constructor puts once and nothing changes afterwards.
		 */
		private final HashMap arguments = new HashMap();

		private ToMembersFragmentArgs(Event event) {
			if (event == null)
				throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
			this.arguments.put("event", event);
		}

		/**
		 * Builds a fresh Bundle on every call, so a caller may modify it without touching the
		 * stored map.
		 */
		@SuppressWarnings("unchecked") @Override @NonNull public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("event")) {
				Event event = (Event) arguments.get("event");
				// The same declared-class rule as in the viewer directions applies: Parcelable
				// first, then Serializable, and the exception is raised only when the bundle is
				// built.
				if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
					__result.putParcelable("event", Parcelable.class.cast(event));
				} else if (Serializable.class.isAssignableFrom(Event.class)) {
					__result.putSerializable("event", Serializable.class.cast(event));
				} else {
					throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			}
			return __result;
		}

		@Override public int getActionId() {
			return R.id.toMembersFragment;
		}

		@SuppressWarnings("unchecked") public Event getEvent() {
			return (Event) arguments.get("event");
		}

		@Override public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ToMembersFragmentArgs that = (ToMembersFragmentArgs) object;
			if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
				return false;
			}
			if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			int result = 1;
			// Example: an event hash of 5 gives 31 * (31 + 5) = 1116, plus the action id.
			result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override public String toString() {
			return "ToMembersFragment(actionId=" + getActionId() + "){"
					+ "event=" + getEvent()
					+ "}";
		}
	}

	/**
	 * Both flags are always stored, so the boolean unboxing in getArguments and the getters never
	 * meets a missing key.
	 */
	public static class ToFilesPickerFragmentArgs implements NavDirections {

		private final HashMap arguments = new HashMap();

		private ToFilesPickerFragmentArgs(boolean singleChoice, boolean onlyPhotos) {
			// The booleans are boxed to Boolean when they are put into the raw map.
			this.arguments.put("singleChoice", singleChoice);
			this.arguments.put("onlyPhotos", onlyPhotos);
		}

		@SuppressWarnings("unchecked") @Override @NonNull public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("singleChoice")) {
				// The (boolean) cast unboxes the stored Boolean. The constructor puts both keys,
				// so these containsKey tests always pass.
				boolean singleChoice = (boolean) arguments.get("singleChoice");
				__result.putBoolean("singleChoice", singleChoice);
			}
			if (arguments.containsKey("onlyPhotos")) {
				boolean onlyPhotos = (boolean) arguments.get("onlyPhotos");
				__result.putBoolean("onlyPhotos", onlyPhotos);
			}
			return __result;
		}

		@Override public int getActionId() {
			// Fixed for the class. equals also requires the action ids to match, though two
			// instances of this class always share the same one.
			return R.id.toFilesPickerFragment;
		}

		@SuppressWarnings("unchecked") public boolean isOnlyPhotos() {
			// Unboxes the stored flag. No setter exists, so the value is always the one given to
			// the factory.
			return (boolean) arguments.get("onlyPhotos");
		}

		@SuppressWarnings("unchecked") public boolean isSingleChoice() {
			return (boolean) arguments.get("singleChoice");
		}

		@Override public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ToFilesPickerFragmentArgs that = (ToFilesPickerFragmentArgs) object;
			if (arguments.containsKey("singleChoice") != that.arguments.containsKey("singleChoice")) {
				return false;
			}
			// != on unboxed booleans is plain value inequality.
			if (isSingleChoice() != that.isSingleChoice()) {
				return false;
			}
			if (arguments.containsKey("onlyPhotos") != that.arguments.containsKey("onlyPhotos")) {
				return false;
			}
			if (isOnlyPhotos() != that.isOnlyPhotos()) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override public int hashCode() {
			int result = 1;
			// Worked example: singleChoice true and onlyPhotos false give 31*(31*1+1)+0 = 992, and
			// then 31*992 plus the action id.
			result = 31 * result + (isSingleChoice() ? 1 : 0);
			result = 31 * result + (isOnlyPhotos() ? 1 : 0);
			// int arithmetic wraps on overflow, so a large action id still yields a usable hash.
			result = 31 * result + getActionId();
			return result;
		}

		@Override public String toString() {
			// Example: with singleChoice true and onlyPhotos false, the text ends in
			// "){singleChoice=true, onlyPhotos=false}".
			return "ToFilesPickerFragment(actionId=" + getActionId() + "){"
					+ "singleChoice=" + isSingleChoice()
					+ ", onlyPhotos=" + isOnlyPhotos()
					+ "}";
		}
	}
}
