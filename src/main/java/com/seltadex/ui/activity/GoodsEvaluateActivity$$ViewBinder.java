/*
 * Connects GoodsEvaluateActivity to its layout. bind looks up six required views by id, casts each
 * to its field's type and stores it in the activity, and unbind sets the same six fields back to
 * null. No click listeners are attached here; the two bottom text views get theirs from
 * GoodsEvaluateActivity.bindClickListeners.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreListView;

public class GoodsEvaluateActivity$$ViewBinder<T extends GoodsEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from source. A layout
    // missing one of these ids therefore stops binding at that point instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.lv_goods_evaluate, "field 'lvGoodsEvaluate'");
    target.lvGoodsEvaluate = finder.castView(view, R.id.lv_goods_evaluate, "field 'lvGoodsEvaluate'");
    view = finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'");
    target.textViewCenter = finder.castView(view, R.id.text_view_center, "field 'textViewCenter'");
    view = finder.findRequiredView(source, R.id.tv_goods_evaluate_add2Car, "field 'tvGoodsEvaluateAdd2Car'");
    target.tvGoodsEvaluateAdd2Car = finder.castView(view, R.id.tv_goods_evaluate_add2Car, "field 'tvGoodsEvaluateAdd2Car'");
    view = finder.findRequiredView(source, R.id.tv_goods_evaluate_buy, "field 'tvGoodsEvaluateBuy'");
    target.tvGoodsEvaluateBuy = finder.castView(view, R.id.tv_goods_evaluate_buy, "field 'tvGoodsEvaluateBuy'");
    view = finder.findRequiredView(source, R.id.text_view_empty, "field 'textViewEmpty'");
    target.textViewEmpty = finder.castView(view, R.id.text_view_empty, "field 'textViewEmpty'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override public void unbind(T target) {
    target.lvGoodsEvaluate = null;
    target.textViewCenter = null;
    target.tvGoodsEvaluateAdd2Car = null;
    target.tvGoodsEvaluateBuy = null;
    target.textViewEmpty = null;
    target.mEmptyView = null;
  }
}
