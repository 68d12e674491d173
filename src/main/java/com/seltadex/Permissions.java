/*
 * Constant holder for two custom permission name strings, nested under PushPermissions.
 */
package com.seltadex;

public final class Permissions {

    public static final class PushPermissions {

        public static final String JPUSH_MESSAGE = "com.seltadex.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.seltadex.permission.MIPUSH_RECEIVE";
    }

}
