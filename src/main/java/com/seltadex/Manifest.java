/*
 * Exposes one declared permission name as a constant string for Java code.
 */
package com.seltadex;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE="com.seltadex.permission.JPUSH_MESSAGE" ;
    }
}
