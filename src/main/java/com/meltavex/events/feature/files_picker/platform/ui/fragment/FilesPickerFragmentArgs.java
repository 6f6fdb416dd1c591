/*
 * Holds the files picker's three boolean navigation arguments in one HashMap keyed by name:
 * onlyPhotos is required, while singleChoice and isContactSupport fall back to false. fromBundle
 * and fromSavedStateHandle fill all three keys, applying the defaults or throwing
 * IllegalArgumentException when onlyPhotos is missing. toBundle and toSavedStateHandle write the
 * defaults for absent optional keys but skip an absent onlyPhotos. Builder starts from onlyPhotos
 * or from an existing instance, and build copies its map into a new args object.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FilesPickerFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed; the getters unbox them, so each key a getter reads must be present.
   */
  private final HashMap arguments = new HashMap();

  private FilesPickerFragmentArgs() {
  }

  private FilesPickerFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilesPickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilesPickerFragmentArgs __result = new FilesPickerFragmentArgs();
    // The loader is set before reading so the bundle unpacks with this app's class loader.
    bundle.setClassLoader(FilesPickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("singleChoice")) {
      boolean singleChoice;
      singleChoice = bundle.getBoolean("singleChoice");
      __result.arguments.put("singleChoice", singleChoice);
    } else {
      // A missing optional flag is stored as an explicit false, so every instance from this method
      // holds all three keys.
      __result.arguments.put("singleChoice", false);
    }
    if (bundle.containsKey("onlyPhotos")) {
      boolean onlyPhotos;
      onlyPhotos = bundle.getBoolean("onlyPhotos");
      __result.arguments.put("onlyPhotos", onlyPhotos);
    } else {
      // onlyPhotos has no fallback; a bundle without it cannot produce args.
      throw new IllegalArgumentException("Required argument \"onlyPhotos\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isContactSupport")) {
      boolean isContactSupport;
      isContactSupport = bundle.getBoolean("isContactSupport");
      __result.arguments.put("isContactSupport", isContactSupport);
    } else {
      __result.arguments.put("isContactSupport", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilesPickerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FilesPickerFragmentArgs __result = new FilesPickerFragmentArgs();
    if (savedStateHandle.contains("singleChoice")) {
      boolean singleChoice;
      // get returns a Boolean that is unboxed here, so a key stored with a null value would throw
      // NullPointerException.
      singleChoice = savedStateHandle.get("singleChoice");
      __result.arguments.put("singleChoice", singleChoice);
    } else {
      __result.arguments.put("singleChoice", false);
    }
    if (savedStateHandle.contains("onlyPhotos")) {
      boolean onlyPhotos;
      onlyPhotos = savedStateHandle.get("onlyPhotos");
      __result.arguments.put("onlyPhotos", onlyPhotos);
    } else {
      throw new IllegalArgumentException("Required argument \"onlyPhotos\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isContactSupport")) {
      boolean isContactSupport;
      isContactSupport = savedStateHandle.get("isContactSupport");
      __result.arguments.put("isContactSupport", isContactSupport);
    } else {
      __result.arguments.put("isContactSupport", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getSingleChoice() {
    // Unboxing needs the key to be present. Instances from the two factories always have it, but
    // one built from Builder(boolean) holds singleChoice only after setSingleChoice has been
    // called.
    return (boolean) arguments.get("singleChoice");
  }

  @SuppressWarnings("unchecked")
  public boolean getOnlyPhotos() {
    return (boolean) arguments.get("onlyPhotos");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsContactSupport() {
    return (boolean) arguments.get("isContactSupport");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent optional flags are written as false, so args from a builder given only onlyPhotos
    // still produce a bundle that fromBundle accepts.
    if (arguments.containsKey("singleChoice")) {
      boolean singleChoice = (boolean) arguments.get("singleChoice");
      __result.putBoolean("singleChoice", singleChoice);
    } else {
      __result.putBoolean("singleChoice", false);
    }
    if (arguments.containsKey("onlyPhotos")) {
      boolean onlyPhotos = (boolean) arguments.get("onlyPhotos");
      // onlyPhotos is written only when present, and every shown path that creates args sets it.
      __result.putBoolean("onlyPhotos", onlyPhotos);
    }
    if (arguments.containsKey("isContactSupport")) {
      boolean isContactSupport = (boolean) arguments.get("isContactSupport");
      __result.putBoolean("isContactSupport", isContactSupport);
    } else {
      __result.putBoolean("isContactSupport", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("singleChoice")) {
      boolean singleChoice = (boolean) arguments.get("singleChoice");
      __result.set("singleChoice", singleChoice);
    } else {
      // Mirrors toBundle: the optional flags default to false and onlyPhotos is copied only if
      // present.
      __result.set("singleChoice", false);
    }
    if (arguments.containsKey("onlyPhotos")) {
      boolean onlyPhotos = (boolean) arguments.get("onlyPhotos");
      __result.set("onlyPhotos", onlyPhotos);
    }
    if (arguments.containsKey("isContactSupport")) {
      boolean isContactSupport = (boolean) arguments.get("isContactSupport");
      __result.set("isContactSupport", isContactSupport);
    } else {
      __result.set("isContactSupport", false);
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
    FilesPickerFragmentArgs that = (FilesPickerFragmentArgs) object;
    // Key presence is compared before each value, so args lacking a key never equal args that hold
    // it.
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
    if (arguments.containsKey("isContactSupport") != that.arguments.containsKey("isContactSupport")) {
      return false;
    }
    if (getIsContactSupport() != that.getIsContactSupport()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: singleChoice false, onlyPhotos true, isContactSupport false gives 31*1+0 = 31, then
    // 31*31+1 = 962, then 31*962+0 = 29822.
    result = 31 * result + (getSingleChoice() ? 1 : 0);
    result = 31 * result + (getOnlyPhotos() ? 1 : 0);
    result = 31 * result + (getIsContactSupport() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilesPickerFragmentArgs{"
        + "singleChoice=" + getSingleChoice()
        + ", onlyPhotos=" + getOnlyPhotos()
        + ", isContactSupport=" + getIsContactSupport()
        + "}";
  }

  /**
   * Mutable companion for building args in code; only onlyPhotos is needed up front.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Copies all entries of the original, so changing this builder leaves the original args
     * unchanged.
     */
    public Builder(@NonNull FilesPickerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean onlyPhotos) {
      // Only onlyPhotos is set; the other two keys stay absent until their setters run, and the
      // serializers write false for them.
      this.arguments.put("onlyPhotos", onlyPhotos);
    }

    @NonNull
    public FilesPickerFragmentArgs build() {
      // The args constructor copies the map with putAll, so later setter calls on this builder do
      // not change the result.
      FilesPickerFragmentArgs result = new FilesPickerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSingleChoice(boolean singleChoice) {
      this.arguments.put("singleChoice", singleChoice);
      return this;
    }

    @NonNull
    public Builder setOnlyPhotos(boolean onlyPhotos) {
      this.arguments.put("onlyPhotos", onlyPhotos);
      return this;
    }

    @NonNull
    public Builder setIsContactSupport(boolean isContactSupport) {
      this.arguments.put("isContactSupport", isContactSupport);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getSingleChoice() {
      // Unboxes directly, so it needs singleChoice to have been set or copied from an original;
      // the same holds for getIsContactSupport.
      return (boolean) arguments.get("singleChoice");
    }

    @SuppressWarnings("unchecked")
    public boolean getOnlyPhotos() {
      return (boolean) arguments.get("onlyPhotos");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsContactSupport() {
      return (boolean) arguments.get("isContactSupport");
    }
  }
}
