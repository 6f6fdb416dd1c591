/*
 * Builds the navigation directions that leave the events screen. Each static factory wraps a
 * required Event in a ToFilesFragment or ToShareInviteUrlFragment, which pairs a destination
 * action id with a one-entry argument map. Callers of the NavDirections interface read getActionId
 * and getArguments. getArguments turns the stored Event into a Bundle entry under the key "event",
 * as a Parcelable if Event implements it and otherwise as a Serializable. Both classes reject a
 * null Event at construction and in setEvent, and base equality on the stored event and the action
 * id.
 */
package com.meltavex.events.feature.events.platform.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.meltavex.events.domain.model.Event;
import com.meltavex.events.feature.events.R;

import java.io.Serializable;
import java.util.HashMap;

public class EventsFragmentDirections {
  private EventsFragmentDirections() {
  }

  /**
   * There is no null check in the factory itself; the private constructor throws
   * IllegalArgumentException when the event is null.
   */
  @NonNull
  public static ToFilesFragment toFilesFragment(@NonNull Event event) {
    return new ToFilesFragment(event);
  }

  @NonNull
  public static ToShareInviteUrlFragment toShareInviteUrlFragment(@NonNull Event event) {
    return new ToShareInviteUrlFragment(event);
  }

  public static class ToFilesFragment implements NavDirections {
    /**
     * Raw map from argument name to value. "event" is the only key, and the constructor puts it,
     * so every instance holds it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressLint("RestrictedApi")
    private ToFilesFragment(@NonNull Event event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
    }

    @NonNull
    public ToFilesFragment setEvent(@NonNull Event event) {
      // The check runs before the put, so a rejected call leaves the previous event in place.
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
      // Returns this, so the setter can be chained onto the factory call.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("event")) {
        Event event = (Event) arguments.get("event");
        // The test looks at the declared class Event, not the stored object, so every call takes
        // the same branch. An Event that is neither Parcelable nor Serializable fails here, when
        // the bundle is built, and not when the directions are created.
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
    public int getActionId() {
      // Every instance returns the same action id, so equals and hashCode can only tell instances
      // apart by their event.
      return R.id.toFilesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Event getEvent() {
      return (Event) arguments.get("event");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToFilesFragment that = (ToFilesFragment) object;
      if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
        return false;
      }
      // Two nulls compare equal; otherwise Event.equals decides.
      if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: an event hash of 5 gives 31 * (31 + 5) = 1116, plus the action id. int overflow
      // wraps, and the result is still a usable hash.
      result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFilesFragment(actionId=" + getActionId() + "){"
          + "event=" + getEvent()
          + "}";
    }
  }

  /**
   * Same layout as ToFilesFragment, differing only in its action id and the name in toString.
   * Because equals compares getClass, an instance of one class never equals an instance of the
   * other.
   */
  public static class ToShareInviteUrlFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressLint("RestrictedApi")
    private ToShareInviteUrlFragment(@NonNull Event event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
    }

    @NonNull
    public ToShareInviteUrlFragment setEvent(@NonNull Event event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("event")) {
        Event event = (Event) arguments.get("event");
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
    public int getActionId() {
      return R.id.toShareInviteUrlFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Event getEvent() {
      return (Event) arguments.get("event");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToShareInviteUrlFragment that = (ToShareInviteUrlFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToShareInviteUrlFragment(actionId=" + getActionId() + "){"
          + "event=" + getEvent()
          + "}";
    }
  }
}
