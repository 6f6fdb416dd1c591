/*
 * Stores a Toaster into a BindingDialogFragment's host field.
 */
package app.base.ui;

import app.toast.Toaster;

public abstract class ListenerInjector {

    public static void inject(BindingDialogFragment fragment, Toaster navigator) {
        fragment.host = navigator;
    }

}
