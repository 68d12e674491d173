/*
 * Static, stateless helpers for cache keys that carry a requested size. buildKey appends
 * "_<width>x<height>" to a base key, so every sized variant of one base key starts with that base
 * key. The prefix methods use this to fetch, list or evict all such variants from a BitmapCache.
 */
package com.seltadex;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CacheUtils {

    private CacheUtils() {
    }

    private static final String SEPARATOR = "_";
    private static final String SIZE_SEPARATOR = "x";

    /**
     * Example: base key "avatar" with a config of width 100 and height 50 gives "avatar_100x50".
     */
    public static String buildKey(String key, StartConfig config) {
        return new StringBuilder(key).append(SEPARATOR)
                .append(config.getWidth()).append(SIZE_SEPARATOR).append(config.getHeight()).toString();
    }

    public static Comparator<String> keyComparator() {
        return new KeyComparator();
    }

    /**
     * Matching is a plain string prefix, so "avatar" also matches "avatar2_10x10". The result
     * follows the order of cache.keys() and is empty when nothing matches.
     */
    public static List<Bitmap> loadBitmapsWithPrefix(String prefix, BitmapCache cache) {
        List<Bitmap> result = new ArrayList<Bitmap>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                result.add(cache.get(key));
            }
        }
        return result;
    }

    public static List<String> listKeysWithPrefix(String prefix, BitmapCache cache) {
        List<String> result = new ArrayList<String>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                result.add(key);
            }
        }
        return result;
    }

    /**
     * Matching keys are collected first and removed in a second loop, so no removal happens while
     * cache.keys() is being iterated.
     */
    public static void removeWithPrefix(String prefix, BitmapCache cache) {
        List<String> result = new ArrayList<String>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                result.add(key);
            }
        }
        for (String key : result) {
            cache.remove(key);
        }
    }
}
