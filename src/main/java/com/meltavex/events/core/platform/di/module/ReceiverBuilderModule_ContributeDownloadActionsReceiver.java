/*
 * Registers the DownloadActionsReceiver injector: the @Module annotation installs its
 * subcomponent, and the @Binds @IntoMap method adds the subcomponent's Factory to the
 * injector-factory map keyed by DownloadActionsReceiver.class, so dagger.android can find the
 * injector by the receiver's class.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files.platform.receiver.DownloadActionsReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReceiverBuilderModule_ContributeDownloadActionsReceiver.DownloadActionsReceiverSubcomponent.class)
public abstract class ReceiverBuilderModule_ContributeDownloadActionsReceiver {
  /**
   * Private constructor; the module is used only through its abstract declarations.
   */
  private ReceiverBuilderModule_ContributeDownloadActionsReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadActionsReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadActionsReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadActionsReceiverSubcomponent extends AndroidInjector<DownloadActionsReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadActionsReceiver> {}
  }
}
