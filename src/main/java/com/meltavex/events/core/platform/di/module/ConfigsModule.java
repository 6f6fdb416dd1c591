/*
 * Hands out fixed configuration objects: a ServerConfig whose base, comments and login URLs share
 * one system property and default, a SocialConfig with social login switched on, and a
 * TermsOfUseConfig that returns one constant URL. Each provide method returns a new anonymous
 * instance or lambda on every call.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.meltavex.events.core.config.ServerConfig;
import com.meltavex.events.core.config.SocialConfig;
import com.meltavex.events.core.config.TermsOfUseConfig;

public class ConfigsModule {

    public ConfigsModule(Context context) {
    }

    /**
     * Base, comments and login URLs all point at the same host: the system property
     * "events.baseUrl" when set (the tests and the start run point it at the stub server), else
     * the given one.
     */
    ServerConfig provideServerConfig() {
        return new ServerConfig() {
            @Override
            public String getBaseUrl() {
                // The property is read on each call and not cached, so a value set at runtime
                // takes effect on the next call to any of the three URL getters.
                return System.getProperty("events.baseUrl", "https://events-app.example");
            }

            @Override
            public String getCommentsUrl() {
                return System.getProperty("events.baseUrl", "https://events-app.example");
            }

            @Override
            public String getLoginUrl() {
                return System.getProperty("events.baseUrl", "https://events-app.example");
            }

            // Both the buy URL and the storage-plan URL come back as null, so any caller has to
            // handle a missing URL.
            @Override
            public String getBuyUrl() {
                return null;
            }

            @Override
            public String getStoragePlanUrl() {
                return null;
            }
        };
    }

    SocialConfig provideSocialConfig() {
        return new SocialConfig() {
            @Override
            public String getSocialGoogleTokenId() {
                return "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
            }

            @Override
            public boolean isSocialLoginEnabled() {
                // This returns true unconditionally, so any check on the flag takes the enabled
                // branch.
                return true;
            }
        };
    }

    TermsOfUseConfig provideTermsOfUseConfig() {
        // The lambda implements the single method of TermsOfUseConfig and returns the same string
        // on every call.
        return () -> "https://www.events-app.example/terms-and-policies/";
    }

}
