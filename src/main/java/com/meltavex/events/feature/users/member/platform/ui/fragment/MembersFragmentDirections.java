/*
 * Supplies the navigation actions that leave the members screen. toMemberFragment() returns an
 * action with no arguments, while toShareInviteUrlFragment() returns a ToShareInviteUrlFragment
 * that carries a required Event. That object keeps the event in a map and turns the map into a
 * Bundle when getArguments() is called. Its equals and hashCode cover both the event and the
 * action id.
 */
package com.meltavex.events.feature.users.member.platform.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.meltavex.events.domain.model.Event;
import com.meltavex.events.feature.users.R;

import java.io.Serializable;
import java.util.HashMap;

public class MembersFragmentDirections {
  private MembersFragmentDirections() {
  }

  @NonNull
  public static NavDirections toMemberFragment() {
    return new ActionOnlyNavDirections(R.id.toMemberFragment);
  }

  @NonNull
  public static ToShareInviteUrlFragment toShareInviteUrlFragment(@NonNull Event event) {
    return new ToShareInviteUrlFragment(event);
  }

  public static class ToShareInviteUrlFragment implements NavDirections {
    /**
     * Arguments are keyed by name. The constructor always puts "event" and nothing removes it, so
     * every instance holds that key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressLint("RestrictedApi")
    private ToShareInviteUrlFragment(@NonNull Event event) {
      // The @NonNull annotation is not checked at run time, so a null event is rejected here
      // before it can reach the Bundle.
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
        // The branch is chosen by the Event class, not by the value. If Event implements
        // Parcelable it goes in as a parcelable, otherwise as a serializable, and if it is neither
        // the call throws.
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
      // This is a null-safe comparison that falls back to Event.equals whenever this side holds an
      // event.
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
      // For example, with an event hash of 5 and an action id of 7, result goes from 1 to 31 + 5 =
      // 36, and then to 31 * 36 + 7 = 1123.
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
