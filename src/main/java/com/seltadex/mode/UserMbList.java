package com.seltadex.mode;

/**
 * Response listing the user's coin records.
 */
public class UserMbList extends UserIntegralList {
}
