/*
 * Supplies the web address of the terms of use page.
 */
package com.meltavex.events.core.config;

public interface TermsOfUseConfig {
    String getTermsOfUseUrl();
}
