/*
 * Lets the user pick a coupon. start passes an id, an ids string and an amount as extras. onCreate
 * reads them, registers on the EventBus, attaches an empty adapter and requests page 1. onLoadMore
 * requests further pages. Any Coupons.DataEntity event posted on the bus closes the screen.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Coupons;
import com.seltadex.ui.adapter.SelectorCouponsAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

/**
 * 优惠券选择界面
 *
 */
public class SelectorCouponsActivity extends ToolbarActivity implements LoadMoreListView.OnLoadMoreListener {

    @Bind(R.id.list_view)
    LoadMoreListView mListView;
    private RelativeLayout mContentLayout;

    private String ids;
    private String money;
    public static final String EXTRA_IDS = "IDS";
    public static final String EXTRA_ID = "ID";
    public static final String EXTRA_MONEY = "MONEY";

    SelectorCouponsAdapter adapter;

    int page = 1;
    String id = "";
    boolean noMoreData;

    /**
     * The extras written here are the same keys onCreate reads back. All three are stored as
     * strings.
     */
    public static void start(Context context, String id, String ids, String money) {
        Intent intent = new Intent(context, SelectorCouponsActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_MONEY, money);
        intent.putExtra(EXTRA_IDS, ids);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Without that call, the bus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().register(this);
        centerTextView.setText(R.string.selector_coupons);
        disableRightButton();
        id = getIntent().getStringExtra(EXTRA_ID);
        ids = getIntent().getStringExtra(EXTRA_IDS);
        money = getIntent().getStringExtra(EXTRA_MONEY);
        adapter = new SelectorCouponsAdapter(this, new ArrayList<Coupons.DataEntity>());
        mListView.setAdapter(adapter);
        loadCoupons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishes on any posted Coupons.DataEntity, whatever its contents.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(Coupons.DataEntity event) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selector_coupons;
    }

    private void loadCoupons() {
        // Extra pages are skipped once no more data is left. Page 1 always goes out.
        if (noMoreData && page != 1) return;
        // The argument order (uid, deviceId, the constant 1, page, ids, money) must match the
        // placeholders in SELECTOR_COUPONS_URL.
        String url = String.format(ApiUrls.SELECTOR_COUPONS_URL, App.uid, App.deviceId, 1, page, ids, money);
        OkHttpUtils.get().url(url).tag(this).build().execute(new CouponsCallback2(this, this));
    }

    @Override
    public void onLoadMore() {
        // page is incremented before loadCoupons, so the first load-more requests page 2.
        page += 1;
        loadCoupons();
    }
}
