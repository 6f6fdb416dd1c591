/*
 * Assigns a ViewerPresenter to a BaseBottomSheetFragment's errorHandlerManager field; a null
 * fragment throws NullPointerException.
 */
package app.base.ui;

import viewer.ViewerPresenter;

public abstract class PresenterInjector {

    public static void inject(BaseBottomSheetFragment fragment, ViewerPresenter viewModelProviderFactory) {
        fragment.errorHandlerManager = viewModelProviderFactory;
    }



}
