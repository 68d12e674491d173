/*
 * ButterKnife binder for ActivtiyInfromAdaper.ViewHolder that fills its four fields, name, time,
 * image and content, from views found by id in the source, and clears them again in unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ActivtiyInfromAdaper$ViewHolder$$ViewBinder<T extends ActivtiyInfromAdaper.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id fails at bind time with the quoted field name in
    // the error message instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.item_activity_inform_name, "field 'itemActivityInformName'");
    target.itemActivityInformName = finder.castView(view, R.id.item_activity_inform_name, "field 'itemActivityInformName'");
    view = finder.findRequiredView(source, R.id.item_activity_inform_time, "field 'itemActivityInformTime'");
    target.itemActivityInformTime = finder.castView(view, R.id.item_activity_inform_time, "field 'itemActivityInformTime'");
    view = finder.findRequiredView(source, R.id.item_activity_inform_img, "field 'itemActivityInformImg'");
    target.itemActivityInformImg = finder.castView(view, R.id.item_activity_inform_img, "field 'itemActivityInformImg'");
    view = finder.findRequiredView(source, R.id.item_activity_inform_content, "field 'itemActivityInformContent'");
    target.itemActivityInformContent = finder.castView(view, R.id.item_activity_inform_content, "field 'itemActivityInformContent'");
  }

  /**
   * Setting the fields to null means the holder no longer keeps references to the row's views.
   */
  @Override public void unbind(T target) {
    target.itemActivityInformName = null;
    target.itemActivityInformTime = null;
    target.itemActivityInformImg = null;
    target.itemActivityInformContent = null;
  }
}
