/*
 * Shows a brand header above a paged grid of brands, with pull-to-refresh and load-more. onCreate
 * inflates the header, wires the grid's load-more listener and the refresh frame, and then sends
 * two requests: one for the header brand and one for the first list page. bindBrand fills the
 * header from the header response and stores focusState and produceBid, which toggleFocus later
 * reads to choose between the focus and unfocus URLs. Each load-more advances page and requests
 * both the header and the next list page again.
 */
package com.seltadex.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.TopBrandMode;
import com.seltadex.ui.adapter.BrandListAdapter;
import com.seltadex.ui.view.LoadMoreGridView;
import com.seltadex.ui.view.viewfow.RefreshHeaderView;
import com.seltadex.utils.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.concurrent.TimeUnit;

public class SelectedBrandActivity extends ToolbarActivity implements LoadMoreGridView.OnLoadMoreListener {

    @Bind(R.id.grid_view_selected_brand)
    LoadMoreGridView gridViewSelectedBrand;
    @Bind(R.id.ptr_seleced_brand)
    PtrClassicFrameLayout ptrSelectedBrand;

    ImageView headerImage;
    TextView titleText;
    TextView focusNumText;
    ImageView focusImage;

    int page = 1;
    BrandListAdapter adapter;
    /**
     * Checked by loadBrandList. It blocks only pages after the first, so a page-1 request is
     * always sent.
     */
    boolean noMoreData = false;    // no more data ?
    /**
     * onLoadMore sets this flag to true and clears refreshing, marking the current request as a
     * load-more rather than a refresh.
     */
    boolean loadingMore;
    boolean refreshing;

    /**
     * Copied from is_focus in bindBrand. toggleFocus treats 0 as not focused and any other value
     * as focused.
     */
    int focusState;    //  0--没有关注，1--关注了
    /**
     * Stays 0 until bindBrand runs, so a focus tap before the header response arrives formats the
     * URL with 0.
     */
    int produceBid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selected_brand;
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText(getString(R.string.seleced_brand));
        // The header is inflated with no parent (hence the lint suppression) and then added to the
        // grid, so it scrolls with the items.
        View headerView = LayoutInflater.from(this).inflate(R.layout.seleced_brand_header, null);
        headerImage = headerView.findViewById(R.id.image_view_seleced_brand);
        titleText = headerView.findViewById(R.id.tv_selected_brand_title);
        focusNumText = headerView.findViewById(R.id.tv_brand_focus_num);
        focusImage = headerView.findViewById(R.id.img_brand_focus);
        gridViewSelectedBrand.addHeaderView(headerView);
        gridViewSelectedBrand.setOnLoadMoreListener(this);

        RefreshHeaderView refreshHeaderView = new RefreshHeaderView(this);
        ptrSelectedBrand.setHeaderView(refreshHeaderView);
        ptrSelectedBrand.addPtrUIHandler(refreshHeaderView);
        // This call must come after focusImage is assigned from the header above. Otherwise
        // RxView.clicks would receive a null view.
        bindFocusClicks();
        ptrSelectedBrand.setPtrHandler(new BrandRefreshHandler(this));

        initViews();
        loadBrandList();
    }

    final void initViews() {
        // App.uid fills the URL's placeholder, so the header reflects this user's focus state.
        String url = String.format(ApiUrls.TOP_BRAND_URL, App.uid);
        OkHttpUtils.get().url(url).build().
                execute(new TopBrandCallback(this));
    }

    final void bindBrand(TopBrandMode.DataEntity mode) {
        ImageLoader.display(mode.getBig_image(), headerImage);

        // Caps the displayed count. For example, 1500 shows "1000+" in both texts, while 42 shows
        // the exact number.
        if (mode.getFocus_count() >= 1000) {
            focusNumText.setText("已有1000+人关注");
            titleText.setText("进入星光大牌 已有1000+粉丝在围观就等你来");
        } else {
            focusNumText.setText("已有" + mode.getFocus_count() + "关注");
            titleText.setText("进入星光大牌 已有" + mode.getFocus_count() + "粉丝在围观就等你来");
        }

        // The stored state picks both the icon here and the request URL in toggleFocus, so the two
        // stay in step after each header load.
        focusState = mode.getIs_focus();
        if (focusState == 0) {
            focusImage.setImageResource(R.mipmap.focus);
        } else {
            focusImage.setImageResource(R.mipmap.focused);
        }
        produceBid = mode.getProduce_bid();

        // throttleFirst lets the first click through and drops any further clicks within the next
        // second, which avoids opening the details screen twice.
        RxView.clicks(headerImage).throttleFirst(1L, TimeUnit.SECONDS).
                subscribe(new BrandDetailsAction(this, mode));

        RxView.clicks(titleText).throttleFirst(1L, TimeUnit.SECONDS).
                subscribe(new BrandDetailsBannerAction(this, mode));
    }

    /**
     * Subscribes once in onCreate to focusImage clicks, throttled to one per second. Each accepted
     * click goes to BrandRefreshAction with this activity.
     */
    private void bindFocusClicks() {
        // 关注品牌，未关注品牌
        RxView.clicks(focusImage).throttleFirst(1L, TimeUnit.SECONDS).
                subscribe(new BrandRefreshAction(this));
    }

    final void loadBrandList() {
        // Example: with noMoreData true and page 3 this returns at once, but with page 1 the
        // request still goes out.
        if (noMoreData && page > 1) return;
        String url = String.format(ApiUrls.BRAND_LIST_URL, page);
        OkHttpUtils.get().url(url).build().
                execute(new BrandListCallback(this));
    }

    @Override
    public void onLoadMore() {
        loadingMore = true;
        refreshing = false;
        // page is incremented before the request, so the first load-more asks for page 2.
        // initViews also re-requests the header each time.
        page++;
        initViews();
        loadBrandList();
    }

    /**
     * Picks the URL from the last known focusState. Both URLs take the same user id and brand id
     * in the same order.
     */
    final void toggleFocus() {
        String url;
        if (focusState == 0) {    //0--没有关注，搜藏品牌
            url = String.format(ApiUrls.FOCUS_BRAND_URL, App.uid, produceBid);
        } else {
            url = String.format(ApiUrls.UNFOCUS_BRAND_URL, App.uid, produceBid);
        }
        OkHttpUtils.get().url(url).build().
                execute(new FocusBrandCallback(this, this));
    }
}
