/*
 * Finds the label text and check image of a choice row by id, stores them in
 * ChoiceStringAdapter.ViewHolder, and clears both on unbind. A missing id or a wrong widget type
 * fails during bind.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ChoiceStringAdapter$ViewHolder$$ViewBinder<T extends ChoiceStringAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkText, "field 'checkText'");
    target.checkText = finder.<TextView>castView(view, R.id.checkText, "field 'checkText'");
    view = finder.findRequiredView(source, R.id.check_image, "field 'checkImage'");
    target.checkImage = finder.<ImageView>castView(view, R.id.check_image, "field 'checkImage'");
  }

  @Override public void unbind(T target) {
    target.checkText = null;
    target.checkImage = null;
  }
}
