/*
 * Binds the four views of a logistics timeline row into the holder's fields and clears them on
 * unbind. The root is cast to LogisticsRelativeLayout so the adapter can set its position state.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LogisticsRelativeLayout;

public class ProgressAdapter$ViewHolder$$ViewBinder<T extends ProgressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.logistics_text, "field 'textViewContent'");
    target.textViewContent = finder.castView(view, R.id.logistics_text, "field 'textViewContent'");
    view = finder.findRequiredView(source, R.id.logistics_text_time, "field 'textViewDesc'");
    target.textViewDesc = finder.castView(view, R.id.logistics_text_time, "field 'textViewDesc'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // The field is a plain View, so the view found by id is assigned directly with no cast.
    target.line = view;
  }

  @Override public void unbind(T target) {
    target.root = null;
    target.textViewContent = null;
    target.textViewDesc = null;
    target.line = null;
  }
}
