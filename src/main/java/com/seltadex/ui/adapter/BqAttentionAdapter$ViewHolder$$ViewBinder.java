/*
 * Connects the picture and name views of an attention-tag row to ViewHolder.post_gv_pic and
 * post_tv_name, casting each to the field's type, and unbind nulls both. A layout lacking either
 * id fails at bind with a message naming the field.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BqAttentionAdapter$ViewHolder$$ViewBinder<T extends BqAttentionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field names use a post_ prefix, but the ids come from the item_attention_bq layout.
    view = finder.findRequiredView(source, R.id.item_attention_bq_imgv_pic, "field 'post_gv_pic'");
    target.post_gv_pic = finder.castView(view, R.id.item_attention_bq_imgv_pic, "field 'post_gv_pic'");
    view = finder.findRequiredView(source, R.id.item_attention_bq_tv_name, "field 'post_tv_name'");
    target.post_tv_name = finder.castView(view, R.id.item_attention_bq_tv_name, "field 'post_tv_name'");
  }

  @Override public void unbind(T target) {
    target.post_gv_pic = null;
    target.post_tv_name = null;
  }
}
