package com.bradevik.elvalio.coremodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bradevik.elvalio.coremodule";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://api.rental.example/";
}
