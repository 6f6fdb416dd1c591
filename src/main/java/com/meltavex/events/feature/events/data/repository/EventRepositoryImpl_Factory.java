/*
 * Supplies EventRepositoryImpl objects to Dagger. create only stores three providers and nothing
 * is resolved until get runs. get then reads an EventService, an EventDao and a PreferencesManager
 * and passes them in that order to newInstance, so each call builds a new repository.
 */
package com.meltavex.events.feature.events.data.repository;

import com.meltavex.events.core.data.local.db.dao.EventDao;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.feature.events.data.network.api.EventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  private final Provider<EventService> eventServiceProvider;

  private final Provider<EventDao> eventDaoProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public EventRepositoryImpl_Factory(Provider<EventService> eventServiceProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // Providers are read in constructor-argument order: service, DAO, then preferences. Any change
    // to the constructor's signature must be mirrored both here and in newInstance.
    return newInstance(eventServiceProvider.get(), eventDaoProvider.get(), preferenceManagerProvider.get());
  }

  public static EventRepositoryImpl_Factory create(Provider<EventService> eventServiceProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new EventRepositoryImpl_Factory(eventServiceProvider, eventDaoProvider, preferenceManagerProvider);
  }

  public static EventRepositoryImpl newInstance(EventService eventService, EventDao eventDao,
      PreferencesManager preferenceManager) {
    return new EventRepositoryImpl(eventService, eventDao, preferenceManager);
  }
}
