/*
 * Describes the single navigation step from the login screen to the security-code screen and
 * carries the entered email with it. toVerifySecurityCodeFragment builds the directions object,
 * which keeps the email in a private map. The navigation framework then reads the destination from
 * getActionId and the email from getArguments. The "email" key written into the Bundle is the same
 * key that VerifySecurityCodeFragmentArgs.fromBundle requires on the receiving side.
 */
package com.meltavex.events.feature.auth.platform.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.meltavex.events.feature.R;

import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  /**
   * Returns a new directions object on each call, so each caller can change its own copy with
   * setEmail.
   */
  @NonNull
  public static ToVerifySecurityCodeFragment toVerifySecurityCodeFragment(@NonNull String email) {
    return new ToVerifySecurityCodeFragment(email);
  }

  public static class ToVerifySecurityCodeFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Every path that writes to it first rejects null, and the
     * only constructor stores "email", so the key is always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVerifySecurityCodeFragment(@NonNull String email) {
      // The @NonNull annotation is not enforced at runtime, so a Java caller passing null is
      // stopped here with an IllegalArgumentException.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToVerifySecurityCodeFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored email in place and returns the same object, so calls can be chained
      // before navigating.
      this.arguments.put("email", email);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changing the returned Bundle does not change
      // this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The destination is fixed: every instance reports the same action ID, whatever email it
      // holds.
      return R.id.toVerifySecurityCodeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      // Never returns null, because the constructor and setEmail both reject null before storing.
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVerifySecurityCodeFragment that = (ToVerifySecurityCodeFragment) object;
      // Two objects are equal only if both hold an email, the emails match by equals(), and the
      // action IDs match.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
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
      // Starts from 1 and folds in 31 at each step: for an email with hash h, the result is 31 *
      // (31 + h) + actionId. It uses the same parts as equals, so equal objects always hash alike.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVerifySecurityCodeFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
