package com.yl.lib.privacy_proxy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.yl.lib.privacy_proxy";
  public static final String BUILD_TYPE = "release";
}
