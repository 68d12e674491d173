package com.seltadex.mode;

/**
 * 获取图形验证码的mode
 */

public class GetImgCodeMode {
}
