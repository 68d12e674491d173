/*
 * Shows a bottom panel for choosing a product option and a quantity before adding to the cart or
 * buying. start packs the base id, product id, user id and mode into the intent, and onCreate
 * reads them back. onCreate then requests the option list by base id, adds a quantity footer and
 * binds its buttons with throttled clicks. A picked option arrives as an event that resets the
 * quantity to 1 and recomputes price, stock and picture from the loaded properties. shopId is the
 * shared state: it names the chosen option both for updatePrice and for the cart request in
 * submitCart.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.animation.ObjectAnimator;
import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import android.support.v4.view.ViewCompat;
import android.view.ViewPropertyAnimator;
import com.seltadex.application.App;
import com.seltadex.mode.ShopProperties;
import com.seltadex.ui.adapter.ShopPropertiesAdapter;
import com.seltadex.utils.ImageLoader;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddTrolleyActivity extends TimedBaseActivity {
    private static final String DATA_KEY = "data";

    /**
     * The request code used when this screen is launched for a result; 0x11 is 17.
     */
    public static final int REQUEST_CODE = 0x11;
    public static String BUY_MODE = "BUY";
    public static String ADD_MODE = "ADD";
    public static String BUY_OR_ADD_KEY = "BUYORADD";
    public static final int ANIM_DURATION = 300;
    /**
     * Static, so the mode read by the latest onCreate can be read from the same package without an
     * instance.
     */
    static String buyOrAddMode;
    private String uid;
    @Bind(R.id.rootView)
    View mRootView;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.shop_count)
    TextView shopCount;
    @Bind(R.id.img_close)
    ImageView imgClose;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.lv_shop_properties)
    ListView lvShopProperties;
    @Bind(R.id.rl_shop_property)
    RelativeLayout rlShopProperty;
    @Bind(R.id.img_shop_main_pic)
    ImageView imgShopMainPic;
    @Bind(R.id.rlBottom)
    RelativeLayout mRlBottom;
    @Bind(R.id.rootlayout)
    RelativeLayout rootlayout;

    int price;
    /**
     * Starts at 1, is shown in the footer, and goes back to 1 whenever another option is picked.
     */
    int quantity = 1;
    String shopId;
    private ImageView deleteButton;
    private ImageView addButton;
    TextView numberText;
    private TextView confirmButton;
    /**
     * updatePrice iterates this list, so it must be set before updatePrice first runs.
     */
    List<ShopProperties.DataEntity> properties;
    private String shopBaseId;
    boolean animating;

    /**
     * For the logged-in user, from a product page that knows only the product id; the product id
     * then also names the product's options.
     */
    public static void start(Context context, String shopId, String buyOrAdd) {
        // Concatenating with an empty string turns App.uid into its string form for the UID extra.
        start(context, shopId, shopId, App.uid + "", buyOrAdd);
    }

    public static void start(Context context, String shopBaseId, String shopId, String uid, String buyOrAdd) {
        Intent intent = new Intent(context, AddTrolleyActivity.class);
        intent.putExtra("SHOPBASEID", shopBaseId);
        intent.putExtra("SHOPID", shopId);
        intent.putExtra("UID", uid);
        intent.putExtra(BUY_OR_ADD_KEY, buyOrAdd);

        // startActivityForResult needs an Activity. If the cast fails, the stack trace is printed
        // and plain startActivity is used instead, so no result comes back and no transition
        // override is applied.
        try {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, REQUEST_CODE);
            // Passing 0, 0 removes the window transition, so only the panel's own animation is
            // seen.
            activity.overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The exit also uses no window transition, matching the zero transition used when
        // starting.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_trolley);
        ButterKnife.bind(this);
        Logger.debug("xsl", "oncreat111111111");

        // Registered here and unregistered in onDestroy, so this instance receives option events
        // only while it exists.
        EventBus.getDefault().register(this);

        shopBaseId = getIntent().getStringExtra("SHOPBASEID");
        shopId = getIntent().getStringExtra("SHOPID");
        uid = getIntent().getStringExtra("UID");
        // This literal equals BUY_OR_ADD_KEY, the key start writes.
        buyOrAddMode = getIntent().getStringExtra("BUYORADD");

        // showPanel reads mRlBottom.getHeight(), which is 0 until the first layout; a pre-draw
        // listener runs after the views are measured.
        mRootView.getViewTreeObserver().addOnPreDrawListener(new AddTrolleyPreDrawListener(this));

        imgClose.setOnClickListener(new AddTrolleyClickListener(this));

        // The request is asynchronous and its reply goes to ShopPropertiesCallback, so the footer
        // added below is in place before any reply arrives.
        loadProperties();
        // createFooter must run before bindFooterClicks, because it assigns the footer buttons
        // that the clicks are bound to.
        lvShopProperties.addFooterView(createFooter());
        bindFooterClicks();
    }

    /**
     * The root is set transparent and one title bar lower, but only mRlBottom is animated here,
     * sliding from its own height up to 0 over 300 ms with FadeInTransitionListener attached.
     */
    final void showPanel() {
        ObjectAnimator animator;
        mRootView.setAlpha(0f);

        mRootView.setTranslationY(getResources().getDimensionPixelOffset(R.dimen.activity_title_bar_height));

        mRlBottom.setTranslationY(mRlBottom.getHeight());
        animator = ObjectAnimator.ofFloat(mRlBottom, "translationY", new float[]{mRlBottom.getHeight(), 0});
        animator.setDuration(ANIM_DURATION);
        animator.addListener(new FadeInTransitionListener(this));
        animator.start();
    }

    /**
     * Called on the main thread for each PropertyValue posted while this activity is registered.
     * The picked product id replaces shopId, the quantity and its label go back to 1, and
     * updatePrice reads the new option. The change is reposted on org.greenrobot's EventBus, which
     * is a separate bus from the de.greenrobot one used for registration, so receivers must be
     * registered there.
     */
    public void onEventMainThread(ShopPropertiesAdapter.PropertyValue propertyValue) {
        shopId = propertyValue.value;
        quantity = 1;
        numberText.setText("1");
        updatePrice();
        org.greenrobot.eventbus.EventBus.getDefault().post(new AddTrolleyEvent(shopId));
    }

    /**
     * Posted when another option is picked, with its product id, so the product pages show it.
     */
    public static class AddTrolleyEvent {
        public final String produceId;

        public AddTrolleyEvent(String produceId) {
            this.produceId = produceId;
        }
    }

    /**
     * Slides the panel down by twice its height with an accelerating curve; whatever happens at
     * the end is left to FadeOutTransitionListener.
     */
    final void hidePanel() {
        mRlBottom.animate()
                .setDuration(ANIM_DURATION)
                .translationY(mRlBottom.getHeight() * 2)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new FadeOutTransitionListener(this))
                .start();
    }

    /**
     * Taps on either outer container close the panel the same way, through hidePanel.
     */
    @OnClick(R.id.rootView)
    public void mRootViewClick(View v) {
        hidePanel();
    }

    @OnClick(R.id.rootlayout)
    public void mRootLayout(View v) {
        hidePanel();
    }

    private View createFooter() {

        View footerView = LayoutInflater.from(this).inflate(R.layout.add_trolley_footer, null);


        deleteButton = footerView.findViewById(R.id.tv_num_delete);
        addButton = footerView.findViewById(R.id.tv_num_add);
        numberText = footerView.findViewById(R.id.tv_num2);
        confirmButton = footerView.findViewById(R.id.tv_que_ding);

        // Shows the current quantity, which is 1 when the footer is first built.
        numberText.setText("" + quantity);

        return footerView;
    }


    private void loadProperties() {
        // The request is tagged with this activity, which identifies it within OkHttpUtils.
        OkHttpUtils
                .post()
                .url(ApiUrls.shopPropertiesUrl)
                .addParams("produce_base_id", shopBaseId)
                .tag(this)
                .build()
                .execute(new ShopPropertiesCallback(this, this));
    }

    /**
     * Finds the entries whose produce id equals shopId. An activity price other than 0 wins;
     * otherwise the sell price is parsed with PriceFormatter.parseInt. Example: activity price 0
     * and a sell price that parses to 1200 give price 1200. With no match, price and the labels
     * keep their old values; if several entries match, the last one's values remain.
     */
    final void updatePrice() {
        for (ShopProperties.DataEntity property : properties) {
            if (shopId.equals(property.getProduce_id())) {
                if (property.getActivity_price() != 0) {
                    price = property.getActivity_price();
                    tvPrice.setText(PriceFormatter.formatMoney(this, "" + price));
                } else {
                    price = PriceFormatter.parseInt(property.getSell_price());
                    tvPrice.setText(PriceFormatter.formatMoney(this, "" + price));
                }

                shopCount.setText("剩余" + property.getStoke() + "件库存");

                ImageLoader.display(property.getThumb(), imgShopMainPic);

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Add and minus each accept one click per 500 ms and confirm one per 1000 ms, so rapid
     * repeated taps are dropped.
     */
    private void bindFooterClicks() {
        RxView.clicks(addButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new AddClickHandler(this));
        RxView.clicks(deleteButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new MinusClickHandler(this));

        RxView.clicks(confirmButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new CheckoutClickHandler(this));
    }

    final void submitCart() {
        // Fills the addTrolleyUrl template in this order: channel, user id, chosen product id,
        // quantity as text and device id.
        String url = String.format(ApiUrls.addTrolleyUrl, App.channel, this.uid, shopId, quantity + "", App.deviceId);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new AddTrolleyCallback2(this, this));
    }

}
