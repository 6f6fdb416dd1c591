/*
 * Raw AndroidInjector type plus a Builder extending AndroidInjector.Factory, with no members.
 */
package app.di2;

import dagger.android.AndroidInjector;

public interface BackupSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
