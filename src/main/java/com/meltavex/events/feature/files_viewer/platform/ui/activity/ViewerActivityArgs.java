/*
 * Navigation arguments for the viewer activity: an Event and a file id, stored in a HashMap under
 * the keys "event" and "fileId". Instances come from fromBundle, which reads and checks a Bundle,
 * or from Builder, which takes both values directly. toBundle writes them back under the same
 * keys, so fromBundle(args.toBundle()) reads exactly the keys that were written. equals, hashCode
 * and toString all read through getEvent and getFileId.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;

import com.meltavex.events.domain.model.Event;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ViewerActivityArgs implements NavArgs {
  /**
   * Raw map from key to value; both creation paths put both keys with non-null values, so the
   * getters never return null for instances made here.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ViewerActivityArgs() {
  }

  private ViewerActivityArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Both keys are required: a missing key or null value throws IllegalArgumentException, event
   * checked first.
   */
  public static ViewerActivityArgs fromBundle(Bundle bundle) {
    ViewerActivityArgs args = new ViewerActivityArgs();
    // Set before reading so the bundle can resolve the Event class while unparceling.
    bundle.setClassLoader(ViewerActivityArgs.class.getClassLoader());
    if (bundle.containsKey("event")) {
      // Depends only on the Event class, so it throws on every call or never.
      if (!Parcelable.class.isAssignableFrom(Event.class) && !Serializable.class.isAssignableFrom(Event.class)) {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      // Bundle.get returns Object, so a value of another type under "event" fails here with
      // ClassCastException.
      Event event = (Event)bundle.get("event");
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }

      args.arguments.put("event", event);
    } else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }

    if (bundle.containsKey("fileId")) {
      // getString yields null when the stored value is not a String, which then fails as a null
      // value below.
      String fileId = bundle.getString("fileId");
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }

      args.arguments.put("fileId", fileId);
    } else {
      throw new IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue");
    }

    return args;
  }

  public Event getEvent() {
    return (Event)this.arguments.get("event");
  }

  public String getFileId() {
    return (String)this.arguments.get("fileId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // The containsKey checks skip absent keys, though both keys are always present for instances
    // built by this class.
    if (this.arguments.containsKey("event")) {
      Event event = (Event)this.arguments.get("event");
      // Parcelable is tried first; a null event also takes this branch and is stored as a null
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
        bundle.putParcelable("event", (Parcelable)Parcelable.class.cast(event));
      } else {
        // Reached only when Event is not Parcelable and the event is non-null; Event must then be
        // Serializable.
        if (!Serializable.class.isAssignableFrom(Event.class)) {
          throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        bundle.putSerializable("event", (Serializable)Serializable.class.cast(event));
      }
    }

    if (this.arguments.containsKey("fileId")) {
      // putString stores the id as is, and fromBundle reads it back with getString.
      bundle.putString("fileId", (String)this.arguments.get("fileId"));
    }

    return bundle;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && this.getClass() == other.getClass()) {
      ViewerActivityArgs that = (ViewerActivityArgs)other;
      // Key presence is compared before values, so an absent key and a key mapped to null are
      // unequal here.
      if (this.arguments.containsKey("event") != that.arguments.containsKey("event")) {
        return false;
      } else if (this.getEvent() != null ? this.getEvent().equals(that.getEvent()) : that.getEvent() == null) {
        if (this.arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
          return false;
        } else {
          // fileId is then compared the same way: presence first, then String equality.
          return this.getFileId() != null ? this.getFileId().equals(that.getFileId()) : that.getFileId() == null;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = this.getEvent() != null ? this.getEvent().hashCode() : 0;
    // Absent and null values both hash as 0, e.g. both null gives (0 + 31) * 31 + 0 = 961.
    return (result + 31) * 31 + (this.getFileId() != null ? this.getFileId().hashCode() : 0);
  }

  @Override
  public String toString() {
    // Embeds Event.toString and the raw file id.
    return "ViewerActivityArgs{event=" + this.getEvent() + ", fileId=" + this.getFileId() + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(Event event, String fileId) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("event", event);
        if (fileId == null) {
          throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
        } else {
          this.arguments.put("fileId", fileId);
        }
      }
    }

    public ViewerActivityArgs build() {
      // The constructor copies the map, so the built args do not share it with this Builder.
      return new ViewerActivityArgs(this.arguments);
    }
  }
}
