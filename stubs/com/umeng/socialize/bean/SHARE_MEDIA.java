package com.umeng.socialize.bean;

/**
 * Part of the sharing and sign-in stand-in (not rebuilt): the platforms the app names.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
