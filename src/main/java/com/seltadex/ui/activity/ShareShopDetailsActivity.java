/*
 * Drives a share screen for a shop item whose bottom panel, mRlBottom, slides in and out, and
 * hands the chosen share to the UMeng social SDK. start packs the title, shop id, image URL and
 * description into intent extras, and onCreate reads them back into fields. onCreate also binds
 * views and subscribes a one-second throttled click stream to each of the four platform icons. The
 * shareTo methods build a ShareAction from those fields. Taps on the backdrop views or the back
 * key slide the panel out, and SDK results return through onActivityResult.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import android.support.v4.view.ViewCompat;
import android.view.ViewPropertyAnimator;
import com.seltadex.Logger;
import com.seltadex.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.concurrent.TimeUnit;

public class ShareShopDetailsActivity extends TimedBaseActivity {

    private static final String DATA_KEY = "data";

    @Bind(R.id.rootView)
    View mRootView;
    @Bind(R.id.share_cancel)
    LinearLayout shareCancel;
    @Bind(R.id.rlBottom)
    RelativeLayout mRlBottom;
    @Bind(R.id.rootlayout)
    RelativeLayout rootlayout;
    @Bind(R.id.img_share_wx)
    ImageView imgShareWx;
    @Bind(R.id.img_share_friend)
    ImageView imgShareFriend;
    @Bind(R.id.img_share_qq)
    ImageView imgShareQq;
    @Bind(R.id.img_share_xl)
    ImageView imgShareXl;

    private UMShareAPI shareApi;
    
    private String shareTitle;
    String shareImgUrl;
    String targetUrl;
    String shopId; //商品id
    String shareDescribe;
    private int shareState;
    /**
     * Request code that start passes to startActivityForResult.
     */
    public static final int REQUEST_SHARE = 17;

    /**
     * Opens the screen with no transition animation. If the context is not an Activity, the cast
     * throws ClassCastException, which is caught here, and the intent then goes through plain
     * startActivity with no result expected.
     */
    public static void start(Context context, String shopId, String shareTitle, String shareImgUrl, String shareDescribe) {
        Intent intent = new Intent(context, ShareShopDetailsActivity.class);
        intent.putExtra("CONTENT", shareTitle);
        intent.putExtra("SHOPID", shopId);
        intent.putExtra("IMGURL", shareImgUrl);
        intent.putExtra("DESCRIBE", shareDescribe);
        try {
            ((Activity) context).startActivityForResult(intent,REQUEST_SHARE);
            ((Activity) context).overridePendingTransition(0, 0);
        }catch (Exception e){
            e.printStackTrace();
            context.startActivity(intent);
        }


    }

    /**
     * overridePendingTransition(0, 0) after finish makes the screen close with no exit animation.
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
        // The "CONTENT" extra, which start() fills with shareTitle, is used as the share title.
        // targetUrl is never assigned here, so every share passes a null target URL.
        shareTitle = intent.getStringExtra("CONTENT");
        shareImgUrl = intent.getStringExtra("IMGURL");
        shopId = intent.getStringExtra("SHOPID");
        shareDescribe = intent.getStringExtra("DESCRIBE");
        // The SDK instance comes from the application context and is kept until onDestroy.
        shareApi = UMShareAPI.get(getApplicationContext());

        // A pre-draw callback runs after layout, when heights such as mRlBottom.getHeight(), which
        // animateIn reads, are no longer zero.
        mRootView.getViewTreeObserver().addOnPreDrawListener(new RootPreDrawListener(this));

        bindQqShare();
        bindWxShare();
        bindXlShare();
        bindFriendShare();

        shareCancel.setOnClickListener(new ShareCancelClickListener2(this));
    }

    private void bindWxShare() {
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap starts only one share.
        RxView.clicks(imgShareWx).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new WxShareClickAction(this));
    }

    final void shareToWeixin() {
        // If WeChat is not installed nothing happens and no message is shown, unlike shareToQq.
        if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(this).setCallback(new WxShareCallback(this)).setPlatform(SHARE_MEDIA.WEIXIN).withTitle(shareTitle).withText(shareDescribe)
                    .withMedia(new UMImage(getApplicationContext(), shareImgUrl))
                    .withTargetUrl(targetUrl).share();
        }
    }

    private void bindFriendShare() {
        RxView.clicks(imgShareFriend).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new FriendShareClickAction(this));
    }

    final void shareToWeixinCircle() {
        if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            // Installation is checked against SHARE_MEDIA.WEIXIN while the share targets
            // WEIXIN_CIRCLE; both the text and the title are shareDescribe here.
            new ShareAction(this).setCallback(new WxCircleShareCallback(this)).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(shareDescribe).withTitle
                    (shareDescribe).withMedia(new UMImage(getApplicationContext(), shareImgUrl))
                    .withTargetUrl(targetUrl).share();
        }
    }

    /**
     * Milliseconds, used as the duration of both the slide-in and the slide-out.
     */
    public static final int ANIM_DURATION = 300;

    boolean animating;

    final void animateIn() {
        // Sets the starting state: the root is fully transparent and shifted down by the title bar
        // height, and the panel sits below its rest place by its own height. Only mRlBottom is
        // animated here; for example, a 400 px panel moves from 400 to 0 over 300 ms.
        mRootView.setAlpha(0f);
        mRootView.setTranslationY(getResources().getDimensionPixelOffset(R.dimen.activity_title_bar_height));
        mRlBottom.setTranslationY(mRlBottom.getHeight());

        // 底部动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                mRlBottom,
                "translationY",
                new float[]{mRlBottom.getHeight(), 0f}
        );
        animator.setDuration(ANIM_DURATION);
        animator.addListener(new AnimatorEndListener(this));
        animator.start();
    }

    final void animateOut() {
        // Slides the panel to twice its height below its rest position, speeding up as it goes, so
        // a 400 px panel ends at 800 px. Anything done once it stops is left to
        // HideAnimationEndListener.
        mRlBottom.animate()
                .setDuration(ANIM_DURATION)
                .translationY(mRlBottom.getHeight() * 2)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new HideAnimationEndListener(this))
                .start();
    }

    @OnClick(R.id.rootView)
    public void mRootViewClick(View view) {
        animateOut();
    }

    @OnClick(R.id.rootlayout)
    public void mRootLayout(View view) {
        animateOut();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key starts the exit slide and consumes the key only when animating is
                // false. During an animation, or for any other key, the method returns false, and
                // super.onKeyDown is never called.
                if (!animating) {
                    animateOut();
                    return true;
                }
                break;
        }

        return false;
    }

    private void bindQqShare() {
        RxView.clicks(imgShareQq).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new QqShareClickAction(this));
    }

    final void shareToQq() {
        // Unlike the WeChat paths, a missing QQ app shows a toast instead of sharing.
        if (!shareApi.isInstall(this, SHARE_MEDIA.QQ)) {
            ToastUtils.show(this, "请安装腾讯QQ");
        } else {
            new ShareAction(this).setCallback(new QqShareCallback3(this)).setPlatform(SHARE_MEDIA.QQ).withTitle(shareTitle).withText(shareDescribe)
                    .withMedia(new UMImage(getApplicationContext(), shareImgUrl))
                    .withTargetUrl(targetUrl).share();
        }
    }

    private void bindXlShare() {
        RxView.clicks(imgShareXl).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new XlShareClickAction(this));
    }


    final void shareToSina() {
        SHARE_MEDIA sinaType = SHARE_MEDIA.SINA;
        boolean installed = shareApi.isInstall(ShareShopDetailsActivity.this, sinaType);
        Logger.debug("xsl", "isInstall==" + installed);
        // When the Sina app is not installed, the share is sent directly. When it is installed,
        // the code runs an OAuth step first and leaves the rest to SinaOauthListener3.
        if (!installed) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).setCallback(new SinaShareCallback3(this)).withText(shareDescribe)
                    .withMedia(new UMImage(getApplicationContext(), shareImgUrl))
                    .withTargetUrl(targetUrl).share();
        } else {
            shareApi.doOauthVerify(ShareShopDetailsActivity.this, sinaType, new SinaOauthListener3(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the SDK so the outcome from the platform app or login
        // screen can reach the registered share and OAuth callbacks.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.debug("xsl", "onDestroy");
        // The shareTo methods dereference shareApi, so none of them may run after this point.
        shareApi = null;
    }

}
