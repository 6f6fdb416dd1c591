/*
 * Holds the one navigation action out of the delete-account screen. It returns an
 * ActionOnlyNavDirections that carries only the success-screen action id and no arguments. The
 * private constructor leaves the class usable only through its static method.
 */
package com.meltavex.events.feature.users.profile.platform.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.meltavex.events.feature.users.R;

public class DeleteAccountFragmentDirections {
  private DeleteAccountFragmentDirections() {
  }

  public static NavDirections toDeleteAccountSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.toDeleteAccountSuccessFragment);
  }
}
