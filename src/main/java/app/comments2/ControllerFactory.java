/*
 * Builds CommentRepository instances from three injected QuotaPresenterLink sources. The static
 * newController passes a CommentsRepository, a CommentDao and a PreferencesManager straight to the
 * CommentRepository constructor. get() pulls each dependency from its link on every call, casts
 * it, and hands the three to newController, so each get() yields a new CommentRepository.
 */
package app.comments2;

import factory.Provider;
import preferences.PreferencesManager;
import providers.QuotaPresenterLink;
import app.comments.CommentsRepository;
import app.dao.CommentDao;

public final class ControllerFactory implements Provider {

    private final QuotaPresenterLink repositoryProvider;
    private final QuotaPresenterLink commentProvider;
    private final QuotaPresenterLink shareProvider;

    public ControllerFactory(QuotaPresenterLink repositoryProvider,
            QuotaPresenterLink commentProvider,
            QuotaPresenterLink shareProvider) {
        this.repositoryProvider = repositoryProvider;
        this.commentProvider = commentProvider;
        this.shareProvider = shareProvider;
    }

    public static ControllerFactory create(QuotaPresenterLink repositoryProvider,
            QuotaPresenterLink commentProvider,
            QuotaPresenterLink shareProvider) {
        return new ControllerFactory(repositoryProvider, commentProvider, shareProvider);
    }

    public static CommentRepository newController(CommentsRepository repository,
            CommentDao commentDao,
            PreferencesManager preferenceManager) {
        return new CommentRepository(repository, commentDao, preferenceManager);
    }

    @Override
    public CommentRepository get() {
        // Each cast must match what the link returns; a link that yields another type makes this
        // throw ClassCastException.
        return newController((CommentsRepository) repositoryProvider.get(),
                (CommentDao) commentProvider.get(),
                (PreferencesManager) shareProvider.get());
    }
}
