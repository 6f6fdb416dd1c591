/*
 * Builds SharePreviewViewModel objects from values the caller gives at runtime plus four actors
 * taken from providers. Because get needs the event id, the from-URL flag and the invalid-event-id
 * callback, this class cannot implement Dagger's no-argument Factory.
 * SharePreviewViewModel_Factory_Impl wraps it to meet the view model's own Factory interface. Each
 * get reads all four actor providers and passes everything to newInstance.
 */
package com.meltavex.events.tortarix.ui.viewmodel;

import com.meltavex.events.tortarix.ui.mvi.actor.ErrorGettingFilesActor;
import com.meltavex.events.tortarix.ui.mvi.actor.GetFilesActor;
import com.meltavex.events.tortarix.ui.mvi.actor.OpenFileActor;
import com.meltavex.events.tortarix.ui.mvi.actor.SuccessGettingFilesActor;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SharePreviewViewModel_Factory {
  private final Provider<GetFilesActor> getFilesActorProvider;

  private final Provider<SuccessGettingFilesActor> successGettingFilesActorProvider;

  private final Provider<ErrorGettingFilesActor> errorGettingFilesActorProvider;

  private final Provider<OpenFileActor> openFileActorProvider;

  public SharePreviewViewModel_Factory(Provider<GetFilesActor> getFilesActorProvider,
      Provider<SuccessGettingFilesActor> successGettingFilesActorProvider,
      Provider<ErrorGettingFilesActor> errorGettingFilesActorProvider,
      Provider<OpenFileActor> openFileActorProvider) {
    this.getFilesActorProvider = getFilesActorProvider;
    this.successGettingFilesActorProvider = successGettingFilesActorProvider;
    this.errorGettingFilesActorProvider = errorGettingFilesActorProvider;
    this.openFileActorProvider = openFileActorProvider;
  }

  /**
   * Caller values come first, then the actors in a fixed order: get-files, success, error and
   * open-file. For example, get("e1", true, cb) calls newInstance("e1", true, cb, g, s, e, o),
   * where g, s, e and o come from the providers at that moment. Each call reads the providers
   * afresh, so two view models only share an actor if its provider returns the same object.
   */
  public SharePreviewViewModel get(String eventId, boolean fromUrl, Function0<Unit> onInvalidEventId) {
    return newInstance(eventId, fromUrl, onInvalidEventId, getFilesActorProvider.get(), successGettingFilesActorProvider.get(), errorGettingFilesActorProvider.get(), openFileActorProvider.get());
  }

  public static SharePreviewViewModel_Factory create(Provider<GetFilesActor> getFilesActorProvider,
      Provider<SuccessGettingFilesActor> successGettingFilesActorProvider,
      Provider<ErrorGettingFilesActor> errorGettingFilesActorProvider,
      Provider<OpenFileActor> openFileActorProvider) {
    return new SharePreviewViewModel_Factory(getFilesActorProvider, successGettingFilesActorProvider, errorGettingFilesActorProvider, openFileActorProvider);
  }

  /**
   * The parameter order must match the SharePreviewViewModel constructor exactly. Swapping two
   * actors of different types would not compile, but reordering the leading runtime arguments
   * would need the same change in the constructor.
   */
  public static SharePreviewViewModel newInstance(String eventId, boolean fromUrl,
      Function0<Unit> onInvalidEventId, GetFilesActor getFilesActor,
      SuccessGettingFilesActor successGettingFilesActor,
      ErrorGettingFilesActor errorGettingFilesActor, OpenFileActor openFileActor) {
    return new SharePreviewViewModel(eventId, fromUrl, onInvalidEventId, getFilesActor, successGettingFilesActor, errorGettingFilesActor, openFileActor);
  }
}
