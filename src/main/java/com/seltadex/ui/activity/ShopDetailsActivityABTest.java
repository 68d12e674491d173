/*
 * Shows one product's detail page. onCreate binds the views, reads the product id from the
 * launching intent, adds a WebView built in code, and fires the detail and comment requests, whose
 * callbacks are handed this activity. Package-private helpers build the price block in a regular
 * or activity form, the banner dots, the HTML description and the sold-out styling. Cart and buy
 * clicks first check the shared soldOut flag and then the loaded detail before acting, and buy
 * also requires a positive App.uid. Banner auto-play follows onStart and onStop, and onDestroy
 * tears down the WebView before unbinding.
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

import com.seltadex.AnalyticsManager;
import com.seltadex.ApiUrls;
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

/**
 * Product details screen, A/B test variant.
 */
public class ShopDetailsActivityABTest extends TimedBaseActivity implements ViewFlow.FlowItemClickListener {

    /**
     * Intent extra key that launch writes and readShopIdFromIntent reads. Both must use this same
     * key, or productId comes back null.
     */
    public static String SHOP_ID_KEY = "shopId";
    /**
     * These client instances are shared by every instance of this screen and are installed on the
     * WebView in loadDetailHtml.
     */
    private static WebChromeClient chromeClient = new WebChromeClient();
    private static WebViewClient webViewClient = new DetailWebViewClient();

