/*
 * Hosts a two-page detail view for a pre-sale product. A DragLayout holds a
 * PreSellVerticalFragment on top and a VerticalFragment2 below, and both get the product id from
 * setProductId, which must be called before the view is created. Moving between pages posts a
 * PageScrollEvent (true going down, false going up), and the DragLayout's next-page callback
 * reloads the lower fragment. The buy button opens order confirmation once the user is logged in,
 * unless a ProductStateEvent has marked the product sold out.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.utils.LoginManager;
import com.seltadex.ui.activity.AddTrolleyActivity;
import com.seltadex.ui.activity.PopConfirmOrderActivity;
import com.seltadex.ui.view.DragLayout;
import com.seltadex.ui.view.VerticalFragment1;
import com.seltadex.ui.view.VerticalFragment2;
import com.seltadex.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreSellFragment extends BaseFragment {
    @Bind(R.id.first) FrameLayout mFirst;
    @Bind(R.id.second) FrameLayout mSecond;
    @Bind(R.id.drag_layout) DragLayout mDraglayout;
    @Bind(R.id.tv_buy) TextView mTvBuy;

    /**
     * Kept in fields so refresh and the event handlers can reach the child pages. When the view is
     * recreated, they are read back from the child fragment manager.
     */
    private PreSellVerticalFragment sellFragment;
    private VerticalFragment2 secondFragment;

    private String productId;

    /**
     * Updated on every ProductStateEvent, true or false. While it is true, buy clicks return at
     * once.
     */
    private boolean soldOut;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here, unregistered in onDestroyView and registered again in onCreateView when
        // the view is recreated.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_pre_sell, container, false);
        ButterKnife.bind(this, rootView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setupPages(rootView);

        // Buying always passes the pre-sale source flag, and the sold-out state stops the click.
        ViewUtil.setOnClick(mTvBuy, click -> onBuyClick(click));

        return rootView;
    }

    private void onBuyClick(final Object click) {
        if (soldOut) {
            return;
        }
        LoginManager.getInstance(getContext()).runIfLoggedIn(getContext(), this::buyNow);
    }

    /**
     * Uses productId as it is at click time, which an AddTrolleyEvent may have replaced after the
     * pages were set up.
     */
    final void buyNow() {
        PopConfirmOrderActivity.start(getContext(), productId, 1, PopConfirmOrderActivity.FROM_PRESALE, 0);
    }

    public void setProductId(final String productId) {
        this.productId = productId;
    }

    /**
     * Delegates to the top page. Before setupPages has run there is no top page and nothing
     * happens.
     */
    public void refresh() {
        if (sellFragment != null) {
            sellFragment.share();
        }
    }

    /**
     * A new pair of child fragments is created and added unless earlier ones are still present.
     */
    private void setupPages(final View rootView) {
        // If a PreSellVerticalFragment already sits in the first container, the existing pair is
        // reused instead of adding a second one on top. In that case productId is not passed to
        // them again.
        if (getChildFragmentManager().findFragmentById(R.id.first) instanceof PreSellVerticalFragment) {
            sellFragment = (PreSellVerticalFragment) getChildFragmentManager().findFragmentById(R.id.first);
            secondFragment = (VerticalFragment2) getChildFragmentManager().findFragmentById(R.id.second);
        } else {
            sellFragment = new PreSellVerticalFragment();
            secondFragment = new VerticalFragment2();

            sellFragment.setProduceId(productId);
            secondFragment.setProduceId(productId);

            secondFragment.setType(-1);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.first, sellFragment)
                    .add(R.id.second, secondFragment)
                    .commit();
        }

        // The lambda reads the secondFragment field when it fires, so it sees the pair chosen
        // above.
        mDraglayout.setNextPageListener(() -> secondFragment.reload());

        mDraglayout.setOnPageChangeListener(new DragLayout.OnPageChangeListener() {
            @Override
            public void onPageUp() {
                EventBus.getDefault().post(new ShopDetailsFragment.PageScrollEvent(false));
            }

            @Override
            public void onPageDown() {
                EventBus.getDefault().post(new ShopDetailsFragment.PageScrollEvent(true));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final AddTrolleyActivity.AddTrolleyEvent addTrolleyEvent) {
        // Later buy clicks use the new id, while the child pages keep the id they were given in
        // setupPages.
        productId = addTrolleyEvent.produceId;
        secondFragment.loaded = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final VerticalFragment1.ProductStateEvent productStateEvent) {
        // Only the sold-out case changes the button background.
        soldOut = productStateEvent.isSoldOut();
        if (productStateEvent.isSoldOut()) {
            mTvBuy.setBackgroundResource(R.color.color_dddddd);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unregistering here, after unbind has nulled mTvBuy, keeps ProductStateEvent from
        // reaching a handler that touches the button while there is no view.
        EventBus.getDefault().unregister(this);
    }
}
