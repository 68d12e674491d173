/*
 * Binds the image, name, sell-price and old-price views of a recommended-product row into the
 * holder's fields, and nulls them on unbind. Each view is cast to the field's declared type. A
 * missing id makes the required lookup fail, and the field name is given in its message.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class RecommendAdapter$ViewHolder$$ViewBinder<T extends RecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_1, "field 'mImageView1'");
    target.mImageView1 = finder.castView(view, R.id.image_view_1, "field 'mImageView1'");
    view = finder.findRequiredView(source, R.id.tv_name_1, "field 'mTvName1'");
    target.mTvName1 = finder.castView(view, R.id.tv_name_1, "field 'mTvName1'");
    view = finder.findRequiredView(source, R.id.tv_sell_price_1, "field 'mTvSellPrice1'");
    target.mTvSellPrice1 = finder.castView(view, R.id.tv_sell_price_1, "field 'mTvSellPrice1'");
    view = finder.findRequiredView(source, R.id.tv_old_price_1, "field 'mTvOldPrice1'");
    target.mTvOldPrice1 = finder.castView(view, R.id.tv_old_price_1, "field 'mTvOldPrice1'");
  }

  @Override public void unbind(T target) {
    target.mImageView1 = null;
    target.mTvName1 = null;
    target.mTvSellPrice1 = null;
    target.mTvOldPrice1 = null;
  }
}
