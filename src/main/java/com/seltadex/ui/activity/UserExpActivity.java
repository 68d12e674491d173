/*
 * Shows the user's growth-value screen: level and experience in a header with the avatar, and a
 * growth record list that can load more. onCreate sets the layout, binds the views, wires the back
 * button and sets the title. It then sends three GET requests for level, avatar and the first list
 * page, each handled by its own callback class given this activity. A load-more listener built
 * around this activity is attached last. userId, loadMore, page and expAdapter are
 * package-visible, so classes in this package can reach them.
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
import com.seltadex.ui.adapter.UserInFoListAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class UserExpActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.text_view_left)
    TextView textViewLeft;
    @Bind(R.id.text_view_center)
    TextView textViewCenter;
    @Bind(R.id.lv_exp)
    LoadMoreListView userExpListview;
    @Bind(R.id.user_exp_imgv_user_pic)
    ImageView userExpImgvUserPic;
    @Bind(R.id.user_exp_tv_lv)
    TextView userExpTvLv;
    @Bind(R.id.user_exp_tv_exp)
    TextView userExpTvExp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_exp);
        // Must follow setContentView, because binding looks the views up in the layout just set.
        // Every field use after it depends on that.
        ButterKnife.bind(this);
        setListeners();
        textViewCenter.setText("成长值");
        loadUserLevel();
        loadUserThumb();
        loadExpList();
        userExpListview.setOnLoadMoreListener(new UserExpLoadMoreListener(this));
    }

    int userId;
    boolean loadMore;
    /**
     * Page numbering starts at 1, and loadExpList formats the page into the list URL.
     */
    int page = 1;
    private ArrayList<HashMap<String, String>> expList;
    private String expTitle;
    private String levelTitle;
    UserInFoListAdapter expAdapter;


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
        // Reads App.uid on each call, so the request always uses the uid that is current at that
        // moment.
        userId = App.uid;
        String url = String.format(ApiUrls.USER_LEVEL_URL, userId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new UserExpLevelCallback(this));

    }

    /**
     * 用户成长值列表数据
     */
    public void loadExpList() {
        // Sends only when not in load-more mode or when page is at most 1. Example: with loadMore
        // false, page 3 is fetched. With loadMore true and page 2, nothing is sent.
        if (!loadMore || page <= 1) {
            userId = App.uid;
            String url = String.format(ApiUrls.USER_EXP_LIST_URL, userId, page);
            OkHttpUtils.get()
                    .url(url)
                    .build()
                    .execute(new UserExpPointsCallback(this, this));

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
                .execute(new UserExpThumbCallback(this));

    }


}
