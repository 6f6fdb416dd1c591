/*
 * Dagger-style provider for ShareFileHandler. Each get reads a ShareFileSaver from the wrapped
 * provider and builds a new handler around it. create builds a handler directly from a given
 * saver, and of is a static shorthand for the constructor.
 */
package share.preview;

import factory.DaggerProvider;
import inject.QuotaPresenterLink;
import sharing.ShareFileSaver;

public final class ProviderFactory implements DaggerProvider {
    private final QuotaPresenterLink provider;

    public ProviderFactory(QuotaPresenterLink shareFileSaverProvider) {
        this.provider = shareFileSaverProvider;
    }

    public static ProviderFactory of(QuotaPresenterLink shareFileSaverProvider) {
        return new ProviderFactory(shareFileSaverProvider);
    }

    public static ShareFileHandler create(ShareFileSaver shareFileSaver) {
        return new ShareFileHandler(shareFileSaver);
    }

    @Override
    public ShareFileHandler get() {
        return create(
            ((ShareFileSaver) this.provider.get())
        );
    }
}
