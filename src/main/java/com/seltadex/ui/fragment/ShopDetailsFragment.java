/*
 * Shows a product detail screen built from two stacked child fragments inside a DragLayout, with a
 * bottom bar for favorite, cart, add-to-cart and buy. Much of its state arrives through EventBus:
 * ProductStateEvent sets sold-out, variant count and favorite state, and those fields then steer
 * the click handlers. Cart-count changes made here or announced by other code lead to
 * loadCartCount, which refetches the badge number from the server. The fragment stays on the bus
 * from onCreate to onDestroy, while its views exist only between onCreateView and onDestroyView,
 * so network callbacks check a bound view for null before touching the UI.
 */
package com.seltadex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import com.seltadex.OnResultListener;
import com.seltadex.R;
import com.seltadex.utils.LoginManager;
import android.animation.ValueAnimator;
import com.seltadex.ApiUrls;
import com.seltadex.application.App;
import com.seltadex.mode.CartNum;
import com.seltadex.mode.TrolleyNum;
import com.seltadex.mode.ShopPraiseMode;
import com.seltadex.ui.activity.AddTrolleyActivity;
import com.seltadex.ui.activity.PopConfirmOrderActivity;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.activity.TrolleyActivity;
import com.seltadex.ui.view.DragLayout;
import com.seltadex.ui.view.VerticalFragment1;
import com.seltadex.ui.view.VerticalFragment2;
import com.seltadex.util.CartApi;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopDetailsFragment extends BaseFragment {
    @Bind(R.id.first)
    FrameLayout mFirst;
    @Bind(R.id.second)
    FrameLayout mSecond;
    @Bind(R.id.drag_layout)
    DragLayout mDraglayout;
    @Bind(R.id.img_shop_collection)
    ImageView mImgShopCollection;
    @Bind(R.id.tv_collection)
    TextView mTvCollection;
    @Bind(R.id.ll_collection)
    LinearLayout mLlCollection;
    @Bind(R.id.rl_shopping_cart)
    RelativeLayout rlCart;
    @Bind(R.id.img_shop_cart)
    ImageView mImgShopCart;
    @Bind(R.id.tv)
    TextView mTv;
    @Bind(R.id.tv_add_cart)
    TextView mTvAddCart;
    @Bind(R.id.tv_buy)
    TextView mTvBuy;
    @Bind(R.id.tvTabOrderSum)
    TextView mTvCartNum;

    private VerticalFragment1 firstFragment;
    private VerticalFragment2 secondFragment;
    private DragLayout dragLayout;
    private String productId;
    /**
     * Set from ProductStateEvent. Above 1, add and buy go through AddTrolleyActivity to pick a
     * variant; otherwise they act on productId with quantity 1.
     */
    private int sameLevelCount;
    /**
     * 收藏状态 0:未收藏  1:已收藏
     */
    private int collectionState = -1;
    /**
     * Badge count: loadCartCount replaces it with the server value, and a direct add bumps it by
     * one.
     */
    private int cartCount;
    /**
     * True while the last ProductStateEvent reported the product sold out; add-to-cart and buy
     * return early while it is set.
     */
    private boolean disabled;

    /**
     * Must be called before the view is created, since initFragments hands productId to newly made
     * child fragments.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration outlives the views, so handlers can run while the fields bound by
        // ButterKnife are null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_details_fragment, container, false);
        // The click setup below reads the bound fields, so binding has to come first.
        ButterKnife.bind(this, view);
        initFragments(view);

        // 加入购物车
        ViewUtil.setOnClick(mTvAddCart, this::onAddToCartClick);

        // 收藏
        ViewUtil.setOnClick(mLlCollection, this::onFavoriteClick);

        // 购物车
        ViewUtil.setOnClick(rlCart, this::onCartClick);

        //立即购买
        ViewUtil.setOnClick(mTvBuy, this::onBuyClick);

        // The badge count is fetched every time the view is created, including after recreation.
        loadCartCount();
        return view;
    }

    final void onAddToCartClick(Object click) {
        if (disabled) return;

        // With more than one variant the user picks one in AddTrolleyActivity; otherwise one unit
        // is added directly.
        if (sameLevelCount > 1) {
            AddTrolleyActivity.start(getContext(), productId, AddTrolleyActivity.ADD_MODE);
        } else {
            CartApi.add(productId, 1, new OnResultListener() {
                @Override
                public void onSuccess(String response) {
                    // Other subscribers learn of the add, while this fragment bumps its own count
                    // instead of refetching it.
                    EventBus.getDefault().post(new CartAddEvent());
                    playPulseAnimation(mImgShopCart);

                    // The count is updated even when the view is gone, so it is kept for the next
                    // display; for example 3 becomes 4 and the badge shows "4".
                    cartCount++;
                    if (mTvCartNum == null) {
                        return;
                    }
                    if (mTvCartNum.getVisibility() != View.VISIBLE) {
                        mTvCartNum.setVisibility(View.VISIBLE);
                    }
                    mTvCartNum.setText(cartCount + "");
                }

                @Override
                public void onFailure(String error) {
                    ToastUtils.show(getContext(), error);
                }

                @Override
                public void onFinish(String response) {

                }
            });
        }
    }

    /**
     * Runs the toggle through LoginManager.runIfLoggedIn, so a logged-out user gets the login
     * screen instead.
     */
    final void onFavoriteClick(Object click) {
        LoginManager.getInstance(getContext()).runIfLoggedIn(getContext(), this::onCollectionClick);
    }

    final void onCollectionClick() {
        toggleCollection();
    }

    private void onCartClick(Object click) {
        // Requires the host to be ShopDetailsActivity, otherwise the cast throws. When the screen
        // was opened from the cart, it is closed instead of opening TrolleyActivity again.
        ShopDetailsActivity activity = (ShopDetailsActivity) getActivity();
        if (activity.fromTrolley) {
            activity.finish();
        } else {
            startActivity(new Intent(getContext(), TrolleyActivity.class));
        }
    }

    private void onBuyClick(Object click) {
        if (disabled) return;

        // Sold-out is checked before the login gate, so a disabled product never prompts for
        // login.
        LoginManager.getInstance(getContext()).runIfLoggedIn(getContext(), this::buy);
    }

    final void buy() {
        if (sameLevelCount > 1) {
            // 进入多规格商品选择页面
            AddTrolleyActivity.start(getContext(), productId, AddTrolleyActivity.BUY_MODE);
        } else {
            // 去购买
            PopConfirmOrderActivity.start(getContext(), productId, 1, PopConfirmOrderActivity.FROM_CART, 0);
        }
    }

    /**
     * 收藏/取消收藏
     */
    private void toggleCollection() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        // The request carries no desired state, so once status 200 comes back the new state is
        // derived locally from collectionState.
        params.put("uid", App.uid).put("produce_id", productId);
        HttpUtil.post(ApiUrls.PRODUCT_PRAISE, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                handleCollectResponse((ShopPraiseMode) response, id);
            }

            public void handleCollectResponse(ShopPraiseMode response, int id) {
                // The view may already be unbound by the time the reply arrives.
                if (mImgShopCollection == null) {
                    return;
                }
                if (response.getStatus() == 200) {
                    // 0 becomes 1 and 1 becomes 0. If no ProductStateEvent has set the state yet,
                    // it is still -1: neither branch runs, but the pulse and CollectionEvent still
                    // fire with -1.
                    if (collectionState == 0) {
                        collectionState = 1;
                        ToastUtils.show(getContext(), getResources().getString(R.string.collection_success));
                        mImgShopCollection.setImageResource(R.mipmap.shop_details_collectioned);
                    } else if (collectionState == 1) {
                        collectionState = 0;
                        mImgShopCollection.setImageResource(R.mipmap.iocn_product_details_collection);
                        ToastUtils.show(getContext(), getResources().getString(R.string.cancle_collection_success));
                    }
                    playPulseAnimation(mImgShopCollection);

                    // Subscribers receive the state after the flip, for example 1 after a
                    // successful favorite.
                    EventBus.getDefault().post(new CollectionEvent(collectionState));

                } else {
                    ToastUtils.show(getContext(), response.getError());
                }
            }
        }, 1);
    }

    public void playPulseAnimation(final View view) {
        if (view != null) {
            // Each run goes from 1.0 to 0.0 in 400 ms, and the update listener maps the value onto
            // alpha and scale.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "zhy", 1.0f, 0.0f).setDuration(400);
            animator.setRepeatCount(2);
            // Reversing repeats run the value 1→0→1→0, over 1200 ms in total.
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    // Alpha runs from 1.5 down to 0.5, and scale from 1 up to 1.5. At value 0.5,
                    // alpha is 1.0 and scale is 1.25.
                    view.setAlpha(0.5f + value);
                    view.setScaleX(1 + (1.0f - value) / 2.0f);
                    view.setScaleY(1 + (1.0f - value) / 2.0f);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Restores the resting look. The last reversed run ends at value 0, which
                    // would otherwise leave alpha 0.5 and scale 1.5.
                    view.setAlpha(1.0f);
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    private void initFragments(View view) {
        // After recreation the child fragment manager already holds the restored children, so they
        // are reused rather than added a second time into the same containers.
        if (getChildFragmentManager().findFragmentById(R.id.first) instanceof VerticalFragment1) {
            firstFragment = (VerticalFragment1) getChildFragmentManager().findFragmentById(R.id.first);
            secondFragment = (VerticalFragment2) getChildFragmentManager().findFragmentById(R.id.second);
        } else {
            firstFragment = new VerticalFragment1();
            secondFragment = new VerticalFragment2();
            firstFragment.setProduceId(productId);
            secondFragment.setProduceId(productId);
            secondFragment.setType(-1);

            getChildFragmentManager().beginTransaction()
                    .add(R.id.first, firstFragment)
                    .add(R.id.second, secondFragment)
                    .commit();
        }

        // Reaching the second page asks the second child to reload.
        DragLayout.NextPageListener nextPageListener = new DragLayout.NextPageListener() {
            @Override
            public void onNextPage() {
                secondFragment.reload();
            }
        };

        dragLayout = view.findViewById(R.id.drag_layout);
        dragLayout.setNextPageListener(nextPageListener);

        // Posts PageScrollEvent with true on moving down a page and false on moving up.
        dragLayout.setOnPageChangeListener(new DragLayout.OnPageChangeListener() {
            @Override
            public void onPageUp() {
                EventBus.getDefault().post(new PageScrollEvent(false));
            }

            @Override
            public void onPageDown() {
                EventBus.getDefault().post(new PageScrollEvent(true));
            }
        });
    }

    /**
     * Calls share() on the first child; it does nothing before initFragments has set that child.
     */
    public void refreshFirstFragment() {
        if (firstFragment != null) {
            firstFragment.share();
        }
    }

    private void loadCartCount() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("uid", App.uid).put("did", App.deviceId);
        HttpUtil.get(ApiUrls.CART_NUM, params, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                handleCartCount((CartNum) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            //处理返回结果
            public void handleCartCount(CartNum response, int id) {
                // cartCount is stored before the null check, so the value is kept even with no
                // view. A count of 0 hides the badge, 150 shows "99+", and 7 shows "7".
                cartCount = response.getData().getCount();
                if (mTvCartNum == null) {
                    return;
                }
                if (cartCount == 0) {
                    mTvCartNum.setVisibility(View.GONE);
                } else if (cartCount > 99) {
                    mTvCartNum.setVisibility(View.VISIBLE);
                    mTvCartNum.setText("99+");
                } else {
                    mTvCartNum.setVisibility(View.VISIBLE);
                    mTvCartNum.setText(cartCount + "");
                }
            }
        }, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartRefreshEvent event) {
        // The badge is shown straight away, and the refetch then sets its final state, hiding it
        // again if the count is 0.
        if (mTvCartNum != null && mTvCartNum.getVisibility() == View.GONE) {
            mTvCartNum.setVisibility(View.VISIBLE);
        }
        loadCartCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TrolleyNum event) {
        loadCartCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddTrolleyActivity.AddTrolleyEvent event) {
        // Adopts the product id chosen in AddTrolleyActivity. Only the second child's loaded flag
        // is reset here; the first child keeps its own id.
        productId = event.produceId;
        secondFragment.loaded = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerticalFragment1.ProductStateEvent event) {
        // Sold-out greys both buttons and sets disabled; otherwise both buttons get their active
        // colors.
        disabled = event.isSoldOut();
        sameLevelCount = event.getSameLevelCount();
        if (event.isSoldOut()) {
            mTvAddCart.setBackgroundResource(R.color.color_dddddd);
            mTvBuy.setBackgroundResource(R.color.color_dddddd);
        } else {
            mTvAddCart.setBackgroundResource(R.color.color_ff7f80);
            mTvBuy.setBackgroundResource(R.color.color_f94040);
        }

        // The favorite state is first set here, so toggleCollection needs this event before it can
        // flip anything.
        collectionState = event.getIsPraise();
        if (collectionState == 1) {
            mImgShopCollection.setImageResource(R.mipmap.shop_details_collectioned);
        } else {
            mImgShopCollection.setImageResource(R.mipmap.iocn_product_details_collection);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerticalFragment2.CartAddedEvent event) {
        loadCartCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerticalFragment2.CollectStateEvent event) {
        // 0 picks the outline icon and any other value picks the filled one.
        collectionState = event.collectState;
        if (collectionState == 0) {
            mImgShopCollection.setImageResource(R.mipmap.iocn_product_details_collection);
        } else {
            mImgShopCollection.setImageResource(R.mipmap.shop_details_collectioned);
        }
    }

    /**
     * Posting this to the bus makes this fragment show its badge and refetch the cart count.
     */
    public static class CartRefreshEvent {
    }

    /**
     * Carries the favorite state after a successful toggle: 1 for favorited, 0 for not.
     */
    public static class CollectionEvent {
        public int collectionState;

        public CollectionEvent(int collectionState) {
            this.collectionState = collectionState;
        }
    }

    public static class CartAddEvent {

    }

    /**
     * enabled is true when the DragLayout moved down a page and false when it moved up.
     */
    public static class PageScrollEvent {
        public boolean enabled;

        public PageScrollEvent(boolean enabled) {
            this.enabled = enabled;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound view fields through the generated unbind, which is why callbacks
        // arriving later see null views.
        ButterKnife.unbind(this);
    }
}
