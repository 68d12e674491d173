/*
 * ButterKnife view binder for XxAttentionAdapter.ViewHolder. bind looks up four required views by
 * id in the source and casts each into its holder field, and unbind clears those same fields. Each
 * quoted string names the field, for the error raised when a view cannot be found.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class XxAttentionAdapter$ViewHolder$$ViewBinder<T extends XxAttentionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so any layout bound through this holder must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.item_xx_imgv_pic, "field 'itemXxImgvPic'");
    target.itemXxImgvPic = finder.castView(view, R.id.item_xx_imgv_pic, "field 'itemXxImgvPic'");
    view = finder.findRequiredView(source, R.id.item_xx_tv_content, "field 'itemXxTvContent'");
    target.itemXxTvContent = finder.castView(view, R.id.item_xx_tv_content, "field 'itemXxTvContent'");
    view = finder.findRequiredView(source, R.id.item_xx_rlout, "field 'itemXxRout'");
    target.itemXxRout = finder.castView(view, R.id.item_xx_rlout, "field 'itemXxRout'");
    view = finder.findRequiredView(source, R.id.item_xx_imgv_over, "field 'imagv_over'");
    target.imagv_over = finder.castView(view, R.id.item_xx_imgv_over, "field 'imagv_over'");
  }

  /**
   * Nulling the four fields stops the holder from referencing the views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.itemXxImgvPic = null;
    target.itemXxTvContent = null;
    target.itemXxRout = null;
    target.imagv_over = null;
  }
}
