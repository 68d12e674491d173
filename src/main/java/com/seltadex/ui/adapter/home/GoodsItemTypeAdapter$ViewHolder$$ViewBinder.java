/*
 * Finds six views of a goods row by id, namely the title block parts and the goods image, and
 * assigns them to the holder's fields. A missing view fails with the quoted field name, and unbind
 * sets every field back to null.
 */
package com.seltadex.ui.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class GoodsItemTypeAdapter$ViewHolder$$ViewBinder<T extends com.seltadex.ui.adapter.home.GoodsItemTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_title_text, "field 'homeTitleText'");
    target.homeTitleText = finder.castView(view, R.id.home_title_text, "field 'homeTitleText'");
    view = finder.findRequiredView(source, R.id.home_title_line, "field 'homeTitleLine'");
    // The line field is declared as a plain View, so the found view is stored without a cast.
    target.homeTitleLine = view;
    view = finder.findRequiredView(source, R.id.home_title_sign, "field 'homeTitleSign'");
    target.homeTitleSign = finder.castView(view, R.id.home_title_sign, "field 'homeTitleSign'");
    view = finder.findRequiredView(source, R.id.home_title_note, "field 'homeTitleNote'");
    target.homeTitleNote = finder.castView(view, R.id.home_title_note, "field 'homeTitleNote'");
    view = finder.findRequiredView(source, R.id.home_title_root, "field 'homeTitleRoot'");
    target.homeTitleRoot = finder.castView(view, R.id.home_title_root, "field 'homeTitleRoot'");
    view = finder.findRequiredView(source, R.id.image_view_goods, "field 'imageViewGoods'");
    target.imageViewGoods = finder.castView(view, R.id.image_view_goods, "field 'imageViewGoods'");
  }

  /**
   * Clearing the fields lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.homeTitleText = null;
    target.homeTitleLine = null;
    target.homeTitleSign = null;
    target.homeTitleNote = null;
    target.homeTitleRoot = null;
    target.imageViewGoods = null;
  }
}
