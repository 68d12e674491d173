package com.seltadex.mode;

/**
 * Response listing the user's experience records.
 */
public class UserPointsList extends UserIntegralList {
}
