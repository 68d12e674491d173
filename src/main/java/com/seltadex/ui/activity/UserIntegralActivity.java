/*
 * Shows the signed-in user's points screen. onCreate binds the views and then sends three
 * independent GET requests: account summary, paged point records and level data. Each request gets
 * its own callback holding this activity. A load-more listener on the record list asks for further
 * pages. page and noMoreData control whether loadIntegralList sends a request.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.ui.adapter.UserIntegralAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

public class UserIntegralActivity extends TimedBaseActivity implements View.OnClickListener {

    @Bind(R.id.text_view_left)
    TextView textViewLeft;
    @Bind(R.id.text_view_center)
    TextView textViewCenter;

    @Bind(R.id.lv_jf)
    LoadMoreListView lvJf;

    @Bind(R.id.user_integral_tv_lv)
    TextView userIntegralTvLv;
    @Bind(R.id.user_integral_tv_jf)
    TextView userIntegralTvJf;
    @Bind(R.id.user_jf_imgv_user_pic)
    ImageView userJfImgvUserPic;

    int userId;
    /**
     * Page number formatted into the record URL; it starts at 1.
     */
    int page = 1;
    /**
     * When set with page above 1, loadIntegralList sends nothing.
     */
    boolean noMoreData;
    UserIntegralAdapter integralAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_data);
        // Must follow setContentView, because binding needs the inflated views.
        ButterKnife.bind(this);
        textViewCenter.setText("积分");
        setListeners();
        loadIntegral();
        loadIntegralList();
        loadUserLevel();
        // Registered after the first list request has gone out.
        lvJf.setOnLoadMoreListener(new IntegralLoadMoreListener(this));
    }


    public void setListeners() {
        textViewLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the left title view is handled; other ids do nothing.
            case R.id.text_view_left:
                finish();
                break;
        }
    }

    /**
     * 请求网络画面上方的数据
     */
    public void loadIntegral() {
        // userId is read again from App.uid on each load, so it follows the current user.
        userId = App.uid;
        String url = String.format(ApiUrls.USER_INTEGRAL, userId);
        OkHttpUtils.get().url(url).build().execute(new AccountCallback(this));
    }

    /**
     * 请求网络积分记录数据
     */
    public void loadIntegralList(){
        // A request goes out only on a first load or when page is 1 or less; with noMoreData set and
        // page above 1 nothing is sent here.
        if(!noMoreData || page <= 1){
            userId = App.uid;
            String url=String.format(ApiUrls.INTEGRAL_RECORD, userId, page);
            OkHttpUtils.get().url(url).build().execute(new IntegralListCallback(this, this));
        }
    }
    /**
     * 请求网络用户等级经验值的数据
     */
    public void loadUserLevel() {
        userId = App.uid;
        String url=String.format(ApiUrls.USER_LEVEL, userId);
        OkHttpUtils.get().url(url).build().execute(new IntegralThumbCallback(this));
    }

}
