package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.seltadex.R;
import com.seltadex.ui.fragment.ShopDetailsFragment;

/**
 * 商品详情: hosts ShopDetailsFragment for the product id it is started with. Opened from the cart,
 * its cart button goes back instead of opening a second cart.
 */
public class ShopDetailsActivity extends TimedBaseActivity {

    public static final String EXTRA_SHOP_ID = "shopId";
    public static final String EXTRA_FROM_TROLLEY = "FROM_TROLLEY";

    public boolean fromTrolley;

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
        if (savedInstanceState == null) {
            ShopDetailsFragment fragment = new ShopDetailsFragment();
            fragment.setProductId(getIntent().getStringExtra(EXTRA_SHOP_ID));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }
}
