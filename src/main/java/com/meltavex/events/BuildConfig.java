package com.meltavex.events;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.meltavex.events";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodInstalled";
  public static final int VERSION_CODE = 2115;
  public static final String VERSION_NAME = "2.1.1.5";
  public static final String FLAVOR_InstantExperience = "installed";
  public static final String FLAVOR_server = "prod";
  public static final String BASE_URL = "https://app.example";
  public static final String COMMENTS_URL = "https://app.example";
  public static final String GOOGLE_APP_ID = "GOOGLE_APP_ID_PLACEHOLDER";


  public static final String BUILD_DATE = "230721";
}
