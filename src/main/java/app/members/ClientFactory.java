/*
 * A Dagger factory that builds a MemberRepositoryImpl from three providers. Each call to get()
 * pulls one value from every provider and passes them to newClient, so every call yields a new
 * instance.
 */
package app.members;

import app.dao.TagDao;
import app.dao.UserDao;
import app.members.network.MemberService;
import dagger.internal.Factory;

public final class ClientFactory implements Factory {
    private final Oc.a_2 httpClientProvider;
    private final Oc.a_2 sessionProvider;
    private final Oc.a_2 settingsProvider;

    /**
     * The parameter order puts settingsProvider second and sessionProvider third, the same order
     * create uses.
     */
    public ClientFactory(Oc.a_2 httpClientProvider, Oc.a_2 settingsProvider, Oc.a_2 sessionProvider) {
        this.httpClientProvider = httpClientProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ClientFactory create(Oc.a_2 httpClientProvider, Oc.a_2 settingsProvider, Oc.a_2 sessionProvider) {
        return new ClientFactory(httpClientProvider, settingsProvider, sessionProvider);
    }

    /**
     * Builds the repository straight from dependencies that are already resolved; get() goes
     * through this method.
     */
    public static MemberRepositoryImpl newClient(MemberService memberService, TagDao tagDao, UserDao userDao) {
        return new MemberRepositoryImpl(memberService, tagDao, userDao);
    }

    @Override
    public MemberRepositoryImpl get() {
        // httpClientProvider supplies the MemberService, settingsProvider the TagDao and
        // sessionProvider the UserDao; if a provider yields another type, the cast throws
        // ClassCastException.
        return newClient((MemberService) this.httpClientProvider.get(), (TagDao) this.settingsProvider.get(), (UserDao) this.sessionProvider.get());
    }
}
