/*
 * Binds the image and text views of one popup row to a PhotoPopupWindowAdapter.ViewHolder, and
 * unbind clears both fields.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PhotoPopupWindowAdapter$ViewHolder$$ViewBinder<T extends PhotoPopupWindowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Going through castView means a view of another type under these ids fails at bind time
    // rather than at first use.
    view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.text_view, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.text_view, "field 'mTextView'");
  }

  @Override
  public void unbind(T target) {
    target.mImageView = null;
    target.mTextView = null;
  }
}
