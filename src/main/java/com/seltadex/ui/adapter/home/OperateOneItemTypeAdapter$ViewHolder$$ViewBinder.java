/*
 * Binds the views of one operate-one home item to the fields of its ViewHolder and releases them
 * again. bind looks up each view by its resource id in the item layout and stores it in the
 * matching holder field, and unbind clears those same fields. The two methods cover the same six
 * fields, so a field added to the holder needs a line in both.
 */
package com.seltadex.ui.adapter.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MImageView;

public class OperateOneItemTypeAdapter$ViewHolder$$ViewBinder<T extends OperateOneItemTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife's findRequiredView throws if the id is missing from the layout, and castView
     * throws if the view is not the field's type; the quoted field name appears in that error
     * message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.home_title_text, "field 'homeTitleText'");
        target.homeTitleText = finder.castView(view, R.id.home_title_text, "field 'homeTitleText'");

        view = (View) finder.findRequiredView(source, R.id.home_title_line, "field 'homeTitleLine'");
        // The line field is declared as a plain View, so no cast is needed.
        target.homeTitleLine = view;

        view = (View) finder.findRequiredView(source, R.id.home_title_sign, "field 'homeTitleSign'");
        target.homeTitleSign = finder.castView(view, R.id.home_title_sign, "field 'homeTitleSign'");

        view = (View) finder.findRequiredView(source, R.id.home_title_note, "field 'homeTitleNote'");
        target.homeTitleNote = finder.castView(view, R.id.home_title_note, "field 'homeTitleNote'");

        view = (View) finder.findRequiredView(source, R.id.home_title_root, "field 'homeTitleRoot'");
        target.homeTitleRoot = finder.castView(view, R.id.home_title_root, "field 'homeTitleRoot'");

        view = (View) finder.findRequiredView(source, R.id.operate_one_image, "field 'operateOneImage'");
        target.operateOneImage = finder.castView(view, R.id.operate_one_image, "field 'operateOneImage'");
    }

    /**
     * Drops every view reference so the holder no longer keeps the item's views alive; any field
     * read after this is null.
     */
    @Override
    public void unbind(T target) {
        target.homeTitleText = null;
        target.homeTitleLine = null;
        target.homeTitleSign = null;
        target.homeTitleNote = null;
        target.homeTitleRoot = null;
        target.operateOneImage = null;
    }
}
