/*
 * Compile-time constants for this build: flags, identifiers, version code and name, channel
 * settings and server base addresses. Being static final primitives and strings, they are inlined
 * by the compiler into every class that reads them.
 */
package com.seltadex;

public final class AppConfig {

    public final static boolean DEBUG = false;

    public final static String APPLICATION_ID = "com.seltadex";
    public final static String BUILD_TYPE = "release";
    public final static String CHANNEL = "wandoujia";
    public final static int VERSION_CODE = 129;
    public final static String VERSION_NAME = "2.1.3";
    public final static boolean ENABLE_ANALYTICS = false;
    public final static int UPDATE_CHANNEL_ID = 0;

    /**
     * Each format takes exactly one %s, filled with a uid through String.format.
     */
    public final static String PAGE_URL_FORMAT = "http://file.app.example/index.php?module=page&sort=app&uid=%s";
    public final static String PAGE_URL_FORMAT_SECONDARY = "http://file.app.example/index.php?module=page&sort=app&uid=%s";
    public final static String HOME_URL = "http://api.shop.example/";

    public final static String BASE_URL = "http://api.shop.example/";
}
