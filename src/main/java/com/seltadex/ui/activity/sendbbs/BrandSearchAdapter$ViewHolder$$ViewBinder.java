/*
 * Binds the four row views of BrandSearchAdapter's ViewHolder. bind finds the brand image, the
 * brand text and the two divider lines by id in the row view and stores them, casting the first
 * two to their field types while the dividers stay plain views. unbind nulls all four fields. The
 * holder's constructor triggers this through ButterKnife.bind.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BrandSearchAdapter$ViewHolder$$ViewBinder<T extends com.seltadex.ui.activity.sendbbs.BrandSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mImageViewBrand = finder.castView((View) finder.findRequiredView(source, R.id.image_view_brand, "field 'mImageViewBrand'"), R.id.image_view_brand, "field 'mImageViewBrand'");
    target.mTextViewBrand = finder.castView((View) finder.findRequiredView(source, R.id.text_view_brand, "field 'mTextViewBrand'"), R.id.text_view_brand, "field 'mTextViewBrand'");
    target.mLineBrand = finder.findRequiredView(source, R.id.line_brand, "field 'mLineBrand'");
    target.mLineBrand1 = finder.findRequiredView(source, R.id.line_brand_1, "field 'mLineBrand1'");
  }

  @Override public void unbind(T target) {
    target.mImageViewBrand = null;
    target.mTextViewBrand = null;
    target.mLineBrand = null;
    target.mLineBrand1 = null;
  }
}