    //商品相关
    int praiseState;
    int praiseNum;
    String productId;
    String shareTitle;
    /**
     * Null until the details load. While it is null, add2Car and buy show a service-error toast
     * instead of proceeding.
     */
    Detials.DataEntity detail;
    @Bind(R.id.text_view_center)
    ToolbarCenterTextView mTextViewCenter;
    @Bind(R.id.text_view_right)
    ImageView mTextViewRight;
    @Bind(R.id.text_view_left)
    TextView mTextViewLeft;
    @Bind(R.id.ll_web_container)
    LinearLayout llWebContainer;
    /**
     * Created in code with the application context rather than declared in the layout, then added
     * to llWebContainer. onDestroy removes it from the container and destroys it.
     */
    WebView webView;
    @Bind(R.id.tvTabOrderSum)
    TextView tvTabOrderSum;
    @Bind(R.id.ll_details)
    RelativeLayout llDetails;
    /**
     * Checked first by add2Car and buy; while it is true, both return with no toast and no
     * tracking. updateSoldOutState only restyles views and does not change this flag.
     */
    boolean soldOut;
    /**
     * Set when buy sends a signed-out user to QuickLoginActivity.
     */
    private boolean waitingLogin;
    @Bind(R.id.img_sell_out)
    ImageView imgSellOut;
    @Bind(R.id.ll_buttom_tab)
    LinearLayout llCanbuy;
    @Bind(R.id.tv_all_comment)
    TextView tvAllComment;
    @Bind(R.id.shop_details_head_img)
    ImageView shopDetailsHeadImg;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_comment_time)
    TextView tvCommentTime;
    @Bind(R.id.tv_shop_details_comment)
    TextView tvShopDetailsComment;
    @Bind(R.id.indicator)
    LinearLayout llIndicator;//顶部商品轮播图指示器
    @Bind(R.id.convenient_banner)
    LoopViewPager mConvenientBanner;
    List<String> imageUrls;//轮播图url
    /**
     * Null until createIndicators runs. updateIndicator does nothing while it is null or empty.
     */
    private ImageView[] indicatorViews;//导航小圆点
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.tv_add2Car)
    TextView tvAdd2Car;
    @Bind(R.id.buy)
    TextView tvBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopdetails_abtest);
        ButterKnife.bind(this);
        mConvenientBanner.setOnPageChangeListener(new PageChangeListener(this));
        // Hands the window manager to the helper here; onDestroy clears it by passing null, so the
        // two calls form a pair.
        PriceFormatter.fixWebViewWindowManager((WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE));
        mTextViewCenter.setText("商品详情");
        mTextViewRight.setOnClickListener(ShareClickListener.create(this));
        readShopIdFromIntent();
        webView = new WebView(getApplicationContext());
        llWebContainer.addView(webView);
        loadShopDetails();
        loadComments();
        // Makes the banner a square as wide as the screen: on a 1080-pixel-wide screen both sides
        // become 1080. The params object is edited in place before the first layout pass.
        ViewGroup.LayoutParams layoutParams = mConvenientBanner.getLayoutParams();

        layoutParams.height = PriceFormatter.getScreenWidth();
        layoutParams.width = PriceFormatter.getScreenWidth();
        mTextViewLeft.setOnClickListener(BackClickListener2.create(this));
    }




    /**
     * Does nothing unless the list has a non-empty first entry, because that URL is passed as the
     * share image. A null list, an empty list or an empty first URL skips sharing silently.
     */
    void share(View v) {
        if (imageUrls != null && !imageUrls.isEmpty() && !TextUtils.isEmpty(imageUrls.get(0))) {
            ShareShopDetailsActivity.start(this, productId, "示例商城|买得起 买得到 买的真!", imageUrls.get(0), shareTitle);
        }
    }

    void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onStart() {
        // Auto-play resumes here and pauses in onStop, so the banner pages only while the screen
        // is visible.
        super.onStart();
        // 开始自动翻页
        mConvenientBanner.resumeAutoPlay();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its container before it is destroyed. ButterKnife.unbind
        // comes after both steps, because the removal still reads the bound llWebContainer.
        super.onDestroy();
        PriceFormatter.fixWebViewWindowManager(null);
        if (llWebContainer != null && webView != null) {
            llWebContainer.removeView(webView);
        }
        if (webView != null) {
            webView.removeAllViewsInLayout();
            webView.destroy();
        }
        ButterKnife.unbind(this);
        mConvenientBanner = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User data is fetched again on every resume, including the return from the
        // QuickLoginActivity that buy starts.
        refreshUserData();
    }

    private void loadShopDetails() {
        // The request URL is filled with productId and App.uid, and the response goes to
        // ShopDetailsCallback, which is handed this activity.
        OkHttpUtils.get().url(String.format(ApiUrls.SHOP_DETAIL_URL, productId, App.uid)).build().execute(new ShopDetailsCallback(this));
    }

    /**
     * Entry point for other screens: the product id travels as the SHOP_ID_KEY extra.
     */
    public static void launch(Context context, String productId) {
        Intent intent = new Intent(context, ShopDetailsActivityABTest.class);
        intent.putExtra(ShopDetailsActivityABTest.SHOP_ID_KEY, productId);
        context.startActivity(intent);
    }

    private void readShopIdFromIntent() {
        Intent intent = getIntent();
        productId = intent.getStringExtra(SHOP_ID_KEY);
    }

    void loadDetailHtml(String htmlData) {
        // Turns JavaScript on, and uses overview mode with a wide viewport so the page is scaled
        // to the WebView's width. With a null base URL, the HTML string loads as a standalone
        // utf-8 document.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    /**
     * Checks run in order: soldOut, then detail, then tracking. When same_level_count is 1, the
     * item goes straight to the cart with quantity 1; any other count opens AddTrolleyActivity in
     * ADD_MODE. No login check happens here.
     */
    @OnClick(R.id.tv_add2Car)
    public void add2Car(View v) {
        // While soldOut is set, both cart and buy clicks are ignored.
        if (soldOut) {
            return;
        }
        if (detail == null) {
            Toast.makeText(this, R.string.service_error, Toast.LENGTH_SHORT).show();
            return;
        }
        trackAddToCartClick();
        if (detail.getSame_level_count() == 1) {
            addToCart();
        } else {
            AddTrolleyActivity.start(this, detail.getProduce_base_id(), productId, App.uid + "", AddTrolleyActivity.ADD_MODE);
        }
    }



    @OnClick(R.id.buy)
    public void buy(View v) {
        if (soldOut) {
            return;
        }

        // An App.uid above 0 counts as signed in. A signed-out user is sent to QuickLoginActivity
        // with waitingLogin set, and nothing else happens. A signed-in user with a count of 1 goes
        // to order confirmation with quantity 1; otherwise AddTrolleyActivity opens in BUY_MODE.
        if (App.uid > 0) {
            if (detail == null) {
                Toast.makeText(this, R.string.service_error, Toast.LENGTH_SHORT).show();
                return;
            }
            trackBuyClick();
            if (detail.getSame_level_count() == 1) {
                ConfirmOrderActivityNew.startWithNum(this, productId, 1);
            } else {
                AddTrolleyActivity.start(this, detail.getProduce_base_id(), productId, App.uid + "", AddTrolleyActivity.BUY_MODE);
            }
        } else {
            waitingLogin = true;
            startActivity(new Intent(this, QuickLoginActivity.class));
        }
    }


    @OnClick(R.id.trolley_container)
    public void trolley(View v) {
        // Records the cart-click event, then opens MainActivity with true; no soldOut or detail
        // check applies here.
        trackCartClick();
        MainActivity.start(this, true);
    }


    final void refreshUserData() {
        // The query is built from App.channel, App.uid and App.deviceId, and the result is handled
        // by UserInfoCallback.
        OkHttpUtils.get().
                url(String.format(ApiUrls.USER_INFO_URL, App.channel, App.uid, App.deviceId)).build().execute(new UserInfoCallback(this, this));
    }

    void updateSoldOutState(int storeCount) {
        // Only a storeCount of 0 applies the sold-out look; any other value, negatives included,
        // restores normal styling. The buy text stays white in both branches, so only the
        // backgrounds, the cart text colour and the overlay image change.
        if (storeCount == 0) {
            tvAdd2Car.setBackgroundResource(R.drawable.sell_out_shape);
            tvBuy.setBackgroundResource(R.drawable.sell_out_shape);
            tvAdd2Car.setTextColor(getResources().getColor(R.color.white));
            tvBuy.setTextColor(getResources().getColor(R.color.white));
            imgSellOut.setVisibility(View.VISIBLE);
        } else {
            imgSellOut.setVisibility(View.GONE);
            tvAdd2Car.setBackgroundResource(R.drawable.activity_search_result_reset_shape);
            tvBuy.setBackgroundResource(R.drawable.shop_details_buy_selector);
            tvAdd2Car.setTextColor(getResources().getColor(R.color.color_ff2f00));
            tvBuy.setTextColor(getResources().getColor(R.color.white));
        }
    }

    //加载评论信息
    private void loadComments() {
        // The comment URL depends only on productId, not on the user.
        String url = String.format(ApiUrls.COMMENTS_URL, productId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new CommentsCallback(this));
    }



    private void bindThrottledClick(View v, final ImageView img, final TextView tv) {
        // throttleFirst lets the first click through and drops the rest for one second. Taps at 0
        // ms, 400 ms and 1200 ms reach the listener at 0 ms and 1200 ms only.
        RxView.clicks(v)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new ABTestPraiseClickListener(this, img, tv));
    }

    void requestPraise(final ImageView img, final TextView tv) {
        // The praise request carries App.uid and productId. The icon and count views go to the
        // callback together with this activity.
        String url = String.format(ApiUrls.PRAISE_URL, App.uid, productId);
        OkHttpUtils
                .get().
                url(url).
                build().
                execute(new ABTestPraiseCallback(this, img, tv));

    }

    @OnClick(R.id.rl_comment_container)
    public void CommentContainer(View view) {
        Intent intent = new Intent(this, GoodsEvaluateActivity.class);
        // Passes productId under the PRODUCE_ID extra for GoodsEvaluateActivity.
        intent.putExtra("PRODUCE_ID", productId);
        startActivity(intent);
    }


    public void trackBuyClick() {
        // Each tracking method sends one event name with a two-key JSON body. A JSONException from
        // put is printed, and the event is still recorded with whatever keys were added.
        JSONObject properties = new JSONObject();
        try {
            properties.put("立即购买", "点击");
            properties.put("商品id", productId);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AnalyticsManager.getInstance().recordEvent(getApplicationContext(), "商品详情页面", properties);
    }

    public void trackAddToCartClick() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("加入购物车", "点击");
            properties.put("商品id", productId);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AnalyticsManager.getInstance().recordEvent(getApplicationContext(), "商品详情页面", properties);
    }

    public void trackCartClick() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("跳转购物车页面", "点击");
            properties.put("商品id", productId);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AnalyticsManager.getInstance().recordEvent(getApplicationContext(), "商品详情页面", properties);
    }

    //创建图片轮播指示器
    void createIndicators(Detials.DataEntity detail) {
        // Creates one dot per product image, and the first is drawn focused to match page 0. All
        // dots share one LayoutParams object, and the margins are in pixels. Dots are appended to
        // llIndicator, not replaced.
        indicatorViews = new ImageView[detail.getProduce_images().size()];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < indicatorViews.length; i++) {
            indicatorViews[i] = new ImageView(this);
            if (i == 0) {
                indicatorViews[i].setImageResource(R.drawable.shop_vp_indicator_focused);
            } else {
                indicatorViews[i].setImageResource(R.drawable.shop_vp_indicator);
            }
            //小圆点间距
            layoutParams.setMargins(5, 10, 5, 10);
            indicatorViews[i].setLayoutParams(layoutParams);
            llIndicator.addView(indicatorViews[i]);
        }
    }

    @Override
    public void onItemClick(View flowView, int pos) {

    }

    /**
     * @param pos 为设置小圆点颜色的位置
     */
    void updateIndicator(int pos) {
        // Resets every dot, then focuses one. For example, with 3 images and pos 4, index 1 is
        // focused. pos must be non-negative, because a negative remainder would index outside the
        // array.
        if (indicatorViews != null && indicatorViews.length > 0) {
            for (int i = 0; i < indicatorViews.length; i++) {
                indicatorViews[i].setImageResource(R.drawable.shop_vp_indicator);
            }
            //进行取模是防止当前页减一项后小圆点下标越界
            indicatorViews[pos % indicatorViews.length].setImageResource(R.drawable.shop_vp_indicator_focused);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void addToCart() {
        // Used only when same_level_count is 1, and always adds a quantity of "1".
        String url = String.format(ApiUrls.ADD_TROLLEY_URL, App.channel, App.uid, productId, "1", App.deviceId);
        OkHttpUtils.get().url(url).build().execute(new ABTestAddTrolleyCallback(this, this));
    }


    View createNormalView(Detials.DataEntity detail) {
        // Inflated with no parent, so the returned view is not yet attached to any container.
        View view = LayoutInflater.from(this).inflate(R.layout.shop_details_normal, null);
        TextView tv_shop_title = view.findViewById(R.id.tv_shop_title);
        TextView shop_price = view.findViewById(R.id.shop_price);
        TextView tv_dollar_price = view.findViewById(R.id.tv_dollar_price);
        TextView shop_old_price = view.findViewById(R.id.shop_old_price);
        TextView shop_details_praise_num = view.findViewById(R.id.shop_details_praise_num);
        final ImageView img_praise = view.findViewById(R.id.img_praise);
        RelativeLayout rl_praise_container = view.findViewById(R.id.rl_praise_container);

        tv_shop_title.setText(detail.getProduce_name());
        String market_price = detail.getMarket_price();
        String sell_price = detail.getSell_price();
        // praiseState and praiseNum are written onto the activity, not kept local.
        praiseState = detail.getIs_praise();

        if (praiseState == 1) {
            img_praise.setImageResource(R.mipmap.praise_1);
        } else {
            img_praise.setImageResource(R.mipmap.praise_2);
        }
        praiseNum = detail.getPraise_num();
        // For example, a praiseNum of 12 shows as 赞(12).
        shop_details_praise_num.setText("赞(" + praiseNum + ")");

        // Strike-through marks the market price as the crossed-out old price, shown next to the
        // formatted sell price.
        shop_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        shop_old_price.setText(PriceFormatter.formatMoney(this, market_price));
        tv_dollar_price.setText(PriceFormatter.formatPrice(detail.getDollar()));
        shop_price.setText(PriceFormatter.formatMoney(this, sell_price));
        bindThrottledClick(rl_praise_container, img_praise, shop_details_praise_num);
        return view;
    }

    final View createActivityView(Detials.DataEntity detail) {
        // Builds the activity-price block. It uses the same praise icon, count and throttled click
        // as createNormalView, plus a countdown and a progress bar.
        View view = LayoutInflater.from(this).inflate(R.layout.shop_details_activity_layout, null);

        TextView tv_acticity_price = view.findViewById(R.id.tv_acticity_price);
        TextView tv_market_price = view.findViewById(R.id.tv_market_price);
        TextView tv_shop_details_activity = view.findViewById(R.id.tv_shop_details_activity);
        TextView tv_dollar_price = view.findViewById(R.id.tv_dollar_price);
        TextView tv_miao_price = view.findViewById(R.id.tv_miao_price);
        final ImageView img_praise = view.findViewById(R.id.img_praise);
        TextView shop_details_praise_num = view.findViewById(R.id.shop_details_praise_num);
        CountdownView countdownView = view.findViewById(R.id.activity_timer);
        TextProgressBar tvPbar = view.findViewById(R.id.progress_bar);
        RelativeLayout rl_praise_container = view.findViewById(R.id.rl_praise_container);

        tv_shop_details_activity.setText(detail.getProduce_name());
        praiseState = detail.getIs_praise();
        tv_dollar_price.setText(PriceFormatter.formatPrice(detail.getDollar()));
        if (praiseState == 1) {
            img_praise.setImageResource(R.mipmap.praise_1);
        } else {
            img_praise.setImageResource(R.mipmap.praise_2);
        }
        praiseNum = detail.getPraise_num();
        shop_details_praise_num.setText("赞(" + praiseNum + ")");

        String market_price = detail.getMarket_price();
        int activity_price = detail.getActivity_price();
        tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Both the market price and the sell price are struck through here; only the activity
        // price is shown plain.
        tv_miao_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tv_miao_price.setText("喵价:" + PriceFormatter.formatMoney(this, detail.getSell_price()));
        tv_market_price.setText("市场价:" + PriceFormatter.formatMoney(this, market_price));



        // activity_price is an int, so it is passed to formatCentAmount as its decimal string.
        tv_acticity_price.setText(PriceFormatter.formatCentAmount(activity_price + ""));
        bindThrottledClick(rl_praise_container, img_praise, shop_details_praise_num);
        // grab_time is treated as seconds. Multiplying by 1000L does the math in long, so 3600
        // becomes 3,600,000 ms without int overflow.
        countdownView.start(detail.getGrab_time() * 1000L);


        tvPbar.setTextColor(R.color.white);
        // 12 sp is converted to pixels for the current screen density.
        tvPbar.setTextSize(DensityUtils.spToPx(this, 12.0F));
        tvPbar.setText("已抢购" + detail.getNumber_percentage() + "%");
        // The same percentage drives both the text and the bar: 45 shows as 已抢购45% with the bar at
        // 45.
        tvPbar.setProgress(detail.getNumber_percentage());
        return view;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // 停止自动翻页
        mConvenientBanner.pauseAutoPlay();
    }

}
