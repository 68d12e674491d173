/*
 * Binds the return-request form's views to the activity's fields and wires four tappable views to
 * its handlers through DebouncingOnClickListener. Three of those views are also fields;
 * retrun_goods_service_left only gets a click handler and has no field. Both service views end in
 * returnGoodsService and both reason views end in returnGoodsReson, through the activity's
 * forwarding methods. unbind nulls the seven fields but leaves the listeners on the views.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class AplyReturnGoodsActivity$$ViewBinder<T extends com.seltadex.ui.activity.AplyReturnGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view serves both;
    // ButterKnife puts it in its error when the id is missing or the type is wrong.
    view = finder.findRequiredView(source, R.id.retrun_goods_service, "field 'retrunGoodsService' and method 'returnGoodsService'");
    target.retrunGoodsService = finder.castView(view, R.id.retrun_goods_service, "field 'retrunGoodsService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.returnGoodsService(p0);
      }
    });
    // Its handler tv_retrun_goods_reson only forwards to returnGoodsReson, so this view and
    // return_goods_reson open the same popup.
    view = finder.findRequiredView(source, R.id.tv_retrun_goods_reson, "field 'tvRetrunGoodsReson' and method 'tv_retrun_goods_reson'");
    target.tvRetrunGoodsReson = finder.castView(view, R.id.tv_retrun_goods_reson, "field 'tvRetrunGoodsReson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_retrun_goods_reson(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.return_goods_reson, "field 'returnGoodsReson' and method 'returnGoodsReson'");
    target.returnGoodsReson = finder.castView(view, R.id.return_goods_reson, "field 'returnGoodsReson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.returnGoodsReson(p0);
      }
    });
    // Bound only as a field, so any click action has to come from the activity.
    view = finder.findRequiredView(source, R.id.return_goods_money, "field 'returnGoodsMoney'");
    target.returnGoodsMoney = finder.castView(view, R.id.return_goods_money, "field 'returnGoodsMoney'");
    // The commit button gets no click binding here; the activity subscribes to its clicks through
    // RxView.
    view = finder.findRequiredView(source, R.id.tv_return_goods_commit, "field 'tvReturnGoodsCommit'");
    target.tvReturnGoodsCommit = finder.castView(view, R.id.tv_return_goods_commit, "field 'tvReturnGoodsCommit'");
    // The field linearLayout holds the view with id ll_add.
    view = finder.findRequiredView(source, R.id.ll_add, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.ll_add, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid, "field 'gridView'");
    // Looked up only to attach the handler, which forwards to returnGoodsService.
    view = finder.findRequiredView(source, R.id.retrun_goods_service_left, "method 'retrun_goods_service_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.retrun_goods_service_left(p0);
      }
    });
  }

  /**
   * Only the seven fields are cleared; retrun_goods_service_left had no field to clear.
   */
  @Override public void unbind(T target) {
    target.retrunGoodsService = null;
    target.tvRetrunGoodsReson = null;
    target.returnGoodsReson = null;
    target.returnGoodsMoney = null;
    target.tvReturnGoodsCommit = null;
    target.linearLayout = null;
    target.gridView = null;
  }
}
