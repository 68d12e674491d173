/*
 * Connects the four views of an after-sales content row to ContentViewHolder fields and clears
 * them again. bind looks up each id in the source through the finder and casts the view to the
 * field's type. unbind nulls the same four fields, so the holder no longer refers to the row's
 * views.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AfterSalesingAdapter$ContentViewHolder$$ViewBinder<T extends AfterSalesingAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is passed a description naming the target field. If a layout lacks this id,
    // binding fails here with a message that names the field.
    view = finder.findRequiredView(source, R.id.image_point_logistics_content, "field 'mImagePointLogisticsContent'");
    target.mImagePointLogisticsContent = finder.castView(view, R.id.image_point_logistics_content, "field 'mImagePointLogisticsContent'");
    view = finder.findRequiredView(source, R.id.line_logistics_content, "field 'mImageLine'");
    // line_logistics_content goes into mImageLine. The adapter later stretches this view to the
    // row's measured height.
    target.mImageLine = finder.castView(view, R.id.line_logistics_content, "field 'mImageLine'");
    view = finder.findRequiredView(source, R.id.text_view_logistics_info_content, "field 'mTextViewLogisticsInfoContent'");
    target.mTextViewLogisticsInfoContent = finder.castView(view, R.id.text_view_logistics_info_content, "field 'mTextViewLogisticsInfoContent'");
    view = finder.findRequiredView(source, R.id.text_view_logistics_time_content, "field 'mTextViewLogisticsTime'");
    target.mTextViewLogisticsTime = finder.castView(view, R.id.text_view_logistics_time_content, "field 'mTextViewLogisticsTime'");
  }

  @Override public void unbind(T target) {
    target.mImagePointLogisticsContent = null;
    target.mImageLine = null;
    target.mTextViewLogisticsInfoContent = null;
    target.mTextViewLogisticsTime = null;
  }
}
