package com.ixsazo.ggzj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.gzxrcd";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "msy";
  public static final int VERSION_CODE = 345;
  public static final String VERSION_NAME = "3.4.5";
  public static final String BUILD_TIME = "2021-01-21 17:17:08";
  public static final String buildTime = BUILD_TIME;
}
