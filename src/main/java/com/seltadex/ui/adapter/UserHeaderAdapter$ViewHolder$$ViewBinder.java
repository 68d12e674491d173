/*
 * Fills the avatar holder's single image field from the view with id user_header in bind, failing
 * if that id is missing, and clears it in unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MImageView;

public class UserHeaderAdapter$ViewHolder$$ViewBinder<T extends UserHeaderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header, "field 'mUserHeader'");
    target.mUserHeader = finder.castView(view, R.id.user_header, "field 'mUserHeader'");
  }

  @Override
  public void unbind(T target) {
    target.mUserHeader = null;
  }
}
