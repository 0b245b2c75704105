package com.bradevik.elvalio.housemodule;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.bradevik.elvalio.housemodule";
  public static final String buildType = "release";
}
