/*
 * Reads three boolean navigation arguments from a Bundle into a private map. singleChoice and
 * isContactSupport default to false when absent, while onlyPhotos is required and its absence
 * throws IllegalArgumentException. Instances come only from fromBundle, since the constructor is
 * private, so a returned object always holds all three keys. equals, hashCode and toString go
 * through the getters.
 */
package app.picker;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import navigation.NavArgs;

public class FilesPickerFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private FilesPickerFragmentArgs() {
  }

  @NonNull
  public static FilesPickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilesPickerFragmentArgs __result = new FilesPickerFragmentArgs();
    bundle.setClassLoader(FilesPickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("singleChoice")) {
      boolean singleChoice = bundle.getBoolean("singleChoice");
      __result.values.put("singleChoice", singleChoice);
    } else {
      __result.values.put("singleChoice", false);
    }
    if (bundle.containsKey("onlyPhotos")) {
      boolean onlyPhotos = bundle.getBoolean("onlyPhotos");
      __result.values.put("onlyPhotos", onlyPhotos);
    } else {
      // There is no default for onlyPhotos, so a bundle missing it fails the whole read and no
      // partial instance is returned.
      throw new IllegalArgumentException("Required argument \"onlyPhotos\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isContactSupport")) {
      boolean isContactSupport = bundle.getBoolean("isContactSupport");
      __result.values.put("isContactSupport", isContactSupport);
    } else {
      __result.values.put("isContactSupport", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsContactSupport() {
    // Unboxes the stored Boolean; fromBundle always sets this key, so the value is never null
    // here.
    return (boolean) values.get("isContactSupport");
  }

  @SuppressWarnings("unchecked")
  public boolean getOnlyPhotos() {
    return (boolean) values.get("onlyPhotos");
  }

  @SuppressWarnings("unchecked")
  public boolean getSingleChoice() {
    return (boolean) values.get("singleChoice");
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
    FilesPickerFragmentArgs that = (FilesPickerFragmentArgs) object;
    // For instances from fromBundle the key-presence checks always agree, so the value comparisons
    // decide the result.
    if (values.containsKey("singleChoice") != that.values.containsKey("singleChoice")) {
      return false;
    }
    if (getSingleChoice() != that.getSingleChoice()) {
      return false;
    }
    if (values.containsKey("onlyPhotos") != that.values.containsKey("onlyPhotos")) {
      return false;
    }
    if (getOnlyPhotos() != that.getOnlyPhotos()) {
      return false;
    }
    if (values.containsKey("isContactSupport") != that.values.containsKey("isContactSupport")) {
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
    // Example: singleChoice false, onlyPhotos true and isContactSupport true give 31, then 31*31+1
    // = 962, then 31*962+1 = 29823.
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
}
