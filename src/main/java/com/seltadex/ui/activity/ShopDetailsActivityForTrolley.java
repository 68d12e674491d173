/*
 * Shows one product's detail screen. onCreate binds the layout, reads the product id from the
 * launching intent and places a WebView inside llWebContainer. It then starts the details and
 * newest-comment requests, and onResume requests the trolley count each time; every callback
 * receives this activity. Package-private fields such as shopDetails, imageUrls and soldOut are
 * open to other classes in the package and are read by the click handlers. add2Car and buy go
 * either straight to a one-unit cart request or order, or to AddTrolleyActivity, recording
 * analytics events on the way. buildNormalView and buildActivityView inflate two header layouts,
 * the second with a countdown and a progress bar.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.seltadex.ApiUrls;
import com.seltadex.AnalyticsManager;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.Detials;
import com.seltadex.ui.view.TextProgressBar;
import com.seltadex.ui.view.ToolbarCenterTextView;
import com.seltadex.ui.view.viewfow.LoopViewPager;
import com.seltadex.ui.view.viewfow.ViewFlow;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopDetailsActivityForTrolley extends TimedBaseActivity implements ViewFlow.FlowItemClickListener {

    /**
     * Intent extra key for the product id: start writes it and readIntentExtras reads it.
     */
    public static String EXTRA_SHOP_ID = "shopId";

    @Bind(R.id.shop_details_head_img)
    ImageView shopDetailsHeadImg; //用户评论头像
    @Bind(R.id.tv_user_name)
    TextView tvUserName; //用户名称
    @Bind(R.id.tv_comment_time)
    TextView tvCommentTime; //评论时间
    @Bind(R.id.tv_shop_details_comment)
    TextView tvShopDetailsComment; //评论内容
    @Bind(R.id.tv_all_comment)
    TextView tvAllComment; //查看所有评论
    @Bind(R.id.ll_web_container)
    LinearLayout llWebContainer;
    @Bind(R.id.ll_buttom_tab)
    LinearLayout llCanbuy;
    @Bind(R.id.ll_details)
    RelativeLayout llDetails;
    @Bind(R.id.text_view_center)
    ToolbarCenterTextView mTextViewCenter;
    @Bind(R.id.text_view_right)
    ImageView mTextViewRight;
    @Bind(R.id.img_sell_out)
    ImageView imgSellOut;
    @Bind(R.id.text_view_left)
    TextView mTextViewLeft;
    @Bind(R.id.tvTabOrderSum)
    TextView tvTabOrderSum;
    @Bind(R.id.convenient_banner)
    LoopViewPager mConvenientBanner;
    @Bind(R.id.indicator)
    LinearLayout llIndicator;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.tv_add2Car)
    TextView tvAdd2Car;
    @Bind(R.id.buy)
    TextView tvBuy;

    /**
     * Package-private, like the unannotated fields below, so other classes of this package can set
     * them. add2Car and buy treat a null shopDetails as not loaded and show service_error.
     */
    List<String> imageUrls;
    String productId;
    String shareTitle;
    /**
     * Copied from the details each time a header view is built; an isPraise of 1 selects the
     * praise_1 icon.
     */
    int isPraise;
    int praiseNum;
    Detials.DataEntity shopDetails;
    WebView webView;

    /**
     * One dot per product image, built by setupIndicators; it stays null until then, which
     * updateIndicator checks.
     */
    private ImageView[] indicatorImages;
    private boolean loginPending;
    /**
     * Static, so every instance of this activity gives the same client objects to its WebView in
     * loadDescriptionHtml.
     */
    private static WebChromeClient webChromeClient = new WebChromeClient();
    private static WebViewClient webViewClient = new UrlOverrideWebViewClient();
    /**
     * add2Car and buy return at once while this is true.
     */
    boolean soldOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopdetails_abtest);
        // Paired with the null call in onDestroy, and takes the window manager from the
        // application context rather than from the activity.
        PriceFormatter.fixWebViewWindowManager((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        // Must follow setContentView, since it looks the ids up in that layout, and must come
        // before any use of the bound fields below.
        ButterKnife.bind(this);

        mConvenientBanner.setOnPageChangeListener(new TabPageChangeListener(this));
        mTextViewCenter.setText("商品详情");

        // share() reads imageUrls.get(0) only once details have loaded with at least one image; a
        // tap before then does nothing.
        mTextViewRight.setOnClickListener(this::share);
        // Must run before the URLs are built, because fetchDetails and loadCommentSummary format
        // productId into them; a missing extra leaves productId null.
        readIntentExtras();

        // Built on the application context and added before fetchDetails, so it exists before any
        // response can arrive.
        webView = new WebView(getApplicationContext());
        llWebContainer.addView(webView);

        fetchDetails();
        loadCommentSummary();
        // Makes the banner a square whose side is PriceFormatter.getScreenWidth(); editing the
        // params object in place takes effect at the first layout pass.
        ViewGroup.LayoutParams layoutParams = mConvenientBanner.getLayoutParams();
        layoutParams.height = PriceFormatter.getScreenWidth();
        layoutParams.width = PriceFormatter.getScreenWidth();

        mTextViewLeft.setOnClickListener(this::onBackClick);

    }

    private void share(View v) {
        // Shares only when the list is set and non-empty and the first image URL is non-empty.
        if (imageUrls != null && !imageUrls.isEmpty() && !TextUtils.isEmpty(imageUrls.get(0))) {
            ShareShopDetailsActivity.start(this, productId,
                    "优选购|买得起 买得到 买的真!", imageUrls.get(0), shareTitle);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its container before destroy, so the destroyed view is no
        // longer in the hierarchy.
        super.onDestroy();
        PriceFormatter.fixWebViewWindowManager(null);
        if (llWebContainer != null && webView != null) {
            llWebContainer.removeView(webView);
        }
        if (webView != null) {
            webView.removeAllViewsInLayout();
            webView.destroy();
        }
        // Unbinds last because the lines above still read llWebContainer, which unbind sets to
        // null.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, such as from login or AddTrolleyActivity, so the
        // trolley count is fetched again after changes made on other screens.
        refreshData();
    }

    private void fetchDetails() {
        // Formats productId and App.uid into the details URL; DetailsCallback receives this
        // activity.
        OkHttpUtils.get().url(String.format(ApiUrls.SHOP_DETAILS_URL,
                productId, App.uid)).build().execute(new DetailsCallback(this));
    }

    public static void start(Context context, String productId) {
        // Writes the product id under EXTRA_SHOP_ID, the key readIntentExtras reads, and starts
        // the intent from the given context.
        Intent intent = new Intent(context, ShopDetailsActivityABTest.class);
        intent.putExtra(EXTRA_SHOP_ID, productId);
        context.startActivity(intent);
    }

    private void readIntentExtras() {
        productId = getIntent().getStringExtra(EXTRA_SHOP_ID);
    }

    void loadDescriptionHtml(String html) {
        // Settings and the two shared clients are reapplied on each call. Overview mode with a
        // wide viewport scales the page to the view's width, and the string is loaded as UTF-8
        // text/html with no base URL.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @OnClick(R.id.tv_add2Car)
    public void add2Car(View v) {
        // Every purchase action is ignored while soldOut is set, that is while the stock is "0".
        if (soldOut) {
            return;
        }
        // Before details load, a tap shows service_error and sends nothing.
        if (shopDetails == null) {
            Toast.makeText(this, R.string.service_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The event is recorded before branching, so both paths count it. A same-level count of
        // exactly 1 adds one unit at once through requestAddToCart. Any other count, 0 included,
        // opens AddTrolleyActivity in ADD_MODE with the base id and App.uid as a string.
        trackAddToCartClick();
        if (shopDetails.getSame_level_count() == 1) {
            requestAddToCart();
        } else {
            AddTrolleyActivity.start(this, shopDetails.getProduce_base_id(), productId, App.uid + "", AddTrolleyActivity.ADD_MODE);
        }
    }

    @OnClick(R.id.buy)
    public void buy(View v) {
        if (soldOut) {
            return;
        }
        // A positive App.uid counts as logged in. Otherwise loginPending is set,
        // QuickLoginActivity opens, and nothing is bought.
        if (App.uid > 0) {
            if (shopDetails == null) {
                Toast.makeText(this, R.string.service_error, Toast.LENGTH_SHORT).show();
                return;
            }
            trackBuyClick();
            // A count of 1 goes straight to order confirmation with a quantity of 1; any other
            // count opens AddTrolleyActivity in BUY_MODE.
            if (shopDetails.getSame_level_count() == 1) {
                ConfirmOrderActivityNew.startWithNum(this, productId, 1);
            } else {
                AddTrolleyActivity.start(this, shopDetails.getProduce_base_id(), productId, App.uid + "", AddTrolleyActivity.BUY_MODE);
            }
            return;
        }
        loginPending = true;
        startActivity(new Intent(this, QuickLoginActivity.class));
    }

    @OnClick(R.id.trolley_container)
    public void trolley(View v) {
        // Records the tap, then finish returns to the screen below in the back stack instead of
        // opening a new one.
        trackTrolleyClick();
        finish();

    }


    final void refreshData() {
        // Sends the channel, uid and device id, and passes this activity twice to
        // OrderCountCallback2.
        OkHttpUtils.get().url(String.format(ApiUrls.TROLLEY_COUNT_URL,
                App.channel, App.uid, App.deviceId)).build()
                .execute(new OrderCountCallback2(this, this));
    }

    /**
     * Only changes looks; the soldOut flag checked by add2Car and buy is not written here.
     */
    void updateSellOutState(int stock) {
        // Stock 0 means sold out: both buttons are greyed and the sold-out badge is shown. Any
        // other value restores the normal look.
        if (stock == 0) {
            tvAdd2Car.setBackgroundResource(R.drawable.sell_out_shape);
            tvBuy.setBackgroundResource(R.drawable.sell_out_shape);
            tvAdd2Car.setTextColor(this.getResources().getColor(R.color.color_cccccc));
            tvBuy.setTextColor(getResources().getColor(R.color.color_cccccc));
            imgSellOut.setVisibility(View.VISIBLE);
        } else {
            imgSellOut.setVisibility(View.GONE);
            tvAdd2Car.setBackgroundResource(R.drawable.activity_search_result_reset_shape);
            tvBuy.setBackgroundResource(R.drawable.shop_details_buy_selector);
            tvAdd2Car.setTextColor(getResources().getColor(R.color.color_ff2f00));
            tvBuy.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void loadCommentSummary() {
        // Fetches the newest comment for productId; NewestCommentCallback receives this activity.
        String url = String.format(ApiUrls.NEWEST_COMMENT_URL, productId);
        OkHttpUtils.get().url(url).build().execute(new NewestCommentCallback(this));
    }

    private void setupPraiseClick(View view, final ImageView imageView, final TextView textView) {
        // throttleFirst passes the first click and drops the rest for one second. For example,
        // taps at 0 ms, 300 ms and 1200 ms give two events, at 0 ms and 1200 ms.
        RxView.clicks(view)
                .throttleFirst(1L, TimeUnit.SECONDS).subscribe(new PraiseClickListener(this, imageView, textView));
    }

    void requestPraise(final ImageView imageView, final TextView textView) {
        // Sends uid and productId, and passes PraiseResponseCallback the same image and text views
        // the click came from.
        String url = String.format(ApiUrls.PRAISE_URL,
                App.uid, productId);
        OkHttpUtils.get().url(url).build().execute(new PraiseResponseCallback(this, imageView, textView));
    }


    @OnClick(R.id.rl_comment_container)
    public void CommentContainer(View v) {
        // Passes productId under the key PRODUCE_ID to GoodsEvaluateActivity.
        Intent intent = new Intent(ShopDetailsActivityForTrolley.this, GoodsEvaluateActivity.class);
        intent.putExtra("PRODUCE_ID", productId);
        startActivity(intent);
    }

    public void trackBuyClick() {
        // The three tracking methods differ only in their first key, and all record under one
        // event name together with the product id. A JSONException is only printed, and the event
        // is still recorded with whatever was put.
        JSONObject properties = new JSONObject();
        try {
            properties.put("立即购买", "点击");
            properties.put("商品id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().recordEvent(getApplicationContext(), "商品详情页面", properties);
    }

    public void trackAddToCartClick() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("加入购物车", "点击");
            properties.put("商品id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().recordEvent(getApplicationContext(), "商品详情页面", properties);
    }

    public void trackTrolleyClick() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("跳转购物车页面", "点击");
            properties.put("商品id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().recordEvent(getApplicationContext(), "商品详情页面", properties);

    }

    void setupIndicators(Detials.DataEntity data) {
        // Adds one dot per image to llIndicator and draws the first one focused; an empty image
        // list gives a zero-length array and adds nothing. One params object is shared by all
        // dots, so they all get the same margins.
        indicatorImages = new ImageView[data.getProduce_images().size()];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < indicatorImages.length; i++) {
            indicatorImages[i] = new ImageView(this);
            if (i == 0) {
                indicatorImages[i].setImageResource(R.drawable.shop_vp_indicator_focused);
            } else {
                indicatorImages[i].setImageResource(R.drawable.shop_vp_indicator);
            }
            params.setMargins(5, 10, 5, 10);
            indicatorImages[i].setLayoutParams(params);
            llIndicator.addView(indicatorImages[i]);

        }
    }

    @Override
    public void onItemClick(View view, int i) {

    }

    void updateIndicator(int index) {
        // Resets every dot, then focuses index modulo the dot count, so positions past the last
        // dot wrap round. For example, with 3 dots, index 7 gives 7 % 3 = 1 and focuses the second
        // dot.
        if (indicatorImages != null && indicatorImages.length > 0) {
            for (int i = 0; i < indicatorImages.length; i++) {
                indicatorImages[i].setImageResource(R.drawable.shop_vp_indicator);
            }
            indicatorImages[index % indicatorImages.length].setImageResource(R.drawable.shop_vp_indicator_focused);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void requestAddToCart() {
        // Asks for exactly one unit, passed as the string "1"; AddTrolleyCallback receives this
        // activity twice.
        String url = String.format(ApiUrls.ADD_TROLLEY_URL,
                App.channel, App.uid, productId, "1", App.deviceId);
        OkHttpUtils.get().url(url).build()
                .execute(new AddTrolleyCallback(this, this));
    }

    View buildNormalView(Detials.DataEntity data) {
        // Inflated with no parent, so the root's layout_* attributes are not applied here.
        View normalView = LayoutInflater.from(this).inflate(R.layout.shop_details_normal, null);
        TextView shopTitle = normalView.findViewById(R.id.tv_shop_title);
        TextView shopPrice = normalView.findViewById(R.id.shop_price);
        TextView tvDollarPrice = normalView.findViewById(R.id.tv_dollar_price);
        TextView shopOldPrice = normalView.findViewById(R.id.shop_old_price);
        TextView praise = normalView.findViewById(R.id.shop_details_praise_num);
        ImageView imagePraise = normalView.findViewById(R.id.img_praise);
        RelativeLayout llPraise = normalView.findViewById(R.id.rl_praise_container);

        shopTitle.setText(data.getProduce_name());
        isPraise = data.getIs_praise();
        if (isPraise == 1) {
            imagePraise.setImageResource(R.mipmap.praise_1);
        } else {
            imagePraise.setImageResource(R.mipmap.praise_2);
        }
        // The assignment inside the label also stores the count: a praise_num of 12 shows 赞(12)
        // and sets praiseNum to 12.
        praise.setText("赞(" + (praiseNum = data.getPraise_num()) + ")");
        String market_price = data.getMarket_price();
        String sell_price = data.getSell_price();
        // Replacing the paint flags with STRIKE_THRU_TEXT_FLAG draws the market price struck
        // through.
        shopOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        shopOldPrice.setText(PriceFormatter.formatMoney(this, market_price));
        tvDollarPrice.setText(PriceFormatter.formatPrice(data.getDollar()));
        shopPrice.setText(PriceFormatter.formatMoney(this, sell_price));
        setupPraiseClick(llPraise, imagePraise, praise);
        return normalView;
    }


    final View buildActivityView(Detials.DataEntity data) {
        View view = null;
        view = LayoutInflater.from(this).inflate(R.layout.shop_details_activity_layout, null);
        TextView tvAcacityPrice = view.findViewById(R.id.tv_acticity_price);
        TextView tvMarketPrice = view.findViewById(R.id.tv_market_price);
        TextView TvShopDetailsName = view.findViewById(R.id.tv_shop_details_activity);
        TextView tvDollarPrice = view.findViewById(R.id.tv_dollar_price);
        TextView tvMiaoPrice = view.findViewById(R.id.tv_miao_price);
        ImageView imgPraise = view.findViewById(R.id.img_praise);
        TextView tvPraise = view.findViewById(R.id.shop_details_praise_num);
        CountdownView cvCountdownView = view.findViewById(R.id.activity_timer);
        TextProgressBar pb = view.findViewById(R.id.progress_bar);
        RelativeLayout llPraise = view.findViewById(R.id.rl_praise_container);

        // Praise is handled as in buildNormalView, but here the sell price is struck through as
        // well as the market price.
        TvShopDetailsName.setText(data.getProduce_name());
        isPraise = data.getIs_praise();
        tvDollarPrice.setText(PriceFormatter.formatPrice(data.getDollar()));
        if (isPraise == 1) {
            imgPraise.setImageResource(R.mipmap.praise_1);
        } else {
            imgPraise.setImageResource(R.mipmap.praise_2);
        }
        tvPraise.setText("赞(" + (praiseNum = data.getPraise_num()) + ")");
        String marketPrice = data.getMarket_price();
        int activityPrice = data.getActivity_price();
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvMiaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvMiaoPrice.setText("喵价:" + PriceFormatter.formatMoney(this, data.getSell_price()));

        tvMarketPrice.setText("市场价:" + PriceFormatter.formatMoney(this,marketPrice));
        // The activity price arrives as an int and is turned into a string for formatCentAmount.
        tvAcacityPrice.setText(PriceFormatter.formatCentAmount(activityPrice + ""));
        setupPraiseClick(llPraise, imgPraise, tvPraise);
        // Treats grab_time as seconds. The long literal 1000L keeps the product long, so 3,000,000
        // s becomes 3,000,000,000 ms without int overflow.
        cvCountdownView.start(data.getGrab_time() * 1000L);
        pb.setTextColor(R.color.white);
        // The text size is 12 dp converted to pixels for this screen. number_percentage feeds both
        // the label and the bar: 40 shows 已抢购40% and sets the progress to 40.
        pb.setTextSize(DensityUtils.dpToPx(this, 12.0F));
        pb.setText("已抢购" + data.getNumber_percentage() + "%");
        pb.setProgress(data.getNumber_percentage());
        return view;
    }


}
