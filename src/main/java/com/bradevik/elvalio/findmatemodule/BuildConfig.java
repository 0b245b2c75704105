package com.bradevik.elvalio.findmatemodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bradevik.elvalio.findmatemodule";
  public static final String BUILD_TYPE = "release";
}
