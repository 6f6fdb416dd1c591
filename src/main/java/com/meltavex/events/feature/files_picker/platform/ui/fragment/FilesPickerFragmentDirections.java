/*
 * Builds the navigation action from the files picker fragment to the camera activity, which
 * carries one boolean argument named singleShot. Callers get a ToCameraActivity from
 * toCameraActivity, can change the flag with setSingleShot, and pass it to the Navigation library,
 * which reads getActionId and getArguments.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.meltavex.events.feature.files_picker.R;

import java.util.HashMap;

public class FilesPickerFragmentDirections {
  private FilesPickerFragmentDirections() {
  }

  @NonNull
  public static ToCameraActivity toCameraActivity(boolean singleShot) {
    // The constructor stores the flag right away, so every instance holds the "singleShot" key and
    // getSingleShot never unboxes a missing value.
    return new ToCameraActivity(singleShot);
  }

  public static class ToCameraActivity implements NavDirections {
    /**
     * A raw map keyed by argument name; getArguments copies its entries into a new Bundle on each
     * call.
     */
    private final HashMap arguments = new HashMap();

    private ToCameraActivity(boolean singleShot) {
      this.arguments.put("singleShot", singleShot);
    }

    @NonNull
    public ToCameraActivity setSingleShot(boolean singleShot) {
      this.arguments.put("singleShot", singleShot);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Only keys present in the map go into the Bundle; the constructor always puts singleShot,
      // so the Bundle always holds it.
      if (arguments.containsKey("singleShot")) {
        boolean singleShot = (boolean) arguments.get("singleShot");
        __outBundle.putBoolean("singleShot", singleShot);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toCameraActivity;
    }

    @SuppressWarnings("unchecked")
    public boolean getSingleShot() {
      return (boolean) arguments.get("singleShot");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCameraActivity that = (ToCameraActivity) object;
      // Compares key presence first, then the flag value, then the action id; these are the same
      // inputs hashCode mixes.
      if (arguments.containsKey("singleShot") != that.arguments.containsKey("singleShot")) {
        return false;
      }
      if (getSingleShot() != that.getSingleShot()) {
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
      // Example: singleShot true gives 31*1+1 = 32, then 31*32 + actionId = 992 + actionId; false
      // gives 31, then 961 + actionId.
      result = 31 * result + (getSingleShot() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCameraActivity(actionId=" + getActionId() + "){"
          + "singleShot=" + getSingleShot()
          + "}";
    }
  }
}
