/*
 * Describes the navigation action from the contact support screen to the file picker, carrying two
 * boolean arguments, singleChoice and onlyPhotos. toFilesPickerFragment creates a
 * ToFilesPickerFragment holding both values. The setters overwrite values in its map and return
 * the same object for chaining. getArguments copies the map into a Bundle under the same key
 * names, which the navigation library delivers together with the action id from getActionId.
 */
package com.meltavex.events.feature.contact_support.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.meltavex.events.feature.contact_support.R;

import java.util.HashMap;

public class ContactSupportFragmentDirections {
  /**
   * Private, so the class is used only through its static factory.
   */
  private ContactSupportFragmentDirections() {
  }

  @NonNull
  public static ToFilesPickerFragment toFilesPickerFragment(boolean singleChoice,
      boolean onlyPhotos) {
    return new ToFilesPickerFragment(singleChoice, onlyPhotos);
  }

  public static class ToFilesPickerFragment implements NavDirections {
    /**
     * Map keyed by argument name; the constructor always puts both keys, so every containsKey
     * check in this class finds them present.
     */
    private final HashMap arguments = new HashMap();

    private ToFilesPickerFragment(boolean singleChoice, boolean onlyPhotos) {
      this.arguments.put("singleChoice", singleChoice);
      this.arguments.put("onlyPhotos", onlyPhotos);
    }

    @NonNull
    public ToFilesPickerFragment setSingleChoice(boolean singleChoice) {
      this.arguments.put("singleChoice", singleChoice);
      return this;
    }

    @NonNull
    public ToFilesPickerFragment setOnlyPhotos(boolean onlyPhotos) {
      this.arguments.put("onlyPhotos", onlyPhotos);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // Each key is copied only if present; since both always are, the Bundle always holds both
      // booleans.
      if (arguments.containsKey("singleChoice")) {
        boolean singleChoice = (boolean) arguments.get("singleChoice");
        __outArgs.putBoolean("singleChoice", singleChoice);
      }
      if (arguments.containsKey("onlyPhotos")) {
        boolean onlyPhotos = (boolean) arguments.get("onlyPhotos");
        __outArgs.putBoolean("onlyPhotos", onlyPhotos);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.toFilesPickerFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getSingleChoice() {
      // The cast unboxes the stored Boolean; it relies on the constructor having put this key.
      return (boolean) arguments.get("singleChoice");
    }

    @SuppressWarnings("unchecked")
    public boolean getOnlyPhotos() {
      return (boolean) arguments.get("onlyPhotos");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFilesPickerFragment that = (ToFilesPickerFragment) object;
      // Two directions are equal when key presence, both flags and the action id all match;
      // presence is compared before the values are unboxed.
      if (arguments.containsKey("singleChoice") != that.arguments.containsKey("singleChoice")) {
        return false;
      }
      if (getSingleChoice() != that.getSingleChoice()) {
        return false;
      }
      if (arguments.containsKey("onlyPhotos") != that.arguments.containsKey("onlyPhotos")) {
        return false;
      }
      if (getOnlyPhotos() != that.getOnlyPhotos()) {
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
      // Combines flags and action id with multiplier 31; for example singleChoice true and
      // onlyPhotos false give 31*(31*(31*1+1)+0)+actionId, that is 30752 plus the action id.
      result = 31 * result + (getSingleChoice() ? 1 : 0);
      result = 31 * result + (getOnlyPhotos() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFilesPickerFragment(actionId=" + getActionId() + "){"
          + "singleChoice=" + getSingleChoice()
          + ", onlyPhotos=" + getOnlyPhotos()
          + "}";
    }
  }
}
