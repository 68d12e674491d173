/*
 * Binding helper for BqAttentionFragment. bind finds the grid view and the empty-state layout by
 * id and assigns them to the fragment's fields, failing if either is missing; unbind sets both
 * back to null.
 */
package com.seltadex.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreGridView;

public class BqAttentionFragment$$ViewBinder<T extends BqAttentionFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.attention_bq_gridView, "field 'attentionBqGridView'");
        target.attentionBqGridView = finder.castView(view, R.id.attention_bq_gridView, "field 'attentionBqGridView'");
        // The view local is reused for each lookup, so each assignment must follow its own find.
        view = (View) finder.findRequiredView(source, R.id.text_view_empty_bq, "field 'textViewEmptyBq'");
        target.textViewEmptyBq = finder.castView(view, R.id.text_view_empty_bq, "field 'textViewEmptyBq'");
    }

    @Override
    public void unbind(T target) {
        target.attentionBqGridView = null;
        target.textViewEmptyBq = null;
    }

}
