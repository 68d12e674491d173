/*
 * Shows one brand. start puts the brand id and image URL into the intent, and onCreate reads them
 * back. onCreate then fires three separate GET requests for the header, the detail text and the
 * brand's products, each with a callback built from this activity. The activity's non-private
 * methods, such as showHtml, showFocusCount, toggleFocus and shareBrand, are open to those
 * helpers. The WebView is made with the application context and added to a container in code.
 * onDestroy removes it from the container and destroys it.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.ui.view.MyGridView;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

/**
 * 品牌详情页面
 */
public class BrandDetailsActivity extends ToolbarActivity {
    /**
     * These keys are public and static but not final, and start and readIntentExtras must use the
     * same values.
     */
    public static String EXTRA_BRAND_ID = "BRANDID";
    public static String EXTRA_IMAGE_URL = "IMAGEURL";

    @Bind(R.id.grid_view_brand_details)
    MyGridView gridViewBrandDetails;
    @Bind(R.id.image_view_seleced_brand)
    ImageView imageViewSelecedBrand;
    @Bind(R.id.brand_details_focus_num)
    TextView brandDetailsFocusNum;
    @Bind(R.id.brand_details_focus)
    ImageView brandDetailsFocus;
    @Bind(R.id.ll_web_container)
    LinearLayout llWebviewContainer;
    @Bind(R.id.grid_view_brand)
    MyGridView gridViewBrand;
    @Bind(R.id.tv_select_brand)
    TextView tvSelectBrand;

    String brandName;
    /**
     * brandId is 0 when the extra is missing, and 0 is then formatted into every URL.
     */
    private int brandId;
    String imageUrl;
    /**
     * focusState and focusCount are set outside this file. For toggleFocus, a focusState of 0
     * means the brand is not yet followed.
     */
    int focusState;
    int focusCount;
    private WebView webView;

    public static void start(Context ctx, int brandId, String imageUrl) {
        Intent intent = new Intent(ctx, BrandDetailsActivity.class);
        intent.putExtra(EXTRA_BRAND_ID, brandId);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        ctx.startActivity(intent);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        brandId = intent.getIntExtra(EXTRA_BRAND_ID, 0);
        imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rightTextView.setBackgroundResource(R.mipmap.ico_right_share);
        // fixWebViewWindowManager gets the window manager before the WebView is created. It gets
        // null again in onDestroy.
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        PriceFormatter.fixWebViewWindowManager(windowManager);
        // The WebView uses the application context and is added by code rather than declared in
        // the layout.
        webView = new WebView(getApplicationContext());
        llWebviewContainer.addView(webView);
        // The extras have to be read before the three loads, because each load formats brandId
        // into its URL.
        readIntentExtras();
        loadBrandHeader();
        loadBrandDetail();
        loadBrandProducts();
        setupFocusClick();
    }

    private void loadBrandHeader() {
        String url = String.format(ApiUrls.BRAND_HEADER_URL, brandId, App.uid);
        OkHttpUtils.get().url(url).build().execute(new BrandDetailsHeaderCallback(this));
    }


    void showHtml(String html) {
        // JavaScript is enabled, and the overview and wide-viewport settings scale the page to the
        // view width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebChromeClient(new BrandDetailsChromeClient(this));
        webView.setWebViewClient(new BrandDetailsWebViewClient(this));
        // The HTML is loaded as inline data with no base URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);


    }

    private void loadBrandDetail() {
        String url = String.format(ApiUrls.BRAND_INFO_URL, brandId);
        OkHttpUtils.get().url(url).build().execute(new BrandDetailsListCallback(this));


    }

    private void loadBrandProducts() {
        String url = String.format(ApiUrls.BRAND_PRODUCTS_URL, brandId);
        OkHttpUtils.get().url(url).build().execute(new BrandDetailsAboutBrandCallback(this, this));
    }

    // 关注按钮点击，一秒内只响应一次
    private void setupFocusClick() {
        // throttleFirst passes the first tap and drops further taps for one second. For example,
        // taps at 0.0 s, 0.4 s and 1.2 s let through only 0.0 and 1.2.
        RxView.clicks(brandDetailsFocus).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BrandDetailsConfirmAction(this));
    }

    final void toggleFocus() {
        String url;
        // focusState 0 sends the follow request; any other value sends the unfollow request.
        if (focusState == 0) {
            url = String.format(ApiUrls.BRAND_FOCUS_URL, App.uid, brandId);
        } else {
            url = String.format(ApiUrls.BRAND_UNFOCUS_URL, App.uid, brandId);
        }
        // focusState is not changed here; only the request is sent, and its callback gets the
        // activity twice.
        OkHttpUtils.get().url(url).build().execute(new BrandDetailsFocusCallback(this, this));

    }

    void showFocusCount(int focusCount) {
        // Counts above 1000 are capped in the label. 1000 shows "1000", while 1001 shows "1000+".
        if (focusCount > 1000) {
            brandDetailsFocusNum.setText("1000+");
        } else {
            brandDetailsFocusNum.setText(focusCount + "");
        }
    }


    //share
    @Override
    public void clickRight(View view) {
        // Each call subscribes a one-second throttled click stream on the right toolbar view. The
        // share itself runs from that stream's subscriber.
        RxView.clicks(rightTextView).throttleFirst(1, TimeUnit.SECONDS).subscribe(BrandDetailsAdapterCallback.create(this));
    }

    /**
     * The Void parameter matches the click event type and is not used. Sharing passes brandName,
     * imageUrl, brandId, 0 and an empty string.
     */
    void shareBrand(Void aVoid) {
        ShareAcivity.startById(this, brandName, imageUrl, brandId, 0,"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PriceFormatter.fixWebViewWindowManager(null);
        // The WebView is detached from its container before destroy runs. Each step checks for
        // null in case onCreate did not complete.
        if (llWebviewContainer != null && webView != null) {
            llWebviewContainer.removeView(webView);
        }
        if (webView != null) {
            webView.removeAllViewsInLayout();
            webView.destroy();
        }

    }


}
