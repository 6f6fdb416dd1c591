/*
 * Turns ApplicationModule.provideErrorHandlerManager into a Factory. The constructor stores the
 * module and five providers. get resolves the coordinator, resource manager, network manager,
 * ClearAll and toaster in that order and passes them with the module to the static helper. The
 * helper calls the module method and throws a NullPointerException if it returns null. The module
 * method always constructs a new ErrorHandlerManagerImpl, so each get() returns a fresh handler.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.base.platform.manager.NetworkManager;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.domain.usecase.ClearAll;
import com.meltavex.events.navigation.RootFlowCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideErrorHandlerManagerFactory implements Factory<ErrorHandlerManager> {
  /**
   * This module instance's provideErrorHandlerManager does the actual construction.
   */
  private final ApplicationModule module;

  private final Provider<RootFlowCoordinator> rootFlowCoordinatorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ClearAll> clearAllProvider;

  private final Provider<Toaster> toasterProvider;

  public ApplicationModule_ProvideErrorHandlerManagerFactory(ApplicationModule module,
      Provider<RootFlowCoordinator> rootFlowCoordinatorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<ClearAll> clearAllProvider,
      Provider<Toaster> toasterProvider) {
    this.module = module;
    this.rootFlowCoordinatorProvider = rootFlowCoordinatorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.clearAllProvider = clearAllProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public ErrorHandlerManager get() {
    // All five providers are resolved before the module is called, so a failure in any one of them
    // stops the work before an ErrorHandlerManagerImpl exists.
    return provideErrorHandlerManager(module, rootFlowCoordinatorProvider.get(), resourceManagerProvider.get(), networkManagerProvider.get(), clearAllProvider.get(), toasterProvider.get());
  }

  public static ApplicationModule_ProvideErrorHandlerManagerFactory create(
      ApplicationModule module,
      Provider<RootFlowCoordinator> rootFlowCoordinatorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<ClearAll> clearAllProvider,
      Provider<Toaster> toasterProvider) {
    return new ApplicationModule_ProvideErrorHandlerManagerFactory(module, rootFlowCoordinatorProvider, resourceManagerProvider, networkManagerProvider, clearAllProvider, toasterProvider);
  }

  public static ErrorHandlerManager provideErrorHandlerManager(ApplicationModule instance,
      RootFlowCoordinator rootFlowCoordinator, ResourceManager resourceManager,
      NetworkManager networkManager, ClearAll clearAll, Toaster toaster) {
    // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException
    // instead of letting null reach dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandlerManager(rootFlowCoordinator, resourceManager, networkManager, clearAll, toaster));
  }
}
