/*
 * Binds the footer-row holder of the logistics list: bind finds three required views by footer id
 * inside source, casts each and stores it in the holder's fields, and unbind sets those fields to
 * null.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class LogisticsAdapter$ViewHolderFooter$$ViewBinder<T extends  LogisticsAdapter.ViewHolderFooter > implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
       // The field mLine receives the footer's point image, image_point_logistics_footer, and the
       // adapter passes it to setSelectedState as the row's image.
       view = (View) finder.findRequiredView(source, R.id.image_point_logistics_footer, "field \'mLine\'");
        target.mLine = (ImageView) finder.castView(view, R.id.image_point_logistics_footer, "field \'mLine\'");
       view = (View) finder.findRequiredView(source, R.id.text_view_logistics_info_footer, "field \'mTextViewLogisticsInfoFooter\'");
        target.mTextViewLogisticsInfoFooter = (TextView) finder.castView(view, R.id.text_view_logistics_info_footer, "field \'mTextViewLogisticsInfoFooter\'");
       view = (View) finder.findRequiredView(source, R.id.text_view_logistics_time_footer, "field \'mTextViewLogisticsTime\'");
        target.mTextViewLogisticsTime = (TextView) finder.castView(view, R.id.text_view_logistics_time_footer, "field \'mTextViewLogisticsTime\'");
    }

    @Override
    public void unbind(T target) {
        // Nulling in unbind releases each view the holder kept.
        target.mLine = null;
        target.mTextViewLogisticsInfoFooter = null;
        target.mTextViewLogisticsTime = null;
    }
}
