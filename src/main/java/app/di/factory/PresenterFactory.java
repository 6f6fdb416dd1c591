/*
 * Supplies Presenter instances. get pulls one value from each of the three providers, casts them
 * to Repository, UserDao and PreferencesManager in that order, and builds a new Presenter, so
 * every call returns a fresh instance. create and the constructor do the same thing, and
 * newInstance takes the dependencies directly.
 */
package app.di.factory;

import app.inject.DaggerProvider;

import app.dao.UserDao;
import app.data.Repository;

import app.preferences.PreferencesManager;
import app.providers.QuotaPresenterLink;

public final class PresenterFactory
        implements DaggerProvider {

	private final QuotaPresenterLink firstProvider;
	private final QuotaPresenterLink secondProvider;
	private final QuotaPresenterLink thirdProvider;

	public PresenterFactory(
			QuotaPresenterLink firstProvider,
			QuotaPresenterLink secondProvider,
			QuotaPresenterLink thirdProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}

	public static PresenterFactory create(
			QuotaPresenterLink firstProvider,
			QuotaPresenterLink secondProvider,
			QuotaPresenterLink thirdProvider) {
		return new PresenterFactory(
				firstProvider,
				secondProvider,
				thirdProvider
		);
	}

	public static Presenter newInstance(
			Repository first,
			UserDao second,
			PreferencesManager third) {
		return new Presenter(first, second, third);
	}

	@Override public Presenter get() {
		return newInstance(
				(Repository) firstProvider.get(),
				(UserDao) secondProvider.get(),
				(PreferencesManager) thirdProvider.get());
	}
}
