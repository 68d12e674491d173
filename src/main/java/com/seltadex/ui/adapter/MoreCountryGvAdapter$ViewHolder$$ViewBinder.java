/*
 * Fills the two ImageView fields of a MoreCountryGvAdapter.ViewHolder from a grid cell by view id,
 * and sets both back to null on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MoreCountryGvAdapter$ViewHolder$$ViewBinder<T extends MoreCountryGvAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing, findRequiredView fails and reports the quoted field name; castView
    // then gives the view the field's declared type.
    view = finder.findRequiredView(source, R.id.item_country_img, "field 'post_gv_item'");
    target.post_gv_item = finder.castView(view, R.id.item_country_img, "field 'post_gv_item'");
    view = finder.findRequiredView(source, R.id.img_attention_down, "field 'post_attention_down'");
    target.post_attention_down = finder.castView(view, R.id.img_attention_down, "field 'post_attention_down'");
  }

  @Override public void unbind(T target) {
    target.post_gv_item = null;
    target.post_attention_down = null;
  }
}
