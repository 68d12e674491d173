package com.seltadex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.seltadex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 115;
  public static final String VERSION_NAME = "1.8.3";
  public static final String POST_PICTURE = "http://file.shop.example/index.php?module=page&sort=app&uid=%s";
  public static final boolean LOG_DEBUG = false;
  public static final int UID = 0;
  public static final String ROOT_URL_NEW = "http://api.shop.example/";
}
