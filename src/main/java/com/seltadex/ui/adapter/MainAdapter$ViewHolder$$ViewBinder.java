/*
 * Fills the five view fields of a MainAdapter.ViewHolder from a row layout and clears them again
 * on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MyImageView;

import me.xiaopan.sketch.SketchImageView;

public class MainAdapter$ViewHolder$$ViewBinder<T extends MainAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent and puts the quoted field name into that
    // failure message; castView then checks the view against the field's type.
    view = (View) finder.findRequiredView(source, R.id.image_view_commodity, "field 'mImageViewCommodity'");
    target.mImageViewCommodity = (SketchImageView) finder.castView(view, R.id.image_view_commodity, "field 'mImageViewCommodity'");
    view = (View) finder.findRequiredView(source, R.id.image_view_commodity_tag, "field 'mImageViewCommodityTag'");
    target.mImageViewCommodityTag = (MyImageView) finder.castView(view, R.id.image_view_commodity_tag, "field 'mImageViewCommodityTag'");
    view = (View) finder.findRequiredView(source, R.id.text_view_commodity, "field 'mTextViewCommodity'");
    target.mTextViewCommodity = (TextView) finder.castView(view, R.id.text_view_commodity, "field 'mTextViewCommodity'");
    view = (View) finder.findRequiredView(source, R.id.view_right, "field 'mViewRight'");
    // The two spacer fields are plain View, so no cast is needed.
    target.mViewRight = view;
    view = (View) finder.findRequiredView(source, R.id.view_left, "field 'mViewLeft'");
    target.mViewLeft = view;
  }

  @Override public void unbind(T target) {
    // Nulling every field drops the holder's references to the row's views.
    target.mImageViewCommodity = null;
    target.mImageViewCommodityTag = null;
    target.mTextViewCommodity = null;
    target.mViewRight = null;
    target.mViewLeft = null;
  }
}
