package com.tencent.mm.sdk.modelbase;

/**
 * Part of the WeChat SDK stand-in (a payment service, not rebuilt): a request sent to WeChat.
 */
public abstract class BaseReq {
}
