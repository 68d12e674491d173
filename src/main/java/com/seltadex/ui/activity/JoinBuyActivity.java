/*
 * Shows a confirmation screen for a group purchase, started with a shop ID, team ID, image URL and
 * join type. onCreate reads those extras, then starts two independent loads. Team details come
 * from the server and fill the product views, the member list and a one-second countdown. The
 * local search history supplies its newest three entries as keywords for a recommendation request
 * that fills the grid. The join button opens either a share screen or the payment screen,
 * depending on the join type, and onDestroy unbinds the views and stops the countdown.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import rx.android.schedulers.AndroidSchedulers;
import com.seltadex.ApiUrls;
import com.seltadex.BaseActivity;
import com.seltadex.R;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscription;
import com.seltadex.application.App;
import com.seltadex.mode.JoinTogetherDetailsMode;
import com.seltadex.mode.RecommendMode;
import com.seltadex.mode.SearchHistory;
import com.seltadex.ui.adapter.BuyTogetherUserHeaderAdapter;
import com.seltadex.ui.adapter.RecommendAdapter;
import com.seltadex.ui.view.MImageView;
import com.seltadex.util.HttpUtil;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ListUtil;
import com.seltadex.util.ResponseCallback;
import com.seltadex.util.ViewUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.litepal.crud.DataSupport;

/**
 * 参与的 确认页面。 判断是邀请别人参与 还是自己参与
 */

public class JoinBuyActivity extends BaseActivity {


  /**
   * Marks int parameters and fields that hold TYPE_INVITE or TYPE_JOIN; the annotation is kept
   * only in source.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface JoinType {
  }

  public static final int TYPE_INVITE = 1;
  public static final int TYPE_JOIN = 2;

  /**
   * Packs the arguments into extras that onCreate reads back under the same keys, so a key renamed
   * here must be renamed there too.
   */
  public static void start(Context context, String shopId, String teamId, String imgUrl,
      @JoinType int joinFrom) {
    Intent intent = new Intent(context, JoinBuyActivity.class);
    intent.putExtra("team_id", teamId);
    intent.putExtra("shop_id", shopId);
    intent.putExtra("join_from", joinFrom);
    intent.putExtra("img_url", imgUrl);
    context.startActivity(intent);
  }

  private String teamId;  //团购ID
  private String shopId;
  private String imgUrl;
  @JoinType private int joinFrom;  //区分从哪里开始参与


  @Bind(R.id.tv_storage) TextView mTvStorage;
  @Bind(R.id.img_shop) MImageView mImgShop;
  @Bind(R.id.tv_shop_name) TextView mTvShopName;
  @Bind(R.id.tv_together_num) TextView mTvTogetherNum;
  @Bind(R.id.rl_shop_container) RelativeLayout mRlShopContainer;
  @Bind(R.id.recycler_view_user) RecyclerView mRecyclerViewUser;
  @Bind(R.id.tv_buy_num) TextView mTvBuyNum;
  @Bind(R.id.tv_hour) TextView mTvHour;
  @Bind(R.id.tv_min) TextView mTvMin;
  @Bind(R.id.tv_sec) TextView mTvSec;
  @Bind(R.id.grid_view) GridView mGridView;
  @Bind(R.id.tv_join) TextView mTvJoin;


  @Override protected int getLayoutId() {
    return R.layout.activity_tow_buy_together;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    teamId = getIntent().getStringExtra("team_id");
    shopId = getIntent().getStringExtra("shop_id");
    // A missing join type reads as -1, which, like TYPE_JOIN, falls into the else branch and shows
    // the join label.
    joinFrom = getIntent().getIntExtra("join_from", -1);
    imgUrl = getIntent().getStringExtra("img_url");
    if (joinFrom == TYPE_INVITE) {
      mTvJoin.setText("邀请好友参加");
    } else {
      mTvJoin.setText("我也要参团");
    }

    // Both loads run asynchronously and fill separate views, so neither waits for the other.
    loadTeamDetails();  //获取当前团购的内容
    loadKeywords();  //获取搜索历史
    ViewUtil.setOnClick(mTvJoin, this::onJoinClicked);
  }

  /**
   * The invite path keeps this screen open behind the share screen, while the join path finishes
   * it once the payment screen has been started.
   */
  private void onJoinClicked(Object o) {
    if (joinFrom == TYPE_INVITE) { //邀请好友参团，需要分享
      //分享页面
      ShareAcivity.start(this, "开团了，快来参加我的团！", imgUrl,
          String.format("http://m.store.example/app/offered/detail/%s", teamId),
          String.format("http://m.store.example/app/offered/detail/%s", teamId), getResources()
              .getString(R.string.advertis));
    } else {  //参团
      PayTogetherActivity.start(this, shopId, teamId);
      finish();
    }
  }

  private JoinTogetherDetailsMode.DataEntity teamDetails;

