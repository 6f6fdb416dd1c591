/*
 * Fills the injected fields of an already constructed SharePreviewActivity from three providers: a
 * view model factory, a ViewerViewModel provider and a Navigator. injectMembers sets the fields in
 * that order. The factory and the navigator are read from their providers once per call. The
 * ViewerViewModel provider is stored as it is, so the activity can request view models later. Each
 * field also has a static setter, which lets a single field be set without a whole injector.
 */
package com.meltavex.events.tortarix.ui.screen;

import com.meltavex.events.tortarix.navigation.Navigator;
import com.meltavex.events.tortarix.ui.viewmodel.SharePreviewViewModel;
import com.meltavex.events.tortarix.ui.viewmodel.ViewerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePreviewActivity_MembersInjector implements MembersInjector<SharePreviewActivity> {
  private final Provider<SharePreviewViewModel.Factory> sharePreviewViewModelFactoryProvider;

  private final Provider<ViewerViewModel> viewerViewModelProvider;

  private final Provider<Navigator> navigatorProvider;

  public SharePreviewActivity_MembersInjector(
      Provider<SharePreviewViewModel.Factory> sharePreviewViewModelFactoryProvider,
      Provider<ViewerViewModel> viewerViewModelProvider, Provider<Navigator> navigatorProvider) {
    this.sharePreviewViewModelFactoryProvider = sharePreviewViewModelFactoryProvider;
    this.viewerViewModelProvider = viewerViewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SharePreviewActivity> create(
      Provider<SharePreviewViewModel.Factory> sharePreviewViewModelFactoryProvider,
      Provider<ViewerViewModel> viewerViewModelProvider, Provider<Navigator> navigatorProvider) {
    return new SharePreviewActivity_MembersInjector(sharePreviewViewModelFactoryProvider, viewerViewModelProvider, navigatorProvider);
  }

  /**
   * Call this after the activity exists and before its code reads any of the three fields. Until
   * then the fields keep their default values.
   */
  @Override
  public void injectMembers(SharePreviewActivity instance) {
    injectSharePreviewViewModelFactory(instance, sharePreviewViewModelFactoryProvider.get());
    // The provider object is assigned, not one ViewerViewModel. Each later get on it by the
    // activity returns whatever the provider yields then, which may be a new instance each time.
    injectViewerViewModelProvider(instance, viewerViewModelProvider);
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectSharePreviewViewModelFactory(SharePreviewActivity instance,
      SharePreviewViewModel.Factory sharePreviewViewModelFactory) {
    // Fields are written directly, so they must stay reachable from this package. Making them
    // private would break these setters.
    instance.sharePreviewViewModelFactory = sharePreviewViewModelFactory;
  }

  public static void injectViewerViewModelProvider(SharePreviewActivity instance,
      Provider<ViewerViewModel> viewerViewModelProvider) {
    instance.viewerViewModelProvider = viewerViewModelProvider;
  }

  public static void injectNavigator(SharePreviewActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
