/*
 * Holds the arguments the files screen receives: a single required Event under the key "event".
 * fromBundle and fromSavedStateHandle read it back and throw IllegalArgumentException when it is
 * missing or null. toBundle and toSavedStateHandle write it out under the same key, so either
 * reader can read what the matching writer wrote. Builder makes a new instance or copies an
 * existing one, and build hands over a copy of its map.
 */
package com.meltavex.events.feature.files.platform.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.meltavex.events.domain.model.Event;

import java.io.Serializable;
import java.util.HashMap;

public class FilesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every public way to make an instance puts a non-null
   * "event" into it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map. Only the static readers use this constructor, and they fill
   * arguments directly before returning.
   */
  private FilesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FilesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so a Builder that keeps changing its own map after build does not alter
    // this instance. The Event objects themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilesFragmentArgs __result = new FilesFragmentArgs();
    // The class loader is set before any read, so the Bundle can unparcel Event using this
    // module's classes.
    bundle.setClassLoader(FilesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("event")) {
      Event event;
      // Like the writers, this tests the declared class, so every call takes the same branch
      // whenever Event is Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(Event.class) || Serializable.class.isAssignableFrom(Event.class)) {
        event = (Event) bundle.get("event");
      } else {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event", event);
    } else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilesFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FilesFragmentArgs __result = new FilesFragmentArgs();
    // No type test happens here. A missing key or a null value is rejected exactly as in
    // fromBundle.
    if (savedStateHandle.contains("event")) {
      Event event;
      event = savedStateHandle.get("event");
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event", event);
    } else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Event getEvent() {
    return (Event) arguments.get("event");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("event")) {
      Event event = (Event) arguments.get("event");
      // Parcelable is checked first on the declared class, and a null event also takes this
      // branch. The key written here is the one fromBundle reads.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("event")) {
      Event event = (Event) arguments.get("event");
      // Mirrors toBundle, but stores the value in a new SavedStateHandle under the same key.
      if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
        __result.set("event", Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(Event.class)) {
        __result.set("event", Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FilesFragmentArgs that = (FilesFragmentArgs) object;
    if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
      return false;
    }
    // Unlike the directions classes, equality and hashCode here cover only the event, with no
    // action id.
    if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an event hash of 7 gives 31 + 7 = 38.
    result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilesFragmentArgs{"
        + "event=" + getEvent()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FilesFragmentArgs original) {
      // Copies the original's map, so edits made through this builder never reach the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Event event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
    }

    @NonNull
    public FilesFragmentArgs build() {
      // The constructor copies the map, so one builder can produce several independent instances.
      FilesFragmentArgs result = new FilesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEvent(@NonNull Event event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Event getEvent() {
      return (Event) arguments.get("event");
    }
  }
}
