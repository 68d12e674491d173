/*
 * Shows a popup list of coupons usable for a set of products and a total amount, and reports the
 * user's choice through EventBus. launch packs the inputs into the Intent, and onCreate reads them
 * before requesting the coupon list. The response either fills the RecyclerView or shows the empty
 * view. Tapping the use button posts CouponSelectedEvent and slides the popup away, while going
 * back posts a refresh event for the confirm-order screen instead.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.BaseActivity;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Coupons;
import com.seltadex.ApiUrls;
import com.seltadex.ui.adapter.CouponsRecyclerAdapter;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.JsonCallback;
import com.seltadex.util.ListUtil;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PopCouponsSelectorActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.empty_view)
    TextView mEmptyView;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.view_3)
    View mView3;
    @Bind(R.id.tv_use)
    TextView mTvUse;
    @Bind(R.id.ll_container)
    LinearLayout mLlContainer;
    private String produceIds;
    private String totalMoney;
    String currentCouponId;
    /**
     * The last list returned by a status-200 response; it stays null until then.
     */
    List<Coupons.DataEntity> coupons;

    @Override
    public int getLayoutId() {
        return R.layout.activity_counpons_selector;
    }

    public static void launch(final Context context, final String id, final String produceIds, final String totalMoney) {
        final Intent intent = new Intent(context, PopCouponsSelectorActivity.class);
        intent.putExtra("produce_ids", produceIds);
        // The key is spelled "totle_money" here and in readIntentExtras, so both must change
        // together.
        intent.putExtra("totle_money", totalMoney);
        intent.putExtra("current_id", id);
        context.startActivity(intent);
    }


    private void readIntentExtras() {
        final Intent intent = this.getIntent();
        this.produceIds = intent.getStringExtra("produce_ids");
        this.totalMoney = intent.getStringExtra("totle_money");
        this.currentCouponId = intent.getStringExtra("current_id");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before the click handler is set, since mTvUse is null until then.
        ButterKnife.bind(this);
        this.setCloseIcon(R.mipmap.pop_down);
        // Extras are read before loadCoupons because the request sends produceIds and totalMoney,
        // and the adapter later receives currentCouponId.
        readIntentExtras();
        com.seltadex.util.ViewUtil.setOnClick(mTvUse, o -> notifyAndFinish(o));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 1 = vertical
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mRecyclerView.setLayoutManager(layoutManager);
        this.loadCoupons();
    }

    private void notifyAndFinish(final Object o) {
        // The event carries no data, so subscribers learn only that the use button was tapped, not
        // which coupon was picked.
        EventBus.getDefault().post(new CouponSelectedEvent());
        this.dismiss();
    }

    /**
     * Slides the pop down, then closes the screen.
     */
    void dismiss() {
        hidePop(() -> finish());
    }

    public void loadCoupons() {
        // The request always asks for page 1 of tab 1, so only the first page of results is ever
        // shown.
        HttpUtil.post(ApiUrls.COUPON_LIST, HttpUtil.newParams().put("uid", App.uid).put("page", 1).put("tab", 1).put("produce_ids", this.produceIds).put("total_money", this.totalMoney), new JsonCallback<Coupons>(this) {
            @Override
            public void onResponse(final Coupons result, final int id) {
                // Responses with any status other than 200 are ignored, leaving the list and the
                // empty view unchanged.
                if (result.getStatus() == 200) {
                    PopCouponsSelectorActivity.this.coupons = result.getData();
                    // The empty view is only ever made visible here; nothing in this class hides
                    // it again.
                    if (ListUtil.isEmpty(PopCouponsSelectorActivity.this.coupons)) {
                        PopCouponsSelectorActivity.this.mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        final CouponsRecyclerAdapter couponsAdapter = new CouponsRecyclerAdapter(PopCouponsSelectorActivity.this, PopCouponsSelectorActivity.this.coupons, PopCouponsSelectorActivity.this.currentCouponId);
                        couponsAdapter.setEditMode(false);
                        // picking a coupon closes the popup
                        couponsAdapter.setOnItemClickListener(() -> PopCouponsSelectorActivity.this.dismiss());
                        PopCouponsSelectorActivity.this.mRecyclerView.setAdapter(couponsAdapter);
                    }
                }
            }

            @Override
            public void onAfter() {
            }

            // Errors are swallowed, so a failed request leaves the popup open with an empty list
            // and no message.
            @Override
            public void onError(final Call call, final Exception ex, final int id) {
            }
        }, 1);
    }

    @Override
    protected void onNavigateBack() {
        // This posts a PopConfirmOrderActivity.RefreshEvent rather than CouponSelectedEvent, so
        // leaving by the back action does not signal a selection.
        EventBus.getDefault().post(new PopConfirmOrderActivity.RefreshEvent());
    }

    public static class CouponSelectedEvent {
    }
}
