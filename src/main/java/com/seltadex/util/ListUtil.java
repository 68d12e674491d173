/*
 * List helpers that treat null as an empty list of size 0, so callers need not check for null
 * first.
 */
package com.seltadex.util;

import java.util.List;

/**
 * Null-safe checks on lists.
 */
public final class ListUtil {

    private ListUtil() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
