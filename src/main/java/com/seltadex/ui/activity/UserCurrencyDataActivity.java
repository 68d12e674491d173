/*
 * Shows the signed-in user's coin screen: a header with level and avatar, and a list of coin
 * records that can load more. onCreate sets the layout, binds the views and wires the back button.
 * It then sends three independent GET requests for level, record list and avatar, each handled by
 * its own callback class that is given this activity. The load-more listener is also built around
 * this activity. userId, page, loadMore and mbAdapter are package-visible, so classes in this
 * package can reach them.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.BaseActivity;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.ui.adapter.UserMBInFoListAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

public class UserCurrencyDataActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.text_view_left)
    TextView textViewLeft;
    @Bind(R.id.text_view_center)
    TextView textViewCenter;
    @Bind(R.id.user_mb_imgv_user_pic)
    ImageView userMbImgvUserPic;
    @Bind(R.id.user_currency_tv_lv)
    TextView userCurrencyTvLv;
    @Bind(R.id.user_currency_tv_mb)
    TextView userCurrencyTvMb;
    @Bind(R.id.lv_mb)
    LoadMoreListView lvMb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_data);
        // Must follow setContentView, because the binder looks the views up in the layout just
        // set. Every bound-field use below depends on it.
        ButterKnife.bind(this);
        textViewCenter.setText("喵币");
        setListeners();
        loadUserLevel();
        loadMbList();
        loadUserThumb();
        lvMb.setOnLoadMoreListener(new UserCurrencyLoadMoreListener(this));

    }

    int userId;
    UserMBInFoListAdapter mbAdapter;
    boolean loadMore;

    /**
     * Page numbering starts at 1, and loadMbList formats the page into the list URL.
     */
    int page = 1;

    public void setListeners() {
        textViewLeft.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_view_left:
                finish();
                break;


        }

    }

    /**
     * 加载用户等级相关
     */
    public void loadUserLevel() {
        // Reads App.uid again on each call, so the request uses whichever uid is current at that
        // moment.
        userId = App.uid;
        String url = String.format(ApiUrls.USER_LEVEL_URL, userId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new UserCurrencyLevelCallback(this));

    }

    /**
     * 加载内容列表
     */
    public void loadMbList() {
        // Sends a request only when not in load-more mode or when page is at most 1. Example: with
        // loadMore false, any page is fetched. With loadMore true and page 2, nothing is sent.
        if (!loadMore || page <= 1) {
            userId = App.uid;
            String url = String.format(ApiUrls.USER_MB_LIST_URL, userId, page);
            OkHttpUtils.get()
                    .url(url)
                    .build()
                    .execute(new UserCurrencyMbCallback(this, this));

        }
    }

    /**
     * 加载用户头像
     */
    public void loadUserThumb() {
        userId = App.uid;
        String url = String.format(ApiUrls.USER_THUMB_URL, userId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new UserCurrencyThumbCallback(this));

    }
}
