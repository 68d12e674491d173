/*
 * Connects the footer row's point image, info text and time text to ViewHolderFooter fields,
 * casting each to the field's type, and unbind clears them. A missing id fails at bind with a
 * message that names the field.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AfterSalesingAdapter$ViewHolderFooter$$ViewBinder<T extends AfterSalesingAdapter.ViewHolderFooter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The footer's point-image id is bound to a field called mLine. The adapter passes that field
    // as the point view to setSelectedState.
    view = finder.findRequiredView(source, R.id.image_point_logistics_footer, "field 'mLine'");
    target.mLine = finder.castView(view, R.id.image_point_logistics_footer, "field 'mLine'");
    view = finder.findRequiredView(source, R.id.text_view_logistics_info_footer, "field 'mTextViewLogisticsInfoFooter'");
    target.mTextViewLogisticsInfoFooter = finder.castView(view, R.id.text_view_logistics_info_footer, "field 'mTextViewLogisticsInfoFooter'");
    view = finder.findRequiredView(source, R.id.text_view_logistics_time_footer, "field 'mTextViewLogisticsTime'");
    target.mTextViewLogisticsTime = finder.castView(view, R.id.text_view_logistics_time_footer, "field 'mTextViewLogisticsTime'");
  }

  @Override public void unbind(T target) {
    target.mLine = null;
    target.mTextViewLogisticsInfoFooter = null;
    target.mTextViewLogisticsTime = null;
  }
}
