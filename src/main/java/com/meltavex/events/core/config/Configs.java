/*
 * Holds mutable static values shared app-wide. The demo values start set, while screenSize and
 * baseUrl stay null until assigned.
 */
package com.meltavex.events.core.config;

public class Configs {

    public static String demoAccount = "demo@demo.example";
    public static String demoUserId = "DEMO_USER_ID";

    public static String demoUserSession = "DEMO_USER_SESSION";

    public static String screenSize;

    public static String baseUrl;
}
