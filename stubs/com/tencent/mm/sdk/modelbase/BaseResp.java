package com.tencent.mm.sdk.modelbase;

/**
 * Part of the WeChat SDK stand-in (a payment service, not rebuilt): WeChat's answer, whose
 * errCode is 0 for done, -1 for failed and -2 for cancelled by the user.
 */
public class BaseResp {
    public int errCode;
    public String errStr;
}
