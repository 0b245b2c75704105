package com.peldeza.elvalio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peldeza.elvalio";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 744;
  public static final String VERSION_NAME = "7.4.4";
}
