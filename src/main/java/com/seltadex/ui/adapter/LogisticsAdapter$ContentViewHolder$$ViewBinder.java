/*
 * Binds a content-row holder of the logistics list to its row: bind finds four required views by
 * id inside source, casts each to the type of its holder field and stores it, and unbind sets the
 * same four fields back to null. The quoted field text given with each lookup only names that
 * field in the error raised when the view is absent or of the wrong type.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class LogisticsAdapter$ContentViewHolder$$ViewBinder<T extends  LogisticsAdapter.ContentViewHolder > implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
       view = (View) finder.findRequiredView(source, R.id.image_point_logistics_content, "field \'mImagePointLogisticsContent\'");
        target.mImagePointLogisticsContent = (ImageView) finder.castView(view, R.id.image_point_logistics_content, "field \'mImagePointLogisticsContent\'");
       view = (View) finder.findRequiredView(source, R.id.line_logistics_content, "field \'mImageLine\'");
        target.mImageLine = (ImageView) finder.castView(view, R.id.line_logistics_content, "field \'mImageLine\'");
       view = (View) finder.findRequiredView(source, R.id.text_view_logistics_info_content, "field \'mTextViewLogisticsInfoContent\'");
        target.mTextViewLogisticsInfoContent = (TextView) finder.castView(view, R.id.text_view_logistics_info_content, "field \'mTextViewLogisticsInfoContent\'");
       view = (View) finder.findRequiredView(source, R.id.text_view_logistics_time_content, "field \'mTextViewLogisticsTime\'");
        target.mTextViewLogisticsTime = (TextView) finder.castView(view, R.id.text_view_logistics_time_content, "field \'mTextViewLogisticsTime\'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views once binding ends.
        target.mImagePointLogisticsContent = null;
        target.mImageLine = null;
        target.mTextViewLogisticsInfoContent = null;
        target.mTextViewLogisticsTime = null;
    }
}
