/*
 * Shows a product's HTML detail page in a WebView created in code, with a bottom purchase bar
 * chosen by type. Callers set the type and product id before the view is created, because
 * onCreateView reads both to build the bar and to fetch the detail. The detail HTML is fetched by
 * POST and cached, and reload either loads that cache or fetches again. EventBus events from other
 * screens change the product, the sold-out state, the collect state and the cart count. Collecting
 * and adding to the cart post this fragment's own events.
 */
package com.seltadex.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import android.animation.Animator;
import com.seltadex.ApiUrls;
import com.seltadex.ui.fragment.BaseFragment;
import android.animation.ObjectAnimator;
import com.seltadex.OnResultListener;
import com.seltadex.R;
import com.seltadex.utils.LoginManager;
import android.animation.ValueAnimator;
import com.seltadex.application.App;
import com.seltadex.mode.CartNum;
import com.seltadex.mode.TrolleyNum;
import com.seltadex.mode.ShopDetailsMode;
import com.seltadex.mode.ShopPraiseMode;
import com.seltadex.ui.activity.AddTrolleyActivity;
import com.seltadex.ui.activity.PopConfirmOrderActivity;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.activity.TrolleyActivity;
import com.seltadex.ui.fragment.ShopDetailsFragment;
import com.seltadex.util.CartApi;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:显示商品详情的Fragment
 */
