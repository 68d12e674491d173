package com.seltadex.mode;

/**
 * Response listing the users that the user follows; the same answer as MyFans.
 */
public class MyActtention extends MyFans {
}
