package com.seltadex.mode;

/**
 * Response listing the goods groups of a region; the same answer as YouLikeMode.
 */
public class RegionalGood extends YouLikeMode {
}
