/*
 * Dagger factory for SubscriptionRepositoryImpl that resolves three dependencies from providers:
 * the subscription network service and the product and user-product DAOs. get() pulls all three
 * and delegates to newInstance, which calls the constructor with the same argument order. create
 * wraps the providers for component code. Whether the dependencies are shared depends on how the
 * providers are scoped, since this factory asks them afresh on every get().
 */
package com.meltavex.purchase.data.repository;

import com.meltavex.events.core.data.local.db.dao.ProductDao;
import com.meltavex.events.core.data.local.db.dao.UserProductDao;
import com.meltavex.purchase.data.network.rest.api.SubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepositoryImpl_Factory implements Factory<SubscriptionRepositoryImpl> {
  /**
   * Holds providers rather than instances, so resolution is deferred until get().
   */
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<UserProductDao> userProductDaoProvider;

  public SubscriptionRepositoryImpl_Factory(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ProductDao> productDaoProvider, Provider<UserProductDao> userProductDaoProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.productDaoProvider = productDaoProvider;
    this.userProductDaoProvider = userProductDaoProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // Argument order must match the constructor: service first, then the product DAO, then the
    // user-product DAO.
    return newInstance(subscriptionServiceProvider.get(), productDaoProvider.get(), userProductDaoProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ProductDao> productDaoProvider, Provider<UserProductDao> userProductDaoProvider) {
    return new SubscriptionRepositoryImpl_Factory(subscriptionServiceProvider, productDaoProvider, userProductDaoProvider);
  }

  public static SubscriptionRepositoryImpl newInstance(SubscriptionService subscriptionService,
      ProductDao productDao, UserProductDao userProductDao) {
    return new SubscriptionRepositoryImpl(subscriptionService, productDao, userProductDao);
  }
}
