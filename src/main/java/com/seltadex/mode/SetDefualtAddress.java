package com.seltadex.mode;

/**
 * Response to setting the default address; the same answer as SimpleMode: data is the message to show.
 */
public class SetDefualtAddress extends SimpleMode {
}
