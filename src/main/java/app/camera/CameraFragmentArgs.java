/*
 * Reads two boolean navigation arguments, singleShot and onlyPhotos, from a Bundle into a private
 * map and exposes them through getters. fromBundle is the only way to build an instance, since the
 * constructor is private. It fills both keys and uses false for any key the bundle lacks. equals,
 * hashCode and toString all read through the getters, so they see the same defaults.
 */
package app.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import navigation.NavArgs;

public class CameraFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private CameraFragmentArgs() {
  }

  @NonNull
  public static CameraFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CameraFragmentArgs __result = new CameraFragmentArgs();
    bundle.setClassLoader(CameraFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("singleShot")) {
      boolean singleShot = bundle.getBoolean("singleShot");
      __result.values.put("singleShot", singleShot);
    } else {
      __result.values.put("singleShot", false);
    }
    if (bundle.containsKey("onlyPhotos")) {
      boolean onlyPhotos = bundle.getBoolean("onlyPhotos");
      __result.values.put("onlyPhotos", onlyPhotos);
    } else {
      __result.values.put("onlyPhotos", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getOnlyPhotos() {
    // Casts the stored Boolean to boolean; every instance from fromBundle holds this key, so the
    // unboxing never meets null.
    return (boolean) values.get("onlyPhotos");
  }

  @SuppressWarnings("unchecked")
  public boolean getSingleShot() {
    return (boolean) values.get("singleShot");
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
    CameraFragmentArgs that = (CameraFragmentArgs) object;
    if (values.containsKey("singleShot") != that.values.containsKey("singleShot")) {
      return false;
    }
    if (getSingleShot() != that.getSingleShot()) {
      return false;
    }
    if (values.containsKey("onlyPhotos") != that.values.containsKey("onlyPhotos")) {
      return false;
    }
    if (getOnlyPhotos() != that.getOnlyPhotos()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With singleShot true and onlyPhotos false: 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + (getSingleShot() ? 1 : 0);
    result = 31 * result + (getOnlyPhotos() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CameraFragmentArgs{"
        + "singleShot=" + getSingleShot()
        + ", onlyPhotos=" + getOnlyPhotos()
        + "}";
  }
}
