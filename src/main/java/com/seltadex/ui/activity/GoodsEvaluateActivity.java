/*
 * Lists reviews for one product and offers add-to-cart and buy actions. The product id read in
 * onCreate feeds every request. loadEvaluates asks for the current page of reviews with
 * EvaluateCallback, addToCart sends a quantity of one with TrolleyAddCallback, and the buy action
 * opens order confirmation. The list also gets a LoadMoreListener built on this activity.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.GoodsEvaluate;
import com.seltadex.ui.adapter.GoodsEvaluateAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class GoodsEvaluateActivity extends ToolbarActivity implements View.OnClickListener {

    GoodsEvaluateAdapter adapter;
    List<GoodsEvaluate.DataEntity> evaluates;
    String produceId;
    public static final String EXTRA_PRODUCE_ID = "PRODUCE_ID";

    @Bind(R.id.lv_goods_evaluate)
    LoadMoreListView lvGoodsEvaluate;
    @Bind(R.id.text_view_center)
    TextView textViewCenter;
    @Bind(R.id.tv_goods_evaluate_add2Car)
    TextView tvGoodsEvaluateAdd2Car;
    @Bind(R.id.tv_goods_evaluate_buy)
    TextView tvGoodsEvaluateBuy;
    @Bind(R.id.text_view_empty)
    TextView textViewEmpty;
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;


    /**
     * Page index formatted into the reviews URL; the first request, made from onCreate, uses 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        produceId = getIntent().getStringExtra(EXTRA_PRODUCE_ID);
        Log.e("produce  id " , "    " + produceId);
        // The empty view starts hidden so it does not show before the first reviews response
        // arrives.
        mEmptyView.setVisibility(View.GONE);
        textViewEmpty.setText("暂无评论");
        loadEvaluates();
        bindClickListeners();
        lvGoodsEvaluate.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    public void loadEvaluates() {
        String url = String.format(ApiUrls.GOODS_EVALUATES, produceId, page);
        OkHttpUtils.get().url(url).build().execute(new EvaluateCallback(this, this));
    }

    public void addToCart() {
        // Quantity is fixed at the string "1", and App.uid is sent as is with no login check here,
        // unlike the buy branch in onClick.
        String url = String.format(ApiUrls.ADD_TO_TROLLEY, App.channel, App.uid, produceId, "1", App.deviceId);
        OkHttpUtils.get().url(url).build().execute(new TrolleyAddCallback(this, this));
    }

    public void bindClickListeners() {
        tvGoodsEvaluateAdd2Car.setOnClickListener(this);
        tvGoodsEvaluateBuy.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_evaluate;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goods_evaluate_add2Car:
                addToCart();
                break;
            case R.id.tv_goods_evaluate_buy:
                // A uid of 0 is treated as not logged in, and the user is sent to
                // QuickLoginActivity instead of ConfirmOrderActivityNew. Buying from this screen
                // always uses a quantity of 1.
                if ( App.uid != 0 ) {
                    ConfirmOrderActivityNew.startWithNum(this, produceId, 1);
                }
                else {
                    startActivity(new Intent(this, QuickLoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void clickLeft(View leftButton) {
        super.clickLeft(leftButton);
    }
}
