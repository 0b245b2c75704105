package com.bradevik.elvalio.usermodule;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.bradevik.elvalio.usermodule";
    public static final String BUILD_TYPE = "release";
}
