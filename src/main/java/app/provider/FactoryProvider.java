/*
 * Supplies Navigator instances through a singleton provider that is created on first use of the
 * holder class. get delegates to create, so every call returns a new Navigator rather than a
 * shared one.
 */
package app.provider;

import di.DaggerProvider;

public final class FactoryProvider implements DaggerProvider<Navigator> {

    public static FactoryProvider getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public Navigator get() {
        return create();
    }

    public static Navigator create() {
        return new Navigator();
    }

    private static abstract class SingletonHolder {
        private static final FactoryProvider instance = new FactoryProvider();
    }

}
