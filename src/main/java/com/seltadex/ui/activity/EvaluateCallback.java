/*
 * Applies one page of goods evaluations to GoodsEvaluateActivity, using the activity's page field
 * to pick between building a new adapter and appending. The result lands in activity.evaluates,
 * then in the empty view, the title count and the list adapter. LoadMoreListener raises page
 * before each further request, so this class relies on page already holding the number of the page
 * that was asked for.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.view.View;

import com.seltadex.mode.GoodsEvaluate;
import com.seltadex.ui.adapter.GoodsEvaluateAdapter;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import okhttp3.Call;

class EvaluateCallback extends OkHttpResultCallbackDialog<GoodsEvaluate> {
  final GoodsEvaluateActivity activity;

  EvaluateCallback(GoodsEvaluateActivity activity, Activity dialogActivity) {
    super(dialogActivity);
    this.activity = activity;
  }

  public void handleEvaluate(GoodsEvaluate goodsEvaluate) {
    // Runs the base dialog callback's response handling before any view is touched.
    super.onResponse(goodsEvaluate);
    if (goodsEvaluate.getStatus() == 200) {
      activity.evaluates = goodsEvaluate.getData();
      if (activity.evaluates == null || activity.evaluates.isEmpty()) {
        // An empty first page shows the empty view with a zero count; an empty later page changes
        // nothing. Both return before the adapter update and the loadComplete call below.
        if (activity.page == 1) {
          activity.mEmptyView.setVisibility(View.VISIBLE);
          activity.textViewCenter.setText("评价(0)");
        }
        return;
      } else {
        activity.mEmptyView.setVisibility(View.GONE);
      }

      // The title count comes from evaluation_num of the first item, not from the size of this
      // page.
      activity.textViewCenter.setText("评价(" + activity.evaluates.get(0).getEvaluation_num() + ")");
      // Page 1 replaces the adapter and its items. Later pages add to the existing adapter's
      // items, so a page-1 load must have created it first.
      if (activity.page == 1) {
        activity.adapter = new GoodsEvaluateAdapter(activity, activity.evaluates);
        activity.lvGoodsEvaluate.setAdapter(activity.adapter);
      } else {
        activity.adapter.getItems().addAll(activity.evaluates);
      }

      activity.adapter.notifyDataSetChanged();
    }

    activity.lvGoodsEvaluate.loadComplete();
  }

  @Override
  public void onError(Call call, Exception e) {
    super.onError(call, e);
    // Only the first page falls back to the empty view; later pages keep what is listed.
    if (activity.page == 1) {
      activity.mEmptyView.setVisibility(View.VISIBLE);
    }
    activity.lvGoodsEvaluate.loadComplete();
  }

  @Override
  public void onResponse(GoodsEvaluate goodsEvaluate) {
    handleEvaluate(goodsEvaluate);
  }
}
