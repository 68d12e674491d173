/*
 * Assigns PpAttentionFragment's grid and empty-state layout from the given source and nulls them
 * on unbind; both lookups are required, so a missing id fails in bind.
 */
package com.seltadex.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreGridView;

public class PpAttentionFragment$$ViewBinder<T extends PpAttentionFragment> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The label only names the field in the error raised when the view is missing or has the
        // wrong type.
        view = finder.findRequiredView(source, R.id.attention_pp_gridView, "field 'attentionPpGridView'");
        target.attentionPpGridView = finder.castView(view, R.id.attention_pp_gridView, "field 'attentionPpGridView'");
        view = finder.findRequiredView(source, R.id.text_view_empty_pp, "field 'textViewEmptyPp'");
        target.textViewEmptyPp = finder.castView(view, R.id.text_view_empty_pp, "field 'textViewEmptyPp'");
    }

    @Override 
    public void unbind(T target) {
        target.attentionPpGridView = null;
        target.textViewEmptyPp = null;
    }
}
