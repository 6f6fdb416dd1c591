/*
 * On each get(), resolves an Application, an EndpointConfig and an AuthConfig from three providers
 * and hands them, in that order, to ApplicationServiceModule.createService, wrapping the result
 * with Gc.e_2.f. The providers are untyped, so the casts in get() fix which one must yield which
 * type. Swapping two providers at construction fails with ClassCastException, but only when get()
 * runs.
 */
package app.di2;

import android.app.Application;

import app.network.AuthConfig;
import app.network.EndpointConfig;

public final class ApplicationServiceProvider implements Gc.c_2 {
  private final ApplicationServiceModule module;

  private final Oc.a_2 applicationProvider;

  private final Oc.a_2 configProvider;

  private final Oc.a_2 policyProvider;

  public ApplicationServiceProvider(ApplicationServiceModule module,
      Oc.a_2 applicationProvider, Oc.a_2 configProvider,
      Oc.a_2 policyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.policyProvider = policyProvider;
  }

  public static ApplicationServiceProvider create(ApplicationServiceModule module,
      Oc.a_2 applicationProvider, Oc.a_2 configProvider,
      Oc.a_2 policyProvider) {
    return new ApplicationServiceProvider(module, applicationProvider, configProvider, policyProvider);
  }

  /**
   * The parameter names do not follow their types: httpClientKey is the Application, checker the
   * EndpointConfig and endpoint the AuthConfig.
   */
  public static yd.z_2 provideApplicationService(
      ApplicationServiceModule instance, Application httpClientKey,
      EndpointConfig checker, AuthConfig endpoint) {
    return Gc.e_2.f(instance.createService(httpClientKey, checker, endpoint));
  }

  @Override
  public yd.z_2 get() {
    return provideApplicationService(module, (Application)applicationProvider.get(), (EndpointConfig)configProvider.get(), (AuthConfig)policyProvider.get());
  }
}
