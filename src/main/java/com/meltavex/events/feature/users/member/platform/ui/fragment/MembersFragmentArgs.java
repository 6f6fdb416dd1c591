/*
 * Carries the single required Event argument for the members destination, stored in a map under
 * the key "event". fromBundle and fromSavedStateHandle rebuild it from navigation state and throw
 * if the key is missing or its value is null. toBundle writes the event back as a Parcelable or
 * Serializable. Builder creates an instance from an Event or from a copy of an existing one.
 * equals, hashCode and toString depend only on the event.
 */
package com.meltavex.events.feature.users.member.platform.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.meltavex.events.domain.model.Event;

import java.io.Serializable;
import java.util.HashMap;

public class MembersFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the shown code only ever stores "event" in it.
   */
  private final HashMap arguments = new HashMap();

  private MembersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MembersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MembersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MembersFragmentArgs __result = new MembersFragmentArgs();
    // Sets the class loader so the Event can be unparcelled; without it, the bundle may fail to
    // resolve the Event class.
    bundle.setClassLoader(MembersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("event")) {
      Event event;
      // The check is on the Event class itself, so it gives the same result on every call; an
      // Event type that is neither Parcelable nor Serializable throws
      // UnsupportedOperationException.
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
  public static MembersFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MembersFragmentArgs __result = new MembersFragmentArgs();
    if (savedStateHandle.contains("event")) {
      Event event;
      // Unlike fromBundle, this path makes no class-loader or Parcelable/Serializable check before
      // reading the value.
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
    // Non-null for instances made by the factories or by Builder(Event); Builder(original) copies
    // whatever that instance held.
    return (Event) arguments.get("event");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without the key yields an empty Bundle.
    if (arguments.containsKey("event")) {
      Event event = (Event) arguments.get("event");
      // Parcelable takes priority; Serializable is used only when Event is not Parcelable.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MembersFragmentArgs that = (MembersFragmentArgs) object;
    // Presence is compared first, so an instance that lacks the key never equals one that has it.
    if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
      return false;
    }
    if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 gives 31 + event.hashCode(); for example, an event hashing to 10 gives 41,
    // and equal events always give equal hashes.
    result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MembersFragmentArgs{"
        + "event=" + getEvent()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MembersFragmentArgs original) {
      // Copies the entries into this builder's own map; the Event object itself is shared, not
      // copied.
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
    public MembersFragmentArgs build() {
      // The result copies the builder's map into its own map, so it shares only the entries and
      // not the map itself.
      MembersFragmentArgs result = new MembersFragmentArgs(arguments);
      return result;
    }
  }
}
