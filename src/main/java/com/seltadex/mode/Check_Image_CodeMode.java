package com.seltadex.mode;

/**
 * Response of the picture-code check; the same answer as Check_Sms.
 */
public class Check_Image_CodeMode extends Check_Sms {
}
