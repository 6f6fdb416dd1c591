/*
 * Tells whether social login is on and gives the Google token id.
 */
package com.meltavex.events.core.config;

public interface SocialConfig {
    boolean isSocialLoginEnabled();

    String getSocialGoogleTokenId();

}
