package com.meltavex.events.tortarix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.meltavex.events";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodInstalled";
  public static final String FLAVOR_InstantExperience = "installed";
  public static final String FLAVOR_server = "prod";
}
