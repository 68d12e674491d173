package com.seltadex.mode;

/**
 * Response listing the tags that the user follows; the same answer as MoreCountryLv.
 */
public class BqAttention extends MoreCountryLv {
}
