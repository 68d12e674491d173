package com.seltadex.mode;

/**
 * Response listing the user's posts; the same answer as UserCollectLists.
 */
public class MySendPost extends UserCollectLists {
}
