package com.ixvevik.image;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvevik.image";
  public static final String BUILD_TYPE = "release";
}