public class VerticalFragment2 extends BaseFragment
{
    /**
     * Shared by all instances. Link taps load the linked page in the same WebView.
     */
    private static WebViewClient webViewClient = new WebViewClient()
    {
        // Returning true tells the WebView the app handled the URL; loading it into the same view
        // keeps link navigation inside the page.
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            view.loadUrl(url);
            return true;
        }
    };
    private static WebChromeClient chromeClient = new WebChromeClient();

    private DetailWebView webView;
    /**
     * Sent as produce_id in the detail, collect, cart and order requests.
     */
    private String produceId;
    /**
     * Cached detail HTML; null means it has not been fetched or was cleared, and reload then
     * fetches it again.
     */
    private String produceDetail;
    /**
     * -1 hides the bottom bar, while 1, 2 and 3 pick a bar; the default 0 leaves the container
     * visible but empty, since setupBottomBar matches none of its cases.
     */
    private int type;

    // 已经收藏的状态
    private int collectState;
    private ImageView collectImage;

    private TextView cartBadge;
    /**
     * Last count from the server, raised locally by one after each single-item add.
     */
    private int cartCount;
    private ImageView cartImage;

    /**
     * Set when the product is sold out; blocks buy-now and add-to-cart.
     */
    private boolean disabled;
    /**
     * Same-level count from ProductStateEvent; above 1, buying and adding go through
     * AddTrolleyActivity so the user can choose among the options.
     */
    private int limit;
    private TextView addCartButton;
    private TextView buyButton;

    private TextView presaleBuyButton;
    @Bind(R.id.ll_web)
    LinearLayout mLlWebContainer;
    @Bind(R.id.ll_container)
    FrameLayout mLlContainer;
    /**
     * Set when reload loads the cached HTML, so a later reload with the same cache does nothing.
     */
    public boolean loaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vertical_fragment2, null);
        ButterKnife.bind(this, view);
        // The WebView is built with the application context and added in code; onDestroy destroys
        // it.
        webView = new DetailWebView(App.appContext);
        // 宽高均填满父容器
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        mLlWebContainer.addView(webView);
        // Type -1 hides the bottom bar.
        if (type != -1) {
            mLlContainer.setVisibility(View.VISIBLE);
        } else {
            mLlContainer.setVisibility(View.GONE);
        }
        setupBottomBar(type);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fetches the detail on each view creation; the HTML is loaded when the response arrives.
        requestDetail();
        // Only the type-1 bar has a cart badge.
        if (type == 1)
            refreshCartCount();
        return view;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Without cached HTML this fetches again; with a cache it loads it at most once, using the
     * settings that loadHtml already put on the same WebView.
     */
    public void reload() {
        if (produceDetail == null) {
            requestDetail();
        } else {
            if (webView != null && !loaded) {
                loaded = true;
                webView.loadDataWithBaseURL(null, produceDetail, "text/html", "utf-8", null);
            }
        }
    }

    public void setProduceId(String produceId) {
        this.produceId = produceId;
    }

    /**
     * JavaScript, overview mode and a wide viewport let the page scale to the screen width; a null
     * base URL loads the HTML without an origin.
     */
    private void loadHtml(String html) {
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);

        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The WebView is destroyed first and then detached from its container; the field is
        // cleared only when the container still exists.
        if (webView != null) {
            webView.removeAllViewsInLayout();
            webView.destroy();
        }
        if (mLlWebContainer != null && webView != null) {
            mLlWebContainer.removeView(webView);
            webView = null;
        }
        mLlWebContainer = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddTrolleyActivity.AddTrolleyEvent event) {
        // Switches to another product: clearing the cache makes reload fetch that product's
        // detail.
        produceId = event.produceId;
        produceDetail = null;
        reload();
    }

    private void requestDetail() {
        // Request id 1; the callback casts the response to ShopDetailsMode.
        HttpUtil.post(ApiUrls.DETAIL, HttpUtil.newParams().put("produce_id", produceId), new ResponseCallback()
        {
            @Override
            public void onResponse(Object response, int id) {
                handleDetail((ShopDetailsMode) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            public void handleDetail(ShopDetailsMode mode, int id) {
                // Only status 200 caches and loads the HTML; any other status leaves the cache
                // null.
                if (mode.getStatus() == 200) {
                    produceDetail = mode.getData().getProduce_detail();
                    loadHtml(produceDetail);
                }
            }
        }, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopDetailsFragment.CartRefreshEvent event) {
        // A cart change elsewhere re-fetches the badge count.
        refreshCartCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TrolleyNum event) {
        refreshCartCount();
    }

    /**
     * 描述：同步收藏状态，已收藏显示已收藏图标，否则显示未收藏图标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopDetailsFragment.CollectionEvent event) {
        // The state is stored for every type, but the icon exists only in the type-1 bar, so it is
        // updated only there. Here 0 means not collected and any other value means collected.
        collectState = event.collectionState;
        if (type != 1) {
            return;
        }
        if (collectState == 0) {
            collectImage.setImageResource(R.mipmap.iocn_product_details_collection);
        } else {
            collectImage.setImageResource(R.mipmap.shop_details_collectioned);
        }
    }

    /**
     * 描述：处理VerticalFragment1传来的商品状态信息（售罄、收藏状态等）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerticalFragment1.ProductStateEvent event) {
        // Only the normal bottom bar (type 1) creates the buttons and collect icon, so for other
        // types the event is ignored.
        if (type != 1) {
            return;
        }

        // Sold out turns the two action buttons grey and makes their handlers return early.
        disabled = event.isSoldOut();
        limit = event.getSameLevelCount();

        if (event.isSoldOut()) {
            addCartButton.setBackgroundResource(R.color.color_dddddd);
            buyButton.setBackgroundResource(R.color.color_dddddd);
        }

        //设置收藏按钮的状态
        collectState = event.getIsPraise();
        // Here only 1 shows the collected icon; any other value shows the not-collected one.
        if (collectState == 1) {
            collectImage.setImageResource(R.mipmap.shop_details_collectioned);
        } else {
            collectImage.setImageResource(R.mipmap.iocn_product_details_collection);
        }
    }

    /**
     * Posts to the same endpoint for both collect and un-collect. The local state flips only after
     * a status-200 reply, then the icon bounces and a CollectStateEvent with the new state is
     * posted.
     */
    private void toggleCollect() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid).put("produce_id", produceId);

        HttpUtil.post(ApiUrls.COLLECT, params, new ResponseCallback()
        {
            @Override
            public void onResponse(Object response, int id) {
                onPraise((ShopPraiseMode) response, id);
            }

            public void onPraise(ShopPraiseMode shopPraiseMode, int id) {
                if (shopPraiseMode.getStatus() == 200) {
                    if (collectState == 0) {  //未收藏  点击变为收藏
                        collectState = 1;
                        collectImage.setImageResource(R.mipmap.shop_details_collectioned);
                    } else if (collectState == 1) { //已收藏 点击  取消收藏
                        collectState = 0;
                        collectImage.setImageResource(R.mipmap.iocn_product_details_collection);
                    }
                    bounce(collectImage);
                    EventBus.getDefault().post(new CollectStateEvent(collectState));
                }
            }
        }, 1);
    }

    /**
     * Animates a value from 1 to 0 and back: 400 ms per pass, with 2 repeats in reverse, so 3
     * passes take 1200 ms. At value 0, alpha is 0.5 and scale is 1.5; at value 1, scale is 1. The
     * end listener restores alpha and scale to 1.
     */
    public void bounce(final View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "bounce", 1.0f, 0.0f).setDuration(400);
        objectAnimator.setRepeatCount(2);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setAlpha(0.5f + value);
                view.setScaleX(1.0f + (1 - value) / 2);
                view.setScaleY(1.0f + (1 - value) / 2);
            }
        });
        objectAnimator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1);
                view.setScaleX(1);
                view.setScaleY(1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Type-1 bar only. GET with uid and device id. Traces: a count of 0 hides the badge, 150 shows
     * "99+" and 5 shows "5"; any nonzero count then makes the badge visible.
     */
    private void refreshCartCount() {
        if (type != 1)
            return;

        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid).put("did", App.deviceId);

        HttpUtil.get(ApiUrls.CART_COUNT, params, new ResponseCallback()
        {
            @Override
            public void onResponse(Object response, int id) {
                onCartCount((CartNum) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            public void onCartCount(CartNum response, int id) {
                cartCount = response.getData().getCount();
                if (cartCount == 0) {
                    cartBadge.setVisibility(View.GONE);
                } else if (cartCount > 99) {
                    cartBadge.setText("99+");
                } else {
                    cartBadge.setText(cartCount + "");
                }
                if (cartCount != 0 && cartBadge.getVisibility() != View.VISIBLE)
                    cartBadge.setVisibility(View.VISIBLE);
            }
        }, 1);
    }

    /**
     * 描述：设置底部导航栏（各条目商品购买界面底部的栏）
     *
     * @param type 1 普通商品：收藏|购物车|加入购物车|立即购买；2 预售：立即购买；3 拼团
     */
    private void setupBottomBar(int type) {
        // Types other than 1, 2 and 3 add no bar. The container is always aligned to its parent's
        // bottom, which takes effect when that parent is a RelativeLayout.
        if (type == 1) {
            initNormalBottom();
        } else if (type == 2) {
            initPresaleBottom();
        } else if (type == 3) {
            initGroupBottom();
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mLlContainer.setLayoutParams(params);
    }

    private void initNormalBottom() {
        // Inflates against the container without attaching, so the layout's size attributes
        // resolve against it, then adds the bar explicitly.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.shop_details_normal_bottom, mLlContainer, false);
        mLlContainer.addView(view);


        collectImage = view.findViewById(R.id.img_shop_collection);
        cartBadge = view.findViewById(R.id.tvTabOrderSum);
        addCartButton = view.findViewById(R.id.tv_add_cart);
        buyButton = view.findViewById(R.id.tv_buy);
        cartImage = view.findViewById(R.id.img_shop_cart);

        // Collect needs a login, and the cart icon opens the cart. Buy-now also needs a login,
        // while add-to-cart calls the cart API directly.
        ViewUtil.setOnClick(collectImage, this::onCollectImageClick);
        ViewUtil.setOnClick(cartImage, this::onTrolleyClick);
        ViewUtil.setOnClick(buyButton, this::onBuyNowClick);
        ViewUtil.setOnClick(addCartButton, this::addToCart);
    }

    final void onCollectImageClick(Object object) {
        // Runs only for a signed-in user; otherwise the login screen opens.
        LoginManager.getInstance(getContext()).runIfLoggedIn(getContext(), this::onCollectClick);
    }

    final void onCollectClick() {
        toggleCollect();
    }

    final void onTrolleyClick(Object object) {
        // Assumes the host is ShopDetailsActivity. If it was opened from the cart, finishing
        // returns there instead of stacking another cart screen.
        ShopDetailsActivity activity = (ShopDetailsActivity) getActivity();
        if (activity.fromTrolley) {
            activity.finish();
        } else {
            startActivity(new Intent(getContext(), TrolleyActivity.class));
        }
    }

    final void onBuyNowClick(Object object) {
        // Sold-out products do nothing; otherwise buyNow runs only for a signed-in user.
        if (disabled)
            return;

        LoginManager.getInstance(getContext()).runIfLoggedIn(getContext(), this::buyNow);
    }

    final void addToCart(Object object) {
        if (disabled)
            return;

        // With several options the picker opens in add mode. Otherwise one unit is added directly,
        // and on success the badge goes up by one, for example from 3 to 4.
        if (limit > 1) {
            AddTrolleyActivity.start(getContext(), produceId, AddTrolleyActivity.ADD_MODE);
        } else {
            CartApi.add(produceId, 1, new OnResultListener()
            {
                @Override
                public void onSuccess(String response) {
                    bounce(cartImage);

                    cartCount++;
                    if (cartBadge.getVisibility() != View.VISIBLE)
                        cartBadge.setVisibility(View.VISIBLE);
                    cartBadge.setText("" + cartCount);

                    // 发送添加购物车事件
                    EventBus.getDefault().post(new CartAddedEvent());
                }

                @Override
                public void onFailure(String error) {
                    // Shows the error text from the cart API.
                    ToastUtils.show(getContext(), error);
                }

                @Override
                public void onFinish(String s) {
                }
            });
        }
    }

    /**
     * The presale bar has only a buy button, and no sold-out check is made on it.
     */
    private void initPresaleBottom() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.shop_details_presale_bottom, mLlContainer, false);
        mLlContainer.addView(view);

        presaleBuyButton = view.findViewById(R.id.tv_buy);

        ViewUtil.setOnClick(presaleBuyButton, this::onPresaleBuyClick);
    }

    private void onPresaleBuyClick(Object object) {
        LoginManager.getInstance(getContext()).runIfLoggedIn(getContext(), this::buyPresale);
    }

    final void buyPresale() {
        // Opens order confirmation for one unit, marked as a presale order.
        PopConfirmOrderActivity.start(getContext(), produceId, 1, PopConfirmOrderActivity.FROM_PRESALE, 0);
    }

    /**
     * Only the buy-alone price button is wired; it orders one unit through the normal order path.
     */
    private void initGroupBottom() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.shop_details_buy_together_bottom, mLlContainer, false);
        mLlContainer.addView(view);

        TextView buyAlonePriceButton = view.findViewById(R.id.tv_buy_price);

        ViewUtil.setOnClick(buyAlonePriceButton, this::onBuyClick);
    }

    private void onBuyClick(Object object) {
        LoginManager.getInstance(getContext()).runIfLoggedIn(getContext(), this::buyNormal);
    }

    final void buyNormal() {
        PopConfirmOrderActivity.start(getContext(), produceId, 1, PopConfirmOrderActivity.FROM_CART, 0);
    }

    final void buyNow() {
        // With several options the picker opens in buy mode; otherwise order confirmation opens
        // for one unit.
        if (limit > 1) {
            AddTrolleyActivity.start(getContext(), produceId, AddTrolleyActivity.BUY_MODE);
        } else {
            PopConfirmOrderActivity.start(getContext(), produceId, 1, PopConfirmOrderActivity.FROM_CART, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both bound container fields.
        ButterKnife.unbind(this);
        // Registered in onCreate, and again in onCreateView when not registered, but unregistered
        // here, so a view that is recreated without the fragment being recreated registers again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Carries no data; posted after a direct single-item add succeeds.
     */
    public static class CartAddedEvent
    {
    }


    /**
     * Carries the collect state after a successful toggle: 1 collected, 0 not.
     */
    public static class CollectStateEvent
    {
        public int collectState;

        public CollectStateEvent(int state) {
            collectState = state;
        }
    }
}
