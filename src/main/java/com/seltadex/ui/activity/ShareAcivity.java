/*
 * Share panel that sends a post, a reply or a page link to WeChat chat, WeChat Moments, QQ or Sina
 * through the Umeng share API. A caller opens it with startById or startByUrl, which pack the
 * title, image URL, id or link, source and description into the intent. onCreate reads them back,
 * builds the link for posts and replies, and hooks each platform icon to a throttled click action.
 * The share methods all read the same title, description, image URL and link fields. The panel
 * slides in and out through animateIn and animateOut, each with a listener object attached.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.animation.ObjectAnimator;
import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import android.support.v4.view.ViewCompat;
import android.view.ViewPropertyAnimator;
import com.seltadex.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

public class ShareAcivity extends TimedBaseActivity {
    /**
     * Length in milliseconds of both the slide-in and the slide-out animation.
     */
    public static final int ANIM_DURATION = 300;
    /**
     * Request code that both starters pass to startActivityForResult.
     */
    public static final int REQUEST_SHARE = 17;
    /**
     * Values for the FROM extra. Posts and replies get a link built from the id, while content
     * shares bring their own link.
     */
    public static final int FROM_POST = 0;
    public static final int FROM_REPLY = 1;
    public static final int FROM_CONTENT = 2;
    /**
     * onKeyDown starts the exit animation only while this is false.
     */
    boolean animating;
    @Bind(R.id.img_share_friend)
    ImageView imgShareFriend;
    /**
     * Obtained in onCreate and dropped in onDestroy. Every share method checks for installed apps
     * through it.
     */
    private UMShareAPI shareApi;
    @Bind(R.id.img_share_qq)
    ImageView imgShareQq;
    @Bind(R.id.img_share_wx)
    ImageView imgShareWx;
    @Bind(R.id.img_share_xl)
    ImageView imgShareXl;
    String imageUrl;
    @Bind(R.id.rlBottom)
    RelativeLayout mRlBottom;
    @Bind(R.id.rootView)
    View mRootView;
    private static final String DATA_EXTRA = "data";
    @Bind(R.id.rootlayout)
    RelativeLayout rootlayout;
    @Bind(R.id.share_cancel)
    LinearLayout shareCancel;
    String shareContent;
    String shareUrl;
    String shareDescribe;
    private int from;
    private int postId;

    /**
     * Has no members and, with SOURCE retention, is not kept in class files, so it adds no runtime
     * check on the from values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareSource {
    }


    /**
     * Starts a post or reply share and leaves SHAREURL unset, because onCreate builds the link
     * from ID. With an Activity context the panel opens for a result with the opening animation
     * suppressed. Any other context makes the cast throw, and the intent then goes through plain
     * startActivity, which brings no result and no transition override.
     */
    public static void startById(Context context, String shareContent, String imgUrl, int id, int from, String describe) {
        Intent intent = new Intent(context, ShareAcivity.class);
        intent.putExtra("CONTENT", shareContent);
        intent.putExtra("IMGURL", imgUrl);
        intent.putExtra("ID", id);
        intent.putExtra("FROM", from);
        intent.putExtra("DESCRIBE", describe);
        try {
            Activity act = (Activity) context;
            act.startActivityForResult(intent, REQUEST_SHARE);
            act.overridePendingTransition(0, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
            context.startActivity(intent);
        }
    }


    /**
     * Shares a page link; the WeChat link is not used, the page link goes to every platform.
     */
    public static void start(Context context, String shareContent, String imgUrl, String wxShareUrl,
                             String shareUrl, String describe) {
        startByUrl(context, shareContent, imgUrl, shareUrl, FROM_CONTENT, describe);
    }

    /**
     * Starts a share whose link is given directly. No ID extra is set, so postId reads as 0 in
     * onCreate. The Activity cast and fallback work as in startById.
     */
    public static void startByUrl(Context context, String shareContent, String imgUrl, String shareUrl,
                                  int from, String describe) {
        Intent intent = new Intent(context, ShareAcivity.class);
        intent.putExtra("CONTENT", shareContent);
        intent.putExtra("IMGURL", imgUrl);
        intent.putExtra("SHAREURL", shareUrl);
        intent.putExtra("FROM", from);
        intent.putExtra("DESCRIBE", describe);
        try {
            Activity act = (Activity) context;
            act.startActivityForResult(intent, REQUEST_SHARE);
            act.overridePendingTransition(0, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
            context.startActivity(intent);
        }
    }

    /**
     * overridePendingTransition(0, 0) right after finish removes the default closing animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_layout);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        shareContent = intent.getStringExtra("CONTENT");
        imageUrl = intent.getStringExtra("IMGURL");
        postId = intent.getIntExtra("ID", 0);
        shareUrl = intent.getStringExtra("SHAREURL");
        // A missing FROM extra counts as a post share. A value outside the three constants matches
        // no case below, which leaves the extras as they came.
        from = intent.getIntExtra("FROM", FROM_POST);
        shareDescribe = intent.getStringExtra("DESCRIBE");

        shareApi = UMShareAPI.get(getApplicationContext());

        switch (from) {
            case FROM_POST:
            case FROM_REPLY:
                prepareShareData();
                break;
            case FROM_CONTENT:
                // A content share with no description reuses its title as the description text.
                if (TextUtils.isEmpty(shareDescribe)) {
                    shareDescribe = shareContent;
                }
                break;
        }


        // A pre-draw listener fires after layout, once view heights such as the panel's are known.
        mRootView.getViewTreeObserver().addOnPreDrawListener(new ShareLayoutPreDrawListener(this));
        setupQqButton();
        setupWeChatButton();
        setupXlButton();
        setupWeChatFriendButton();

        shareCancel.setOnClickListener(new ShareCancelClickListener(this));

    }


    private void prepareShareData() {
        // An empty description takes the caller's title, and the title becomes a fixed text. A
        // longer description is cut to its first 69 chars: 100 chars become 69, while exactly 70
        // are kept.
        if (TextUtils.isEmpty(shareDescribe)) {
            shareDescribe = this.shareContent;
            this.shareContent = "全球喵喵";
        } else if (shareDescribe.length() > 70) {
            shareDescribe = shareDescribe.substring(0, 69);
        }
        // The ID extra fills the post or reply link template. FROM_REPLY takes the else branch.
        if (from == FROM_POST) {
            shareUrl = String.format(ApiUrls.SHARE_POST_URL, postId);
        } else {
            shareUrl = String.format(ApiUrls.SHARE_REPLY_URL, postId);
        }
    }

    /*
    微信分享
     */
    private void setupWeChatButton() {
        // throttleFirst passes the first tap in each one-second window and drops the rest. Taps at
        // 0 ms and 400 ms share once, and a tap at 1200 ms shares again. The same throttle guards
        // every platform icon.
        RxView.clicks(imgShareWx)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new WeChatClickAction(this));
    }

    final void shareToWeChat() {
        // When WeChat is not installed nothing happens and no message is shown, unlike shareToQq.
        if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(this).setCallback(new WeChatShareCallback(this))
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withTitle(shareContent)
                    .withText(shareDescribe)
                    .withMedia(new UMImage(getApplicationContext(), imageUrl))
                    .withTargetUrl(shareUrl)
                    .share();
        }
    }

    private void setupWeChatFriendButton() {
        RxView.clicks(imgShareFriend)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new WeChatFriendClickAction(this));
    }

    final void shareToWeChatCircle() {
        // The fallback title is written into the field, so later shares from this panel use it
        // too.
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "全球喵喵 秒全球";
        }
        // Moments is checked against the WEIXIN install, the same app that chat sharing uses.
        if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(this).setCallback(new WeChatCircleShareCallback(this))
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withTitle(shareContent)
                    .withText(shareDescribe)
                    .withMedia(new UMImage(getApplicationContext(), imageUrl))
                    .withTargetUrl(shareUrl)
                    .share();
        }
    }

    final void animateIn() {
        // In the start state the whole root is invisible and pushed down by the title bar height,
        // and the panel sits its own height below its resting place. Only the panel's slide back
        // to 0 is animated here.
        mRootView.setAlpha(0F);
        mRootView.setTranslationY(getResources().getDimensionPixelOffset(R.dimen.activity_title_bar_height));
        // getHeight() is 0 before layout, and then the panel would start in place and not slide,
        // so this needs a measured panel.
        mRlBottom.setTranslationY(mRlBottom.getHeight());

        final ObjectAnimator translationAnim = ObjectAnimator.ofFloat(mRlBottom, "translationY",
                mRlBottom.getHeight(), 0);
        translationAnim.setDuration(ANIM_DURATION);
        ShareAnimatorEndListener listener = new ShareAnimatorEndListener(this);
        translationAnim.addListener(listener);
        translationAnim.start();
    }

    final void animateOut() {
        // Moving by twice its height takes the panel fully off screen, and the accelerate
        // interpolator makes it speed up as it leaves.
        mRlBottom.animate()
                .setDuration(ANIM_DURATION)
                .translationY(mRlBottom.getHeight() * 2)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new ShareAnimatorStopListener(this))
                .start();
    }


    /**
     * Both backdrop handlers only start the exit animation.
     */
    @OnClick(R.id.rootView)
    public void mRootViewClick(View v) {
        animateOut();
    }

    @OnClick(R.id.rootlayout)
    public void mRootLayout(View v) {
        animateOut();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // A back press while no animation runs is consumed and turned into the exit animation.
        // Every other key, and back during an animation, returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && !animating) {
            animateOut();
            handled = true;
        }
        return handled;
    }

    private void setupQqButton() {
        RxView.clicks(imgShareQq)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new QqClickAction(this));
    }

    final void shareToQq() {
        // Unlike the WeChat shares, a missing QQ app shows a toast asking the user to install it.
        boolean isInstall = shareApi.isInstall(this, SHARE_MEDIA.QQ);
        if (!isInstall) {
            ToastUtils.show(this, "请安装腾讯QQ");
        } else {
            new ShareAction(this).setCallback(new QqShareCallback(this))
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withTitle(shareContent)
                    .withText(shareDescribe)
                    .withMedia(new UMImage(getApplicationContext(), imageUrl))
                    .withTargetUrl(shareUrl)
                    .share();
        }
    }

    private void setupXlButton() {
        RxView.clicks(imgShareXl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new XlClickAction(this));
    }

    final void shareToSina() {
        boolean isInstall = shareApi.isInstall(this, SHARE_MEDIA.SINA);
        // When Sina is not installed, the share runs once, through share(). When it is installed,
        // only OAuth is started here.
        if (!isInstall) {
            // The Sina share sets no title, only the description text, the image and the link.
            ShareAction shareAction = new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(new SinaShareCallback(this));
            shareAction.withText(shareDescribe)
                    .withMedia(new UMImage(getApplicationContext(), imageUrl))
                    .withTargetUrl(shareUrl)
                    .share();
        } else {
            shareApi.doOauthVerify(this, SHARE_MEDIA.SINA, new SinaOauthListener(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the share SDK finish platform screens it started from this activity,
        // such as the OAuth page opened in shareToSina.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference once the activity is destroyed.
        shareApi = null;
    }

}
