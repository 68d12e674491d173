/*
 * Binds the six views of the group-buy home item to its ViewHolder fields and releases them. bind
 * takes the shared title header views and the item image from the layout by resource id and
 * assigns each to its field. unbind nulls those same six fields. A change to the holder's fields
 * must be made in both methods.
 */
package com.seltadex.ui.adapter.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MImageView;

public class SpellGroupItemTypeAdapter$ViewHolder$$ViewBinder<T extends SpellGroupItemTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing, and castView throws on a wrong view type; the
     * quoted field name appears in either error.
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

        view = (View) finder.findRequiredView(source, R.id.spell_group_image, "field 'image'");
        target.image = finder.castView(view, R.id.spell_group_image, "field 'image'");
    }

    /**
     * Clears exactly the fields bind assigned, so the holder no longer references the item's
     * views.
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
