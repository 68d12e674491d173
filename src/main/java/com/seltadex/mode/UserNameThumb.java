package com.seltadex.mode;

/**
 * Response holding the user's name and avatar; the same answer as MyInfo.
 */
public class UserNameThumb extends MyInfo {
}
