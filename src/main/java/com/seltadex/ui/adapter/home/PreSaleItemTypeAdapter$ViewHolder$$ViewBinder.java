/*
 * Binds the six views of the pre-sale home item to its ViewHolder fields and clears them. bind
 * looks up the shared title header views and the pre-sale image by resource id in the item layout
 * and stores each one in its field. unbind nulls the same six fields. Both methods must list the
 * same fields.
 */
package com.seltadex.ui.adapter.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MImageView;

public class PreSaleItemTypeAdapter$ViewHolder$$ViewBinder<T extends PreSaleItemTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id makes findRequiredView throw, and a type mismatch makes castView throw, each
     * naming the quoted field in the error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.home_title_text, "field 'homeTitleText'");
        target.homeTitleText = finder.castView(view, R.id.home_title_text, "field 'homeTitleText'");

        view = (View) finder.findRequiredView(source, R.id.home_title_line, "field 'homeTitleLine'");
        target.homeTitleLine = view;

        view = (View) finder.findRequiredView(source, R.id.home_title_sign, "field 'homeTitleSign'");
        target.homeTitleSign = finder.castView(view, R.id.home_title_sign, "field 'homeTitleSign'");

        view = (View) finder.findRequiredView(source, R.id.home_title_note, "field 'homeTitleNote'");
        target.homeTitleNote = finder.castView(view, R.id.home_title_note, "field 'homeTitleNote'");

        view = (View) finder.findRequiredView(source, R.id.home_title_root, "field 'homeTitleRoot'");
        target.homeTitleRoot = finder.castView(view, R.id.home_title_root, "field 'homeTitleRoot'");

        view = (View) finder.findRequiredView(source, R.id.pre_sale_image, "field 'image'");
        target.image = finder.castView(view, R.id.pre_sale_image, "field 'image'");
    }

    /**
     * Releases all six view references; after this the holder's fields are null until bind runs
     * again.
     */
    @Override
    public void unbind(T target) {
        target.homeTitleText = null;
        target.homeTitleLine = null;
        target.homeTitleSign = null;
        target.homeTitleNote = null;
        target.homeTitleRoot = null;
        target.image = null;
    }
}
