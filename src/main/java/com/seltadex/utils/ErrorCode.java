/*
 * Groups numeric error code strings as public constants; the private constructor blocks
 * instantiation, so they are only read statically.
 */
package com.seltadex.utils;

public class ErrorCode {
    public static final String CODE_ZERO = "0";

    public static final String CODE_40004 = "40004";

    public static final String CODE_40005 = "40005";

    public static final String CODE_30003 = "30003";

    public static final String CODE_30005 = "30005";

    public static final String CODE_40002 = "40002";

    private ErrorCode() {
    }
}
