package com.seltadex.ui.activity;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * Inherits all behaviour from Umeng's Weibo share callback activity and adds nothing.
 */
public class WBShareActivity extends WBShareCallBackActivity {

}
