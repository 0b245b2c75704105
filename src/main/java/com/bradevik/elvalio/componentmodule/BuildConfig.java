package com.bradevik.elvalio.componentmodule;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bradevik.elvalio.componentmodule";
  public static final String BUILD_TYPE = "release";
}
