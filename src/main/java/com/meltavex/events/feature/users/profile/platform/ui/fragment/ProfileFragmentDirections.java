/*
 * Describes the three navigation actions out of the profile screen. The manage-quota and
 * delete-account actions carry only an action id. The files-picker action returns a
 * ToFilesPickerFragment, which keeps its two boolean arguments in a map and turns them into a
 * Bundle in getArguments. equals, hashCode and toString read the same map, so two directions built
 * with the same flags compare equal.
 */
package com.meltavex.events.feature.users.profile.platform.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.meltavex.events.feature.users.R;

import java.util.HashMap;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  /**
   * Both flags are required here and are stored by the constructor. The setters can change them
   * afterwards.
   */
  public static ToFilesPickerFragment toFilesPickerFragment(boolean singleChoice,
      boolean onlyPhotos) {
    return new ToFilesPickerFragment(singleChoice, onlyPhotos);
  }

  public static NavDirections toManageQuotaFragment() {
    return new ActionOnlyNavDirections(R.id.toManageQuotaFragment);
  }

  public static NavDirections toDeleteAccountFragment() {
    return new ActionOnlyNavDirections(R.id.toDeleteAccountFragment);
  }

  /**
   * Carries the singleChoice and onlyPhotos flags to the files-picker destination under those
   * exact key names. The receiving side must read the same names.
   */
  public static class ToFilesPickerFragment implements NavDirections {
    /**
     * This is a raw map, so the values are boxed Booleans and are cast back on read. The
     * constructor puts both keys, and nothing removes them, so both are present for any instance.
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

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        // Only keys present in the map are copied into the Bundle. With the constructor filling
        // both, the Bundle always holds two booleans.
        Bundle __result = new Bundle();
        if (arguments.containsKey("singleChoice")) {
            boolean singleChoice = (boolean) arguments.get("singleChoice");
            __result.putBoolean("singleChoice", singleChoice);
        }
        if (arguments.containsKey("onlyPhotos")) {
            boolean onlyPhotos = (boolean) arguments.get("onlyPhotos");
            __result.putBoolean("onlyPhotos", onlyPhotos);
        }
        return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toFilesPickerFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getSingleChoice() {
        // Unboxes the stored value, which depends on the constructor having put this key.
        return (boolean) arguments.get("singleChoice");
    }

    @SuppressWarnings("unchecked")
    public boolean getOnlyPhotos() {
        return (boolean) arguments.get("onlyPhotos");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        ToFilesPickerFragment that = (ToFilesPickerFragment) object;
        // Equality needs the same key presence, the same flag values and the same action id.
        // Argument maps alone are not compared.
        if (arguments.containsKey("singleChoice") != that.arguments.containsKey("singleChoice")) return false;
        if (getSingleChoice() != that.getSingleChoice()) return false;
        if (arguments.containsKey("onlyPhotos") != that.arguments.containsKey("onlyPhotos")) return false;
        if (getOnlyPhotos() != that.getOnlyPhotos()) return false;
        if (getActionId() != that.getActionId()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: singleChoice true and onlyPhotos false give 31*1+1=32, then 31*32+0=992,
        // then 992*31 plus the action id, which is 30752 plus the id. Swapping the two flags
        // changes the result, because each flag is weighted by its position.
        result = 31 * result + (getSingleChoice() ? 1 : 0);
        result = 31 * result + (getOnlyPhotos() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The output lists the action id and both flags, for example
        // ToFilesPickerFragment(actionId=N){singleChoice=true, onlyPhotos=false}.
        return "ToFilesPickerFragment(actionId=" + getActionId() + "){"
        + "singleChoice=" + getSingleChoice()
        + ", onlyPhotos=" + getOnlyPhotos()
        + "}";
    }
  }
}
