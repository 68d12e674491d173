package com.seltadex.mode;

/**
 * Response to exchanging points; the same answer as Check_Sms.
 */
public class PointExchange extends Check_Sms {
}
