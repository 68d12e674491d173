/*
 * Shows a paged list of the user's after-sale records and requests another page when the list asks
 * for more. onCreate checks login, registers with EventBus, shows the list instead of the empty
 * view and requests the first page. Each request goes to OkHttpUtils and its reply is handed to
 * AfterSaleResultCallback, which is built with this activity. A LoginSuccess event either requests
 * the current page again or closes the screen. The screen is unregistered from EventBus in
 * onDestroy.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.AfterSale;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ui.adapter.AfterSaleAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleActivity extends ToolbarActivity implements LoadMoreListView.OnLoadMoreListener {
   public static final String TAG = AfterSaleActivity.class.getSimpleName();

   @Bind(R.id.list_view)
      LoadMoreListView mListView;
   @Bind(R.id.text_view_empty)
      TextView mTextViewEmpty;
   @Bind(R.id.empty_view)
      RelativeLayout mEmptyView;

   /**
    * Page number sent with the next request; starts at 1 and is changed only by onLoadMore, which
    * adds one.
    */
   int page = 1;
   List<AfterSale.DataEntity> dataList = new ArrayList<>();

   AfterSaleAdapter adapter;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.isLogin();
      // Paired with the unregister in onDestroy, so LoginSuccess events reach this screen only
      // while it exists.
      EventBus.getDefault().register(this);
      centerTextView.setText(R.string.my_after_sale);

      mListView.setOnLoadMoreListener(this);

      showListView();
      loadData();
   }


   /**
    * Swaps the list for the empty view; showListView is its reverse.
    */
   final void showEmptyView() {
      mEmptyView.setVisibility(View.VISIBLE);
      mListView.setVisibility(View.GONE);
   }

   final void showListView() {
      mEmptyView.setVisibility(View.GONE);
      mListView.setVisibility(View.VISIBLE);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   /**
    * Delivered by EventBus on the main thread: a successful login repeats the request for the
    * current page, a failed one finishes the activity.
    */
   public void onEventMainThread(LoginSuccess event) {
      if (event.isLoginSuccess) {
         loadData();
      } else {
         finish();
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_after_sale;
   }


   private void loadData() {
      // The format takes uid, page and deviceId in that order, so the second load sends page 2.
      String url = String.format(ApiUrls.AFTER_SALE_LIST, App.uid, page, App.deviceId);

      OkHttpUtils
          .get()
          .url(url)
          .tag(this)
          .build()
          .execute(new AfterSaleResultCallback(this));
   }

   /**
    * Called by LoadMoreListView; page is raised before loadData so the URL asks for the next page,
    * e.g. 1 becomes 2.
    */
   @Override public void onLoadMore() {
      page++;
      loadData();
   }
}
