/*
 * Sets a BindingFragment's errorHandlerManager field to the given ViewerPresenter; a null fragment
 * throws NullPointerException.
 */
package app.base.ui;

import viewer.ViewerPresenter;

public abstract class StateInjector {

    public static void inject(BindingFragment base, ViewerPresenter viewModelProviderFactory) {
        base.errorHandlerManager = viewModelProviderFactory;
    }

}
