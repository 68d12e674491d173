package com.seltadex.mode;

/**
 * Response to a changed password; the same answer as SimpleMode: data is the message to show.
 */
public class ChangePassword extends SimpleMode {
}
