/*
 * Binds the tag text view of a TagAdapter row into ViewHolder.tvTag and nulls it on unbind.
 * findRequiredView fails and names the field if R.id.tv_tag is missing.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class TagAdapter$ViewHolder$$ViewBinder<T extends TagAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public TagAdapter$ViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_tag, "field \'tvTag\'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field \'tvTag\'");
  }

  @Override
  public void unbind(T target) {
    target.tvTag = null;
  }
}
