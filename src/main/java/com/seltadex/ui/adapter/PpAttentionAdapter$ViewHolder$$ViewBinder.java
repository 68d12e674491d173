/*
 * Binds and clears the single image field of PpAttentionAdapter.ViewHolder: bind requires the
 * item_pp_gv_pic view and casts it to ImageView, and unbind sets it to null.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PpAttentionAdapter$ViewHolder$$ViewBinder<T extends PpAttentionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_pp_gv_pic, "field 'post_gv_pic'");
    target.post_gv_pic = finder.castView(view, R.id.item_pp_gv_pic, "field 'post_gv_pic'");
  }

  @Override public void unbind(T target) {
    target.post_gv_pic = null;
  }
}