  private void loadTeamDetails() {
    HttpUtil.post(ApiUrls.TEAM_DETAILS, HttpUtil.newParams().put("team_id", teamId),
        new ResponseCallback<JoinTogetherDetailsMode>() {
          @Override public void onResponse(JoinTogetherDetailsMode response, int id) {
            // The views are nulled by unbind in onDestroy, so a reply arriving after the screen
            // has closed is dropped here.
            if (mTvStorage == null) {
              return;
            }
            if (response.getStatus() == 200) {
              teamDetails = response.getData();
              if (teamDetails != null) {
                mTvStorage.setText(String.format(getString(R.string.storage_send),
                    teamDetails.getWarehouse_name()));
                ImageLoader.display(teamDetails.getMain_image(), mImgShop);
                mTvShopName.setText(teamDetails.getProduce_name());
                // Started only after teamDetails is set, since each tick reads its end time.
                startCountdown();
                setTitleText(teamDetails.getNumber() + "人团");

                // Shows the open places as team size minus the number of thumbs; for example, a
                // 5-person team with 3 thumbs shows 2.
                mTvBuyNum.setText(String.format(getResources().getString(R.string.user_join_num),
                    teamDetails.getNumber() - teamDetails.getThumb().size()));

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    JoinBuyActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerViewUser.setLayoutManager(linearLayoutManager);
                BuyTogetherUserHeaderAdapter adapter =
                    new BuyTogetherUserHeaderAdapter(teamDetails.getThumb(),
                        teamDetails.getNumber());
                mRecyclerViewUser.setAdapter(adapter);
              }
            }
          }
        });
  }

  private Subscription countdownSubscription;

  // 启动倒计时
  private void startCountdown() {
    // The null check keeps a second call from stacking another timer on top of one that is already
    // running.
    if (countdownSubscription == null) {
      countdownSubscription = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.computation())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::updateCountdown);
    }
  }


  /**
   * Ignores the tick count and instead decrements the stored end time, which is treated as seconds
   * remaining. With 3725 left, result is 3724000, allSec 3724, hour 1, remainder 124, min 2 and
   * sec 4, shown as 01, 02, 04. Once the end time reaches zero or less, the timer is cancelled and
   * all three fields show 00. The first tick arrives with no delay, so the display starts one
   * second below the server's value.
   */
  private void updateCountdown(Long aLong) {
    long hour = 0;
    long min = 0;
    long sec = 0;
    long endTime = teamDetails.getEnd_time();
    if (endTime <= 0) {
      if (!countdownSubscription.isUnsubscribed()) {
        countdownSubscription.unsubscribe(); //取消定时任务
        countdownSubscription = null;
      }
    } else {
      long result = endTime * 1000 - 1000;
      teamDetails.setEnd_time(result / 1000);
      long allSec = result / 1000;
      hour = allSec / 3600;
      long l = allSec % 3600;
      min = l / 60;
      sec = allSec - (hour * 3600 + min * 60);
    }


    // Values below 10 get a leading zero, and hours of 100 or more are shown with all their
    // digits.
    if (hour < 10) {
      mTvHour.setText("0" + hour);
    } else {
      mTvHour.setText(hour + "");
    }
    if (min < 10) {
      mTvMin.setText("0" + min);
    } else {
      mTvMin.setText(min + "");
    }
    if (sec < 10) {
      mTvSec.setText("0" + sec);
    } else {
      mTvSec.setText(sec + "");
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
    // Cancels the timer so no further tick runs updateCountdown against views that unbind has just
    // cleared.
    if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
      countdownSubscription.unsubscribe(); //取消定时任务
      countdownSubscription = null;
    }
  }

  private String keywords;  //历史搜索记录  装成keywords
  // 加载本地缓存的搜索历史
  private void loadKeywords() {
    // Reads the LitePal table on a new thread and hands the list to saveKeywords on the main
    // thread. onError is empty, so if the read fails, loadRecommendations is never called.
    Observable.just((Object) null)
        .subscribeOn(Schedulers.newThread())
        .map(JoinBuyActivity::loadSearchHistory)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<SearchHistory>>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(List<SearchHistory> o) {
            saveKeywords(o);
          }
        });
  }

  private static List<SearchHistory> loadSearchHistory(Object o) {
    return DataSupport.findAll(SearchHistory.class);
  }

  private void saveKeywords(List<SearchHistory> list) {
    // For example, stored entries a, b, c, d reverse to d, c, b, a and give the keywords d,c,b. An
    // empty list gives an empty string instead, which also keeps the comma deletion below from
    // running on an empty builder.
    if (!ListUtil.isEmpty(list)) {
      Collections.reverse(list);  //把集合翻转一下，然后就能够使得最新的在前面。
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < list.size(); i++) {
        if (i < 3) {  //只获取 3 条。
          sb.append(list.get(i).getStr()).append(",");
        }
      }
      // Removes the comma left after the last of the up to three entries.
      sb.deleteCharAt(sb.lastIndexOf(","));
      keywords = sb.toString();
    } else {
      keywords = "";
    }

    // Called here so the recommendation request is only sent once keywords has its value.
    loadRecommendations();
  }


  private void loadRecommendations() {
    HttpUtil.RequestParams params = HttpUtil.newParams();
    // Sends the device ID together with the comma-separated keywords, which may be an empty
    // string.
    params.put("did", App.deviceId).put("keywords", keywords);
    HttpUtil.post(ApiUrls.RECOMMEND, params, new ResponseCallback<RecommendMode>() {

      @Override public void onResponse(RecommendMode response, int id) {
        if (mGridView == null) {
          return;
        }
        if (response.getStatus() == 200) {
          final List<RecommendMode.DataEntity> data = response.getData();
          RecommendAdapter adapter = new RecommendAdapter(JoinBuyActivity.this, data);
          // The adapter is also stored as the grid's tag, where it can be read back with getTag.
          mGridView.setTag(adapter);
          mGridView.setAdapter(adapter);
        }
      }

      // Failures are ignored, which leaves the grid empty.
      @Override public void onError(Call call, Exception e, int id) {

      }
    }, 1);
  }

}
