/*
 * Supplies the server base URL and the buy, comments, login and storage-plan URLs.
 */
package com.meltavex.events.core.config;

public interface ServerConfig {

    String getBaseUrl();

    String getBuyUrl();

    String getCommentsUrl();

    String getLoginUrl();

    String getStoragePlanUrl();

}
