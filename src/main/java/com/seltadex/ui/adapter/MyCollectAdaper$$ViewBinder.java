/*
 * Fills the collection adapter's five row-view fields from a source by resource id, and clears
 * them again. bind looks up each id with findRequiredView, which throws when the id is absent,
 * then casts the view to the field's type. unbind nulls the same five fields so the adapter no
 * longer holds those views.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MyCollectAdaper$$ViewBinder<T extends MyCollectAdaper> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup; each field is looked up and then cast. The quoted text
    // names the field in the error raised when a lookup or cast fails.
    View view;
    view = finder.findRequiredView(source, R.id.collect_pic, "field 'collectPic'");
    target.collectPic = finder.castView(view, R.id.collect_pic, "field 'collectPic'");
    view = finder.findRequiredView(source, R.id.collect_name, "field 'collectName'");
    target.collectName = finder.castView(view, R.id.collect_name, "field 'collectName'");
    view = finder.findRequiredView(source, R.id.collect_shoujia, "field 'collectShoujia'");
    target.collectShoujia = finder.castView(view, R.id.collect_shoujia, "field 'collectShoujia'");
    view = finder.findRequiredView(source, R.id.collect_yuanjia, "field 'collectYuanjia'");
    target.collectYuanjia = finder.castView(view, R.id.collect_yuanjia, "field 'collectYuanjia'");
    view = finder.findRequiredView(source, R.id.collect_cancle, "field 'collectCancle'");
    target.collectCancle = finder.castView(view, R.id.collect_cancle, "field 'collectCancle'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field bind set, in the same set, so no view reference survives unbinding.
    target.collectPic = null;
    target.collectName = null;
    target.collectShoujia = null;
    target.collectYuanjia = null;
    target.collectCancle = null;
  }
}
