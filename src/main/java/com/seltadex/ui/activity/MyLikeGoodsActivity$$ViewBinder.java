/*
 * Binds MyLikeGoodsActivity's left text, center title and load-more list fields to their layout
 * views by id. A missing id fails with the quoted field name. unbind sets the three fields back to
 * null.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreListView;

public class MyLikeGoodsActivity$$ViewBinder<T extends MyLikeGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Lookups run in the order written, and findRequiredView throws, so the first missing view
        // stops the rest from being bound.
        view = finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'");
        target.textViewLeft = finder.castView(view, R.id.text_view_left, "field 'textViewLeft'");
        view = finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'");
        target.textViewCenter = finder.castView(view, R.id.text_view_center, "field 'textViewCenter'");
        view = finder.findRequiredView(source, R.id.lv_mylikegoods, "field 'lvMylikegoods'");
        target.lvMylikegoods = finder.castView(view, R.id.lv_mylikegoods, "field 'lvMylikegoods'");
    }

    /**
     * Only fields are cleared; listeners set by the activity on the list are left in place.
     */
    @Override
    public void unbind(T target) {
        target.textViewLeft = null;
        target.textViewCenter = null;
        target.lvMylikegoods = null;
    }
}
