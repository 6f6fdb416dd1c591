/*
 * Factory for SharePreviewViewModel. The four reducer providers are fixed at construction, while
 * the share id, existence flag and share producer come with each create call. create calls get on
 * each provider and passes the results, cast to their reducer types, to newInstance along with the
 * call arguments; newInstance then calls the constructor. All four providers share one type, so
 * argument order must match across of, the constructor and newInstance. A swap would still compile
 * and would only fail at the casts in create.
 */
package share.preview;

import inject.QuotaPresenterLink;
import functions.Function0;
import sharefile.reducers.FilesLoadedReducer;
import sharefile.reducers.LoadingErrorReducer;
import sharefile.reducers.MediaOpenReducer;
import sharefile.reducers.PageLoadReducer;

public final class ServiceFactory {
    private final QuotaPresenterLink pageLoadReducerProvider;
    private final QuotaPresenterLink filesLoadedReducerProvider;
    private final QuotaPresenterLink errorReducerProvider;
    private final QuotaPresenterLink mediaOpenReducerProvider;

    public ServiceFactory(QuotaPresenterLink pageLoadReducer, QuotaPresenterLink filesLoadedReducer, QuotaPresenterLink errorReducer, QuotaPresenterLink mediaOpenReducer) {
        this.pageLoadReducerProvider = pageLoadReducer;
        this.filesLoadedReducerProvider = filesLoadedReducer;
        this.errorReducerProvider = errorReducer;
        this.mediaOpenReducerProvider = mediaOpenReducer;
    }

    public static ServiceFactory of(QuotaPresenterLink pageLoadReducer, QuotaPresenterLink filesLoadedReducer, QuotaPresenterLink errorReducer, QuotaPresenterLink mediaOpenReducer) {
        return new ServiceFactory(pageLoadReducer, filesLoadedReducer, errorReducer, mediaOpenReducer);
    }

    /**
     * Static, so it can also be called directly with reducers already in hand, without any
     * providers.
     */
    public static SharePreviewViewModel newInstance(String shareId, boolean shareExists, Function0 shareProducer, PageLoadReducer pageLoadReducer, FilesLoadedReducer filesLoadedReducer, LoadingErrorReducer errorReducer, MediaOpenReducer mediaOpenReducer) {
        return new SharePreviewViewModel(shareId, shareExists, shareProducer, pageLoadReducer, filesLoadedReducer, errorReducer, mediaOpenReducer);
    }

    public SharePreviewViewModel create(String shareId, boolean shareExists, Function0 shareProducer) {
        return newInstance(
            shareId,
            shareExists,
            shareProducer,
            ((PageLoadReducer) this.pageLoadReducerProvider.get()),
            ((FilesLoadedReducer) this.filesLoadedReducerProvider.get()),
            ((LoadingErrorReducer) this.errorReducerProvider.get()),
            ((MediaOpenReducer) this.mediaOpenReducerProvider.get())
        );
    }
}
