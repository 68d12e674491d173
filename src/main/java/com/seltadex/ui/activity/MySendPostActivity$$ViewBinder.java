/*
 * Binds MySendPostActivity's left text, center title and load-more grid fields to their layout
 * views by id; a missing id raises an error naming the quoted field. unbind clears all three
 * fields so the activity stops referencing its views.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreGridView;

public class MySendPostActivity$$ViewBinder<T extends MySendPostActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Lookups run in order, and the first missing view throws before the later fields are set.
        view = finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'");
        target.textViewLeft = finder.castView(view, R.id.text_view_left, "field 'textViewLeft'");
        view = finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'");
        target.textViewCenter = finder.castView(view, R.id.text_view_center, "field 'textViewCenter'");
        view = finder.findRequiredView(source, R.id.send_post_gridview, "field 'sendPostGridview'");
        target.sendPostGridview = finder.castView(view, R.id.send_post_gridview, "field 'sendPostGridview'");
    }

    @Override
    public void unbind(T target) {
        // Listeners the activity attached to these views are not removed here.
        target.textViewLeft = null;
        target.textViewCenter = null;
        target.sendPostGridview = null;
    }
}
