/*
 * Holds two String navigation arguments, eventId and selectedFileId, in a private map. The map is
 * built either from a Bundle by fromBundle or from values by Builder, and toBundle writes it back
 * to a Bundle. Both paths reject a null eventId, while selectedFileId may be null. fromBundle
 * throws when either key is absent, so a bundle must contain selectedFileId even when its value is
 * null. equals and hashCode compare key presence and values null-safely.
 */
package app.picker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import navigation.NavArgs;

public class EventFilePickerFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private EventFilePickerFragmentArgs() {
  }

  /**
   * Copies the entries of the given map into this instance's own map rather than keeping a
   * reference to it.
   */
  private EventFilePickerFragmentArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EventFilePickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EventFilePickerFragmentArgs __result = new EventFilePickerFragmentArgs();
    bundle.setClassLoader(EventFilePickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("eventId")) {
      String eventId;
      eventId = bundle.getString("eventId");
      // A key present with a null value is rejected here, unlike selectedFileId below, which
      // accepts null.
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("eventId", eventId);
    } else {
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedFileId")) {
      String selectedFileId;
      selectedFileId = bundle.getString("selectedFileId");
      // Stored even when null; getSelectedFileId then returns null.
      __result.values.put("selectedFileId", selectedFileId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedFileId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEventId() {
    return (String) values.get("eventId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSelectedFileId() {
    return (String) values.get("selectedFileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are always present after fromBundle or Builder, so both are written. A null
    // selectedFileId is put as a null string, which fromBundle accepts on the way back.
    if (values.containsKey("eventId")) {
      String eventId = (String) values.get("eventId");
      __result.putString("eventId", eventId);
    }
    if (values.containsKey("selectedFileId")) {
      String selectedFileId = (String) values.get("selectedFileId");
      __result.putString("selectedFileId", selectedFileId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EventFilePickerFragmentArgs that = (EventFilePickerFragmentArgs) object;
    if (values.containsKey("eventId") != that.values.containsKey("eventId")) {
      return false;
    }
    // Null-safe comparison: two null eventIds match, but a null and a non-null do not.
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
      return false;
    }
    if (values.containsKey("selectedFileId") != that.values.containsKey("selectedFileId")) {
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
    // A null value contributes 0; e.g. both null gives 31*1+0 = 31, then 31*31+0 = 961.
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

  public static final class Builder {
    private final HashMap values = new HashMap();

    public Builder(@NonNull String eventId, @Nullable String selectedFileId) {
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("eventId", eventId);
      this.values.put("selectedFileId", selectedFileId);
    }

    @NonNull
    public EventFilePickerFragmentArgs build() {
      EventFilePickerFragmentArgs result = new EventFilePickerFragmentArgs(values);
      return result;
    }
  }
}
