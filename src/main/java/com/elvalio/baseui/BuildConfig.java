package com.elvalio.baseui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvalio.baseui";
  public static final String BUILD_TYPE = "release";
}
