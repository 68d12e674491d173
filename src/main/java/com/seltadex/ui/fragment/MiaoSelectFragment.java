/*
 * Shows a goods entry with its focus count and a focus button, and sends focus or cancel-focus
 * requests. onActivityCreated sends the detail and header requests, each answered by a callback
 * given this fragment, and subscribes to throttled clicks on the focus image. A click passes
 * refreshSelect to LoginManager.runIfLoggedIn; refreshSelect calls refreshFocusCount, then
 * toggleFocus on the host activity. refreshFocusCount uses the data field and focusState to pick
 * the request, so goodsId must be set through setGoodsId before onActivityCreated.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.MiaoGoodSelectHeaderMode;
import com.seltadex.ui.activity.MiaoSelelctChatActivity;
import com.seltadex.ui.adapter.MiaoGoodSelectHeaderAdapter;
import com.seltadex.utils.LoginManager;
import com.seltadex.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

public class MiaoSelectFragment extends BaseFragment {

    @Bind(R.id.lv_fragment_miao_good_select)
    RecyclerView lvFragmentMiaoGoodSelect;
    @Bind(R.id.recycler_view_fragment_miao_good_select)
    RecyclerView recyclerViewFragmentMiaoGoodSelect;
    @Bind(R.id.img_focus)
    ImageView imgFocus;
    @Bind(R.id.tv_focus_num)
    TextView tvFocusNum;

    /**
     * Filled by the header callback; refreshFocusCount reads it, and sends nothing until the header
     * has loaded with data.
     */
    MiaoGoodSelectHeaderMode.DataEntity data;

    MiaoGoodSelectHeaderAdapter headerAdapter;

    private int goodsId;//商品id
    /**
     * Read by refreshFocusCount: 0 selects the focus request and any other value the cancel
     * request; this class never writes it.
     */
    int focusState;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_miao_good_select, container, false);
        ButterKnife.bind(this, view);
        // With nested scrolling off, this RecyclerView does not take part in its scrolling
        // parent's nested scroll.
        lvFragmentMiaoGoodSelect.setNestedScrollingEnabled(false);
        return view;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadDetail();
        loadHeader();

        //关注按钮点击，1秒内只响应一次
        RxView.clicks(imgFocus)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onFocusClick);
    }

    void onFocusClick(Void click) {
        LoginManager.getInstance(App.appContext)
                .runIfLoggedIn(getActivity(), this::refreshSelect);
    }

    /**
     * The host activity must be a MiaoSelelctChatActivity, or the cast fails.
     */
    final void refreshSelect() {
        refreshFocusCount();
        ((MiaoSelelctChatActivity) getActivity()).toggleFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        Logger.debug("fragment","miaoselctfragment ==== ondestory");
    }

    private void loadDetail() {
        String url = String.format(ApiUrls.MIAO_SELECT_DETAIL, goodsId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MiaoSelectShopCallback(this));

    }

    final void loadHeader() {
        // The header URL takes the goods id first and the user id second; with setGoodsId never
        // called, the id is 0.
        String url = String.format(ApiUrls.MIAO_SELECT_HEADER, goodsId, App.uid);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MiaoSelectHeaderCallback(this));

    }

    public void refreshFocusCount() {
        // Returns before any request is sent or the count text is set.
        if (data == null) {
            return;
        }
        String url;
        if (focusState == 0) {
            url = String.format(ApiUrls.MIAO_SELECT_FOCUS, App.uid, goodsId);
            // Counts of 1000 or more are capped in the text: 1500 shows 已有1000+人关注, while 999
            // shows 已有999人关注.
            if (data.getFocus_count() >= 1000) {
                tvFocusNum.setText("已有1000+人关注");
            } else {
                tvFocusNum.setText("已有" + data.getFocus_count() + "人关注");
            }

        } else {
            url = String.format(ApiUrls.MIAO_SELECT_CANCEL_FOCUS, App.uid, goodsId);

        }
        // Both the focus and the cancel request go through the same string callback.
        requestUrl(url);
    }

    private void requestUrl(String url) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MiaoSelectStringCallback(this));

    }


}
