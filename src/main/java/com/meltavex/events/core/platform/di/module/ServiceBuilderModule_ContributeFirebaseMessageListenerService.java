/*
 * Registers an injector for FirebaseMessageListenerService. The module declares a subcomponent and
 * puts its Factory into the class-keyed map of AndroidInjector factories, where a
 * DispatchingAndroidInjector finds it by the service's class.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.platform.service.FirebaseMessageListenerService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("WeakerAccess")
@Module(subcomponents = ServiceBuilderModule_ContributeFirebaseMessageListenerService.FirebaseMessageListenerServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeFirebaseMessageListenerService {
  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private ServiceBuilderModule_ContributeFirebaseMessageListenerService() {}

  @Binds
  @IntoMap
  @ClassKey(FirebaseMessageListenerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirebaseMessageListenerServiceSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so the service can only receive bindings inherited from the
   * parent component.
   */
  @Subcomponent
  @SuppressWarnings("WeakerAccess")
  public interface FirebaseMessageListenerServiceSubcomponent extends AndroidInjector<FirebaseMessageListenerService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FirebaseMessageListenerService> {}
  }
}
