/*
 * Binds the header-row holder of the logistics list: bind finds the point image and the info and
 * time texts by their header ids inside source, casts each to its field's type and stores it, and
 * unbind nulls the same three fields.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class LogisticsAdapter$HeaderViewHolder$$ViewBinder<T extends  LogisticsAdapter.HeaderViewHolder > implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
       view = (View) finder.findRequiredView(source, R.id.image_point_logistics_header, "field \'mImagePointLogisticsHeader\'");
        target.mImagePointLogisticsHeader = (ImageView) finder.castView(view, R.id.image_point_logistics_header, "field \'mImagePointLogisticsHeader\'");
       view = (View) finder.findRequiredView(source, R.id.text_view_logistics_info_header, "field \'mTextViewLogisticsInfoHeader\'");
        target.mTextViewLogisticsInfoHeader = (TextView) finder.castView(view, R.id.text_view_logistics_info_header, "field \'mTextViewLogisticsInfoHeader\'");
       // The time text uses the header id here, while the content and footer holders fill a field
       // of the same name from their own ids.
       view = (View) finder.findRequiredView(source, R.id.text_view_logistics_time_header, "field \'mTextViewLogisticsTime\'");
        target.mTextViewLogisticsTime = (TextView) finder.castView(view, R.id.text_view_logistics_time_header, "field \'mTextViewLogisticsTime\'");
    }

    @Override
    public void unbind(T target) {
        target.mImagePointLogisticsHeader = null;
        target.mTextViewLogisticsInfoHeader = null;
        target.mTextViewLogisticsTime = null;
    }
}
