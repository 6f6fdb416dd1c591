/*
 * Registers UploadWorker's injector by putting its subcomponent Factory into the class-keyed map
 * of AndroidInjector factories under UploadWorker.class, where a DispatchingAndroidInjector finds
 * it.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files.platform.worker.UploadWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("WeakerAccess")
@Module(subcomponents = WorkerBuilderModule_ContributeUploadWorker.UploadWorkerSubcomponent.class)
public abstract class WorkerBuilderModule_ContributeUploadWorker {
  private WorkerBuilderModule_ContributeUploadWorker() {}

  @Binds
  @IntoMap
  @ClassKey(UploadWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadWorkerSubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent injects the worker only from the parent component's
   * bindings.
   */
  @Subcomponent
  @SuppressWarnings("WeakerAccess")
  public interface UploadWorkerSubcomponent extends AndroidInjector<UploadWorker> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UploadWorker> {}
  }
}
