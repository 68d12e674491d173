/*
 * Fills a collection row holder's five view fields from its row view by resource id, and clears
 * them again. bind finds each id with findRequiredView, which throws if the id is missing, then
 * casts it to the field's type. The holder's constructor calls it through ButterKnife.bind, and
 * unbind nulls all five fields.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MyCollectAdaper$ViewHolder$$ViewBinder<T extends MyCollectAdaper.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The lookup and cast run in pairs for each field, and the quoted text names the field in any
    // failure message, so a layout without one of these ids fails at row creation.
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
    // Clears exactly the five fields bind assigned, releasing the holder's hold on the row views.
    target.collectPic = null;
    target.collectName = null;
    target.collectShoujia = null;
    target.collectYuanjia = null;
    target.collectCancle = null;
  }
}
