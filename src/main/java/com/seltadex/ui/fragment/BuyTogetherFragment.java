/*
 * Shows a two-page product screen inside a DragLayout, with one child fragment on the first page
 * and a second one that is revealed by dragging, plus two purchase buttons. Both buttons pass
 * through the login check before they open an order or payment screen for productId. The drag
 * layout's page changes are posted on EventBus as ShopDetailsFragment.PageScrollEvent, and
 * reaching the second page reloads the second child fragment.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.utils.LoginManager;
import com.seltadex.ui.activity.PopConfirmOrderActivity;
import com.seltadex.ui.activity.PayTogetherActivity;
import com.seltadex.ui.view.DragLayout;
import com.seltadex.ui.view.VerticalFragment2;
import com.seltadex.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;

public class BuyTogetherFragment extends BaseFragment {
    @Bind(R.id.drag_layout)
    DragLayout mDragLayout;
    @Bind(R.id.tv_buy_normal)
    TextView mTvAddCart;
    @Bind(R.id.tv_start_buy)
    TextView mTvBuy;

    /**
     * Read when a button is pressed and handed to newly created child fragments, so setProductId
     * must be called before the view is created for the children to receive it.
     */
    private String productId;
    private BuyTogetherVerticalFragment verticalFragment;
    private VerticalFragment2 secondaryFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_buy_together, container, false);
        ButterKnife.bind(this, root);
        initChildFragments();

        // The add-cart action runs only when LoginManager reports a logged-in user, and it opens
        // PopConfirmOrderActivity for this product with the FROM_CART source.
        ViewUtil.setOnClick(mTvAddCart, click -> LoginManager.getInstance(getContext()).runIfLoggedIn(getContext(), () -> PopConfirmOrderActivity.start(getContext(), productId, 1, PopConfirmOrderActivity.FROM_CART, 0)));

        ViewUtil.setOnClick(mTvBuy, this::submitBuyNow);
        return root;
    }

    private void submitBuyNow(Object click) {
        LoginManager.getInstance(getContext()).runIfLoggedIn(getContext(), () -> PayTogetherActivity.start(getContext(), productId, ""));
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Calls share on the first child fragment; before the view is created there is no child yet,
     * and the call does nothing.
     */
    public void refreshVerticalFragment() {
        if (verticalFragment != null) {
            verticalFragment.share();
        }
    }

    private void initChildFragments() {
        // Child fragments that the child FragmentManager already holds, as after recreation, are
        // reused rather than added a second time; only newly created ones are given the product
        // id.
        if (getChildFragmentManager().findFragmentById(R.id.first) instanceof BuyTogetherVerticalFragment) {
            verticalFragment = (BuyTogetherVerticalFragment) getChildFragmentManager().findFragmentById(R.id.first);
            secondaryFragment = (VerticalFragment2) getChildFragmentManager().findFragmentById(R.id.second);
        } else {
            verticalFragment = new BuyTogetherVerticalFragment();
            secondaryFragment = new VerticalFragment2();
            verticalFragment.setProduceId(productId);
            secondaryFragment.setProduceId(productId);
            secondaryFragment.setType(-1);

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.first, verticalFragment)
                    .add(R.id.second, secondaryFragment)
                    .commit();
        }

        mDragLayout.setNextPageListener(new DragLayout.NextPageListener() {
            @Override
            public void onNextPage() {
                secondaryFragment.reload();
            }
        });
        mDragLayout.setOnPageChangeListener(new DragLayout.OnPageChangeListener() {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
