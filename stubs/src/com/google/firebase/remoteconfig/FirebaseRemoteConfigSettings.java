// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config), an outside
// service the app cannot reach here; see FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        /**
         * Builds settings that hold nothing, unlike Firebase's builder, which sets fetch interval
         * and timeout.
         */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
