/*
 * Adapts SharePreviewViewModel_Factory to the SharePreviewViewModel.Factory interface. create
 * forwards the three runtime arguments to the delegate's get. The static create wraps one adapter
 * in a provider that returns that same adapter on every request.
 */
package com.meltavex.events.tortarix.ui.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SharePreviewViewModel_Factory_Impl implements SharePreviewViewModel.Factory {
  private final SharePreviewViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains an adapter only
   * through the static create.
   */
  SharePreviewViewModel_Factory_Impl(SharePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SharePreviewViewModel create(String eventId, boolean fromUrl,
      Function0<Unit> onInvalidEventId) {
    return delegateFactory.get(eventId, fromUrl, onInvalidEventId);
  }

  public static Provider<SharePreviewViewModel.Factory> create(
      SharePreviewViewModel_Factory delegateFactory) {
    // InstanceFactory returns the single adapter built here on every get. Callers still receive a
    // new view model per create call, because the delegate builds one each time.
    return InstanceFactory.create(new SharePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
