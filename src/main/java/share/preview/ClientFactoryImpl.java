/*
 * Adapts ServiceFactory to SharePreviewViewModel.Factory. create forwards its three arguments
 * unchanged, and wrap puts a new adapter inside a Provider through ProviderFactoryBase.create.
 */
package share.preview;

import functions.Function0;
import factory.Provider;
import factory.ProviderFactoryBase;

public final class ClientFactoryImpl implements SharePreviewViewModel.Factory {
    private final ServiceFactory service;

    ClientFactoryImpl(ServiceFactory service) {

        this.service = service;
    }

    public static Provider wrap(ServiceFactory serviceFactory) {
        return ProviderFactoryBase.create(new ClientFactoryImpl(serviceFactory));
    }

    @Override
    public SharePreviewViewModel create(String shareId, boolean shareExists, Function0 shareProducer) {
        return this.service.create(shareId, shareExists, shareProducer);
    }
}
