package com.app.t1zhaohuo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.app.t1zhaohuo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1016;
  public static final String VERSION_NAME = "1.0.16";
}
