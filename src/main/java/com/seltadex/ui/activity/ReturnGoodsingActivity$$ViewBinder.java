/*
 * Connects ReturnGoodsingActivity's view fields to its inflated layout. bind looks up each of the
 * nine ids in the source, casts the view to the field's type and stores it on the target. unbind
 * clears the same nine fields. bind must run only once the layout is in place, because every
 * lookup is required rather than optional.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ReturnGoodsingActivity$$ViewBinder<T extends ReturnGoodsingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The third argument of each lookup is a readable description that ButterKnife uses when a view
   * is missing or has the wrong type. In that case bind throws instead of leaving the field null,
   * so renaming an id in the layout without changing it here fails as soon as the screen binds.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.retrun_goodsing_service, "field 'retrunGoodsingService'");
    target.retrunGoodsingService = finder.castView(view, R.id.retrun_goodsing_service, "field 'retrunGoodsingService'");
    view = finder.findRequiredView(source, R.id.tv_retrun_goodsing_reson, "field 'tvRetrunGoodsingReson'");
    target.tvRetrunGoodsingReson = finder.castView(view, R.id.tv_retrun_goodsing_reson, "field 'tvRetrunGoodsingReson'");
    view = finder.findRequiredView(source, R.id.return_goodsing_reson, "field 'ReturnGoodsingReson'");
    target.ReturnGoodsingReson = finder.castView(view, R.id.return_goodsing_reson, "field 'ReturnGoodsingReson'");
    view = finder.findRequiredView(source, R.id.return_img_0, "field 'returnImg0'");
    target.returnImg0 = finder.castView(view, R.id.return_img_0, "field 'returnImg0'");
    view = finder.findRequiredView(source, R.id.return_img_1, "field 'returnImg1'");
    target.returnImg1 = finder.castView(view, R.id.return_img_1, "field 'returnImg1'");
    view = finder.findRequiredView(source, R.id.return_img_2, "field 'returnImg2'");
    target.returnImg2 = finder.castView(view, R.id.return_img_2, "field 'returnImg2'");
    view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd'");
    target.llAdd = finder.castView(view, R.id.ll_add, "field 'llAdd'");
    view = finder.findRequiredView(source, R.id.return_goods_exp, "field 'returnGoodsExp'");
    target.returnGoodsExp = finder.castView(view, R.id.return_goods_exp, "field 'returnGoodsExp'");
    view = finder.findRequiredView(source, R.id.return_goods_exp_num, "field 'returnGoodsExpNum'");
    target.returnGoodsExpNum = finder.castView(view, R.id.return_goods_exp_num, "field 'returnGoodsExpNum'");
  }

  /**
   * Only the references held by the target are cleared and the views themselves are left
   * untouched. The target must not read these fields after unbind.
   */
  @Override public void unbind(T target) {
    target.retrunGoodsingService = null;
    target.tvRetrunGoodsingReson = null;
    target.ReturnGoodsingReson = null;
    target.returnImg0 = null;
    target.returnImg1 = null;
    target.returnImg2 = null;
    target.llAdd = null;
    target.returnGoodsExp = null;
    target.returnGoodsExpNum = null;
  }
}
