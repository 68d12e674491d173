package com.seltadex.mode;

/**
 * Response to following or unfollowing a country or region; the same answer as Check_Sms.
 */
public class MoreCountryFocus extends Check_Sms {
}
