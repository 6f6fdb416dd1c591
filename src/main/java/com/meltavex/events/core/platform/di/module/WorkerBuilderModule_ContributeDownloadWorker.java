/*
 * Registers DownloadWorker's injector by putting its subcomponent Factory into the class-keyed map
 * of AndroidInjector factories under DownloadWorker.class, where a DispatchingAndroidInjector
 * finds it.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files.platform.worker.DownloadWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("WeakerAccess")
@Module(subcomponents = WorkerBuilderModule_ContributeDownloadWorker.DownloadWorkerSubcomponent.class)
public abstract class WorkerBuilderModule_ContributeDownloadWorker {
  private WorkerBuilderModule_ContributeDownloadWorker() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadWorkerSubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent injects the worker only from bindings of the parent
   * component.
   */
  @Subcomponent
  @SuppressWarnings("WeakerAccess")
  public interface DownloadWorkerSubcomponent extends AndroidInjector<DownloadWorker> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadWorker> {}
  }
}
