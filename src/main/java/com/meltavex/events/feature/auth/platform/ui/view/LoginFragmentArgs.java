/*
 * Holds the navigation arguments for the login fragment: one optional String,
 * verificationRequestId, kept in an untyped HashMap. Arguments come in through fromBundle or
 * fromSavedStateHandle and go out through toBundle or toSavedStateHandle. The nested Builder
 * creates a new set of arguments or copies an existing one. Both readers always store the key,
 * writing null when the source lacks it, so a parsed instance reports the key as present either
 * way.
 */
package com.meltavex.events.feature.auth.platform.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; a key mapped to null and a missing key give the same getter
   * result and differ only in equals.
   */
  private final HashMap arguments = new HashMap();

  private LoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromBundle(Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel its values with this
    // app's classes.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("verificationRequestId")) {
      String verificationRequestId;
      verificationRequestId = bundle.getString("verificationRequestId");
      __result.arguments.put("verificationRequestId", verificationRequestId);
    } else {
      // A missing key is stored as null rather than skipped, so an empty bundle gives
      // getVerificationRequestId() == null with the key present.
      __result.arguments.put("verificationRequestId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    if (savedStateHandle.contains("verificationRequestId")) {
      String verificationRequestId;
      // The cast expects a String under this key; a value of any other type throws
      // ClassCastException here.
      verificationRequestId = (String) savedStateHandle.get("verificationRequestId");
      __result.arguments.put("verificationRequestId", verificationRequestId);
    } else {
      __result.arguments.put("verificationRequestId", null);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public String getVerificationRequestId() {
    return (String) arguments.get("verificationRequestId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both branches write the key, so the output bundle always carries verificationRequestId, with
    // null when it is unset.
    if (arguments.containsKey("verificationRequestId")) {
      String verificationRequestId = (String) arguments.get("verificationRequestId");
      __result.putString("verificationRequestId", verificationRequestId);
    } else {
      __result.putString("verificationRequestId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("verificationRequestId")) {
      String verificationRequestId = (String) arguments.get("verificationRequestId");
      __result.set("verificationRequestId", verificationRequestId);
    } else {
      __result.set("verificationRequestId", null);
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
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    // Key presence is compared before the value, so Builder().build() (no key) and fromBundle of
    // an empty bundle (key mapped to null) are unequal, even though both getters return null.
    if (arguments.containsKey("verificationRequestId") != that.arguments.containsKey("verificationRequestId")) {
      return false;
    }
    if (getVerificationRequestId() != null ? !getVerificationRequestId().equals(that.getVerificationRequestId()) : that.getVerificationRequestId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value enters the hash, so the two instances above share the hash 31 * 1 + 0 = 31
    // while differing in equals, which the hashCode contract allows.
    result = 31 * result + (getVerificationRequestId() != null ? getVerificationRequestId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "verificationRequestId=" + getVerificationRequestId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LoginFragmentArgs original) {
      // Copies the original's entries, so later setter calls change only the builder and leave the
      // original instance as it was.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public LoginFragmentArgs build() {
      // The constructor copies the builder's map, so changing the builder after build() leaves
      // earlier results unchanged.
      LoginFragmentArgs result = new LoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LoginFragmentArgs.Builder setVerificationRequestId(String verificationRequestId) {
      this.arguments.put("verificationRequestId", verificationRequestId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public String getVerificationRequestId() {
      return (String) arguments.get("verificationRequestId");
    }
  }
}
