package com.seltadex.mode;

/**
 * Response to following or unfollowing a brand; the same answer as SimpleMode: data is the message to show.
 */
public class FocusBrand extends SimpleMode {
}
