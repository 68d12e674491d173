/*
 * Connects the nine views of a shop item to their holder fields. bind finds each id in the source
 * and casts it to the field's declared type, and unbind clears all nine fields.
 */
package com.seltadex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.seltadex.R;
import com.seltadex.ui.view.MyListView;

public class MiaoGoodsSelectShopAdapter$ViewHolder$$ViewBinder<T extends MiaoGoodsSelectShopAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView makes every id mandatory, so a layout lacking any one of them fails the whole
   * bind; the quoted field name shows which one is missing.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_miao_title, "field 'tvMiaoTitle'");
    target.tvMiaoTitle = finder.castView(view, R.id.tv_miao_title, "field 'tvMiaoTitle'");
    view = finder.findRequiredView(source, R.id.tv_miao_select_describe, "field 'tvMiaoSelectDescribe'");
    target.tvMiaoSelectDescribe = finder.castView(view, R.id.tv_miao_select_describe, "field 'tvMiaoSelectDescribe'");
    // This view is cast to MyListView, and recycler_view_tag is cast to RecyclerView, so the
    // layout must use those view classes or the cast fails.
    view = finder.findRequiredView(source, R.id.lv_miao_select_picture, "field 'lvMiaoSelectPicture'");
    target.lvMiaoSelectPicture = finder.castView(view, R.id.lv_miao_select_picture, "field 'lvMiaoSelectPicture'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.tv_dollar_price, "field 'tvDollarPrice'");
    target.tvDollarPrice = finder.castView(view, R.id.tv_dollar_price, "field 'tvDollarPrice'");
    view = finder.findRequiredView(source, R.id.tv_sell_price, "field 'tvSellPrice'");
    target.tvSellPrice = finder.castView(view, R.id.tv_sell_price, "field 'tvSellPrice'");
    // tvBuy is the view that the adapter later gives its buy click listener.
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    view = finder.findRequiredView(source, R.id.recycler_view_tag, "field 'recyclerViewTag'");
    target.recyclerViewTag = finder.castView(view, R.id.recycler_view_tag, "field 'recyclerViewTag'");
    view = finder.findRequiredView(source, R.id.tv_lable, "field 'tvLable'");
    target.tvLable = finder.castView(view, R.id.tv_lable, "field 'tvLable'");
  }

  /**
   * Clearing the fields lets the holder outlive its views without keeping them in memory.
   */
  @Override public void unbind(T target) {
    target.tvMiaoTitle = null;
    target.tvMiaoSelectDescribe = null;
    target.lvMiaoSelectPicture = null;
    target.tvOldPrice = null;
    target.tvDollarPrice = null;
    target.tvSellPrice = null;
    target.tvBuy = null;
    target.recyclerViewTag = null;
    target.tvLable = null;
  }
}
