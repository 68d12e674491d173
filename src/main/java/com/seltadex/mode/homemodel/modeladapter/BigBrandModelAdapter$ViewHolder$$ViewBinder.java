/*
 * Wires the four views of a BigBrandModelAdapter holder for ButterKnife. bind looks up each view
 * in the source by resource id, casts it to the field's widget type and stores it in the target.
 * unbind clears the same four fields so the holder no longer holds the views.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BigBrandModelAdapter$ViewHolder$$ViewBinder<T extends BigBrandModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast carries the field's description, so a missing id or a wrong widget type
    // can be reported by field name.
    view = finder.findRequiredView(source, R.id.text_view_big_brand, "field 'mTextView'");
    target.mTextView = (TextView) finder.castView(view, R.id.text_view_big_brand, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.image_view_big_brand_0, "field 'mImageView0'");
    target.mImageView0 = (ImageView) finder.castView(view, R.id.image_view_big_brand_0, "field 'mImageView0'");
    view = finder.findRequiredView(source, R.id.image_view_big_brand_1, "field 'mImageView1'");
    target.mImageView1 = (ImageView) finder.castView(view, R.id.image_view_big_brand_1, "field 'mImageView1'");
    view = finder.findRequiredView(source, R.id.image_view_big_brand_more, "field 'mImageViewMore'");
    target.mImageViewMore = (ImageView) finder.castView(view, R.id.image_view_big_brand_more, "field 'mImageViewMore'");
  }

  @Override public void unbind(T target) {
    target.mTextView = null;
    target.mImageView0 = null;
    target.mImageView1 = null;
    target.mImageViewMore = null;
  }
}
