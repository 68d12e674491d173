/*
 * Shows one product on two tabs. onCreate registers with EventBus, then asks for the product
 * details. When the answer arrives, the product's activity type picks the fragment for the first
 * tab, and the second tab is always the evaluation fragment. The chosen fragment is kept in
 * productPage, so the right title button and the events from the fragments can act on it. The
 * activity unregisters from EventBus in onDestroy.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.ProductBase;
import com.seltadex.ui.fragment.BuyTogetherFragment;
import com.seltadex.ui.fragment.PreSellFragment;
import com.seltadex.ui.fragment.ShopDetailsFragment;
import com.seltadex.ui.fragment.ShopEvaluationFragment;
import com.seltadex.ui.view.VerticalFragment1;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ResponseCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情: a 商品 page and a 评价 page (ShopEvaluationFragment) for the product id it is started
 * with. The 商品 page follows the product's activity type as VerticalFragment2 numbers the pages:
 * 2 预售 (PreSellFragment), 3 拼团 (BuyTogetherFragment), any other ShopDetailsFragment. Opened from
 * the cart, its cart button goes back instead of opening a second cart.
 */
public class ShopDetailsActivity extends TimedBaseActivity {

    public static final String EXTRA_SHOP_ID = "shopId";
    public static final String EXTRA_FROM_TROLLEY = "FROM_TROLLEY";

    /**
     * Set once in onCreate from the intent, false when the extra is missing; this class only
     * stores it.
     */
    public boolean fromTrolley;
    private AHBottomNavigationViewPager pager;
    /**
     * Null until the detail answer arrives, so share() does nothing before then.
     */
    private Fragment productPage;

    public static void start(Context context, String productId) {
        start(context, productId, false);
    }

    public static void start(Context context, String productId, boolean fromTrolley) {
        Intent intent = new Intent(context, ShopDetailsActivity.class);
        intent.putExtra(EXTRA_SHOP_ID, productId);
        intent.putExtra(EXTRA_FROM_TROLLEY, fromTrolley);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        fromTrolley = getIntent().getBooleanExtra(EXTRA_FROM_TROLLEY, false);
        pager = findViewById(R.id.view_pager);
        findViewById(R.id.text_view_left).setOnClickListener(v -> finish());
        // The right button calls share(), which in the shown code refreshes the current product
        // fragment and does not open any share sheet.
        findViewById(R.id.text_view_right).setOnClickListener(v -> share());
        // Registered before the request is sent, so events from the fragments are received as soon
        // as the pages exist.
        EventBus.getDefault().register(this);
        String productId = getIntent().getStringExtra(EXTRA_SHOP_ID);
        HttpUtil.post(ApiUrls.PRODUCT_DETAIL, HttpUtil.newParams().put("produce_id", productId).put("uid", App.uid),
                new ResponseCallback<ProductBase>() {
                    @Override
                    public void onResponse(ProductBase response, int id) {
                        // isFinishing() stops fragments from being attached to an activity that is
                        // already closing because the user left before the answer came back.
                        if (response.getStatus() == 200 && !isFinishing()) {
                            showPages(productId, response.getData().getActivity().getActivity_type());
                        }
                    }
                });
    }

    /**
     * For example, type 2 gives PreSellFragment, type 3 gives BuyTogetherFragment, and 0, 1 or any
     * other value gives ShopDetailsFragment; every branch gets the same product id.
     */
    private void showPages(String productId, int type) {
        if (type == 2) {
            PreSellFragment page = new PreSellFragment();
            page.setProductId(productId);
            productPage = page;
        } else if (type == 3) {
            BuyTogetherFragment page = new BuyTogetherFragment();
            page.setProductId(productId);
            productPage = page;
        } else {
            ShopDetailsFragment page = new ShopDetailsFragment();
            page.setProductId(productId);
            productPage = page;
        }
        ShopEvaluationFragment evaluation = new ShopEvaluationFragment();
        evaluation.setProduceId(productId);
        // The array is fixed at two entries, so position 0 is always the product page and position
        // 1 is always the evaluations.
        Fragment[] pages = {productPage, evaluation};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The tab titles follow the array order above.
                return position == 0 ? "商品" : "评价";
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }

    private void share() {
        // Each fragment type has its own refresh method, so the type is checked in turn; a null
        // productPage matches no branch.
        if (productPage instanceof ShopDetailsFragment) {
            ((ShopDetailsFragment) productPage).refreshFirstFragment();
        } else if (productPage instanceof PreSellFragment) {
            ((PreSellFragment) productPage).refresh();
        } else if (productPage instanceof BuyTogetherFragment) {
            ((BuyTogetherFragment) productPage).refreshVerticalFragment();
        }
    }

    /** The comment count of the 商品 page opens the 评价 page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerticalFragment1.RefreshEvent event) {
        // Index 1 is the evaluation page in the pages array.
        pager.setCurrentItem(1);
    }

    /** While the 商品 page shows its lower half, a sideways swipe stays on it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopDetailsFragment.PageScrollEvent event) {
        // event.enabled comes straight from the fragment, which turns swiping off while its lower
        // half is in view and back on when it leaves.
        pager.setPagingEnabled(event.enabled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it, EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
