// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), an outside service the
// app cannot reach here: it holds no remote values, so every getBoolean answers false (as the real
// one does for an unknown key) and fetch fails, so nothing is ever activated.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The settings are ignored here; Firebase's own client applies them, such as the minimum fetch
     * interval, to later fetches.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new IOException("Remote Config is not reachable"));
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
