/*
 * Holds the one required argument of the security-code screen, the email, and converts it to and
 * from a Bundle and a SavedStateHandle. Instances come from fromBundle, fromSavedStateHandle or
 * Builder.build. All of these fail with IllegalArgumentException if the email is missing or null.
 * So getEmail always has a value on an instance that exists. toBundle and toSavedStateHandle write
 * it back under the same "email" key that the factories read.
 */
package com.meltavex.events.feature.auth.platform.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class VerifySecurityCodeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Only the static factories use this constructor; they fill the map right after creating the
   * object.
   */
  private VerifySecurityCodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VerifySecurityCodeFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the builder's map, so a later Builder.setEmail does
    // not change an object that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifySecurityCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerifySecurityCodeFragmentArgs __result = new VerifySecurityCodeFragmentArgs();
    // Sets the class loader before any value is read, as Bundle requires before it unparcels
    // values.
    bundle.setClassLoader(VerifySecurityCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      // The key can be present but hold null, for example after putString("email", null). That
      // case is rejected just like a missing key.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      // No default value exists, so a Bundle without "email" cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifySecurityCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VerifySecurityCodeFragmentArgs __result = new VerifySecurityCodeFragmentArgs();
    if (savedStateHandle.contains("email")) {
      String email;
      // The stored value is read as a String. If the handle holds another type under this key, the
      // assignment fails with a ClassCastException, not with this method's
      // IllegalArgumentException.
      email = savedStateHandle.get("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present on a built instance, so this check always passes. The resulting
    // Bundle can be fed back into fromBundle.
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle is created on every call, holding only the email.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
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
    VerifySecurityCodeFragmentArgs that = (VerifySecurityCodeFragmentArgs) object;
    // Unlike the navigation directions object, equality here depends only on the email, because
    // this type has no action ID.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With email hash h, the result is 31 + h. With a null email it would be 31, but no instance
    // can hold null.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerifySecurityCodeFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }

  /**
   * Lets a caller copy an existing instance or start from an email, change the email, and build a
   * new independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VerifySecurityCodeFragmentArgs original) {
      // Copies the entries, so edits on the builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @NonNull
    public VerifySecurityCodeFragmentArgs build() {
      // build() can be called more than once; each call copies the builder's current map into a
      // new instance.
      VerifySecurityCodeFragmentArgs result = new VerifySecurityCodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
