/*
 * Share screen for a post, with four platform labels and a report label. start packs the post id,
 * content id, text and image URL into the intent. onCreate builds the share link from the post id,
 * trims the text and hooks each label to a one-second throttled click action. The share methods
 * send the same text as both title and body, together with the image and the link, through the
 * Umeng API. loadShareInfo requests share information for the post with the user's uid.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

public class SharePlatformsActivity extends TimedBaseActivity {
    String shareContent;
    String imageUrl;
    @Bind(R.id.share_cancel)
    LinearLayout shareCancel;
    @Bind(R.id.share_freinds)
    TextView shareFreinds;
    @Bind(R.id.share_qq)
    TextView shareQq;
    @Bind(R.id.share_wx)
    TextView shareWx;
    @Bind(R.id.share_xl)
    TextView shareXl;
    @Bind(R.id.tv_share_report)
    TextView tvShareReport;
    /**
     * Obtained in onCreate, receives forwarded activity results, and is released in onDestroy.
     */
    private UMShareAPI shareApi;
    String shareUrl;
    private int postId;
    private int contentId;
    Bitmap shareBitmap;

    /**
     * Uses plain startActivity, so unlike ShareAcivity no result comes back and the default
     * transition plays.
     */
    public static void start(Context context, int postId,int contentId, String shareContent, String imgUrl) {
        Intent intent = new Intent(context, SharePlatformsActivity.class);
        intent.putExtra("POSTID", postId);
        intent.putExtra("ID", contentId);
        intent.putExtra("CONTENT", shareContent);
        intent.putExtra("IMGURL", imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        postId = getIntent().getIntExtra("POSTID", 0);
        contentId=getIntent().getIntExtra("ID", 0);
        // Without a POSTID extra the id reads as 0, and the link is built for post 0.
        shareUrl = String.format(ApiUrls.PLATFORM_SHARE_URL, postId);
        shareContent = getIntent().getStringExtra("CONTENT");
        // Text over 70 chars is cut to its first 69: 71 chars become 69, while exactly 70 are
        // kept. The cut text serves as both title and body.
        if (shareContent.length()>70){
            shareContent=shareContent.substring(0,69);
        }
        imageUrl = getIntent().getStringExtra("IMGURL");
        shareApi = UMShareAPI.get(getApplicationContext());
        setupQqButton();
        setupWeChatButton();
        setupXlButton();
        setupWeChatFriendButton();
        setupReportButton();
    }

    private void setupReportButton() {
        // throttleFirst lets one tap per second through and drops any other taps in that window.
        RxView.clicks(tvShareReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ReportClickAction(this));
    }

    /**
     * Package-private, so classes in this package, such as the click actions built with this, can
     * call it. The response goes to ShareInfoCallback, which receives this activity as both of its
     * arguments.
     */
    final void loadShareInfo() {
        String url = String.format(ApiUrls.SHARE_INFO_URL, App.uid, postId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new ShareInfoCallback(this, this));
    }

    @OnClick(R.id.share_cancel)
    public void shareCancel(View view) {
        finish();
    }
    /*
       微信分享
        */
    private void setupWeChatButton() {
        RxView.clicks(shareWx)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new WeChatClickAction2(this));
    }

    private void setupWeChatFriendButton() {
        RxView.clicks(shareFreinds)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new FriendsClickAction(this));
    }

    private void setupQqButton() {
        RxView.clicks(shareQq)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new QqClickAction2(this));
    }

    final void shareToWeChat() {
        // A missing WeChat app does nothing and shows no message; only shareToQq warns.
        if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(this).setCallback(new WeChatShareCallback2(this))
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withTitle(shareContent)
                    .withText(shareContent)
                    .withMedia(new UMImage(getApplicationContext(), imageUrl))
                    .withTargetUrl(shareUrl)
                    .share();
        }
    }

    final void shareToWeChatCircle() {
        // Moments is gated on the WEIXIN install, the same app that chat sharing uses.
        if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(this).setCallback(new WeChatCircleShareCallback2(this))
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withTitle(shareContent)
                    .withText(shareContent)
                    .withMedia(new UMImage(getApplicationContext(), imageUrl))
                    .withTargetUrl(shareUrl)
                    .share();
        }
    }

    final void shareToQq() {
        boolean isInstall = shareApi.isInstall(this, SHARE_MEDIA.QQ);
        if (!isInstall) {
            ToastUtils.show(this, "请安装腾讯QQ");
        } else {
            new ShareAction(this).setCallback(new QqShareCallback2(this))
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withTitle(shareContent)
                    .withText(shareContent)
                    .withMedia(new UMImage(getApplicationContext(), imageUrl))
                    .withTargetUrl(shareUrl)
                    .share();
        }
    }

    private void setupXlButton() {
        RxView.clicks(shareXl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new XlClickAction2(this));
    }

    final void shareToSina() {
        boolean isInstall = shareApi.isInstall(this, SHARE_MEDIA.SINA);
        // Without the Sina app, the share goes through share() with text, image and link but no
        // title. With the app installed, only OAuth is started, and SinaOauthListener2 receives
        // its outcome.
        if (!isInstall) {
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withText(shareContent)
                    .withMedia(new UMImage(getApplicationContext(), imageUrl))
                    .withTargetUrl(shareUrl)
                    .setCallback(new SinaShareCallback2(this))
                    .share();
        } else {
            shareApi.doOauthVerify(this, SHARE_MEDIA.SINA, new SinaOauthListener2(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs these results to finish flows it opened from this activity, such as
        // Sina OAuth.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shareApi = null;
    }
}
