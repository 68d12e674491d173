/*
 * Connects the header row's point image, info text and time text to HeaderViewHolder fields by id,
 * casting each to the field's type, and unbind nulls them again. A layout missing any of the three
 * ids fails at bind with a message that names the field.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AfterSalesingAdapter$HeaderViewHolder$$ViewBinder<T extends AfterSalesingAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_point_logistics_header, "field 'mImagePointLogisticsHeader'");
    target.mImagePointLogisticsHeader = finder.castView(view, R.id.image_point_logistics_header, "field 'mImagePointLogisticsHeader'");
    view = finder.findRequiredView(source, R.id.text_view_logistics_info_header, "field 'mTextViewLogisticsInfoHeader'");
    target.mTextViewLogisticsInfoHeader = finder.castView(view, R.id.text_view_logistics_info_header, "field 'mTextViewLogisticsInfoHeader'");
    // The time field has the same name, mTextViewLogisticsTime, in all three holders. Only the
    // view id differs, here the _header one.
    view = finder.findRequiredView(source, R.id.text_view_logistics_time_header, "field 'mTextViewLogisticsTime'");
    target.mTextViewLogisticsTime = finder.castView(view, R.id.text_view_logistics_time_header, "field 'mTextViewLogisticsTime'");
  }

  @Override public void unbind(T target) {
    target.mImagePointLogisticsHeader = null;
    target.mTextViewLogisticsInfoHeader = null;
    target.mTextViewLogisticsTime = null;
  }
}
