/*
 * Binds the search result grid to mGridView, and unbind clears that one reference.
 */
package com.seltadex.ui.activity;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BBsSearchResultActivity$$ViewBinder<T extends BBsSearchResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mGridView = finder.castView(finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'"), R.id.grid_view, "field 'mGridView'");
    }

    @Override
    public void unbind(T target) {
        target.mGridView = null;
    }
}
