/*
 * Holds the event file picker's two navigation arguments in one HashMap keyed by argument name: a
 * required non-null eventId string, and a selectedFileId string whose key must be present but
 * whose value may be null. fromBundle and fromSavedStateHandle rebuild an instance and throw
 * IllegalArgumentException when a key is missing or eventId is null. toBundle and
 * toSavedStateHandle write back the keys found in the map. Builder fills its own map through its
 * constructors and setters, and build copies that map, so later builder changes do not reach a
 * built instance.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EventFilePickerFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; an absent key and a key mapped to null are different states, and
   * equals checks them separately.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map themselves or throw.
   */
  private EventFilePickerFragmentArgs() {
  }

  private EventFilePickerFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EventFilePickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EventFilePickerFragmentArgs __result = new EventFilePickerFragmentArgs();
    // Setting the class loader before any read makes the bundle unpack with this app's loader.
    bundle.setClassLoader(EventFilePickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("eventId")) {
      String eventId;
      eventId = bundle.getString("eventId");
      // A key present with a null value fails here, which is separate from the missing-key error
      // below.
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("eventId", eventId);
    } else {
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedFileId")) {
      String selectedFileId;
      selectedFileId = bundle.getString("selectedFileId");
      // The value is not null-checked; the key has to exist, but null is allowed, matching the
      // nullable getSelectedFileId.
      __result.arguments.put("selectedFileId", selectedFileId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedFileId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EventFilePickerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EventFilePickerFragmentArgs __result = new EventFilePickerFragmentArgs();
    if (savedStateHandle.contains("eventId")) {
      String eventId;
      // The untyped get result is cast to String on assignment, so a non-string value stored under
      // eventId would throw ClassCastException here.
      eventId = savedStateHandle.get("eventId");
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("eventId", eventId);
    } else {
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedFileId")) {
      String selectedFileId;
      selectedFileId = savedStateHandle.get("selectedFileId");
      // As with the bundle path, null is accepted for selectedFileId as long as the key exists.
      __result.arguments.put("selectedFileId", selectedFileId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedFileId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getEventId() {
    // The raw map value is cast to String, and null comes back only if the map holds null, because
    // every shown path either stores eventId non-null or throws.
    return (String) arguments.get("eventId");
  }

  @Nullable
  public String getSelectedFileId() {
    return (String) arguments.get("selectedFileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each instance made through the factories or the builder holds both keys, so these presence
    // checks always pass and both values are written, including a null selectedFileId.
    if (arguments.containsKey("eventId")) {
      String eventId = (String) arguments.get("eventId");
      __result.putString("eventId", eventId);
    }
    if (arguments.containsKey("selectedFileId")) {
      String selectedFileId = (String) arguments.get("selectedFileId");
      __result.putString("selectedFileId", selectedFileId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle each call; the copies share the string values but not the map.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("eventId")) {
      String eventId = (String) arguments.get("eventId");
      __result.set("eventId", eventId);
    }
    if (arguments.containsKey("selectedFileId")) {
      String selectedFileId = (String) arguments.get("selectedFileId");
      __result.set("selectedFileId", selectedFileId);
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
    EventFilePickerFragmentArgs that = (EventFilePickerFragmentArgs) object;
    // Presence is compared before value, so an absent key and a key holding null are not treated
    // as equal.
    if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
      return false;
    }
    // Null-safe comparison: two null ids match, and a null id never matches a non-null one.
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
      return false;
    }
    if (arguments.containsKey("selectedFileId") != that.arguments.containsKey("selectedFileId")) {
      return false;
    }
    if (getSelectedFileId() != null ? !getSelectedFileId().equals(that.getSelectedFileId()) : that.getSelectedFileId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: eventId "a" (hash 97) with a null selectedFileId gives 31*(31*1+97)+0 = 31*128 =
    // 3968.
    result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
    result = 31 * result + (getSelectedFileId() != null ? getSelectedFileId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventFilePickerFragmentArgs{"
        + "eventId=" + getEventId()
        + ", selectedFileId=" + getSelectedFileId()
        + "}";
  }

  /**
   * Mutable companion for building args in code, with the same key rules as the factories.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits to this builder leave the original args unchanged.
     */
    public Builder(@NonNull EventFilePickerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String eventId, @Nullable String selectedFileId) {
      // Checked at runtime too, since the NonNull annotation alone does not stop a null coming
      // from a Java caller.
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
      // The key is stored even when the value is null, which keeps the invariant that both keys
      // exist.
      this.arguments.put("selectedFileId", selectedFileId);
    }

    @NonNull
    public EventFilePickerFragmentArgs build() {
      // The args constructor copies the map with putAll, so the result does not share this
      // builder's map.
      EventFilePickerFragmentArgs result = new EventFilePickerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEventId(@NonNull String eventId) {
      // Same null rule as the constructor, so the builder can never hold a null eventId.
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
      return this;
    }

    @NonNull
    public Builder setSelectedFileId(@Nullable String selectedFileId) {
      // Null replaces any earlier value while the key stays present.
      this.arguments.put("selectedFileId", selectedFileId);
      return this;
    }

    @NonNull
    public String getEventId() {
      return (String) arguments.get("eventId");
    }

    @Nullable
    public String getSelectedFileId() {
      return (String) arguments.get("selectedFileId");
    }
  }
}
