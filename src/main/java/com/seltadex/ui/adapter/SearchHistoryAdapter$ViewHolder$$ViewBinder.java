/*
 * Binds the two views of a search-history row to the fields of SearchHistoryAdapter.ViewHolder by
 * resource id, and nulls them again on unbind. The quoted field name passed with each id is used
 * in the error ButterKnife raises when that id is missing from the row.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SearchHistoryAdapter$ViewHolder$$ViewBinder<T extends SearchHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image_view_search_history, "field 'mImageViewSearchHistory'");
        target.mImageViewSearchHistory = finder.castView(view, R.id.image_view_search_history, "field 'mImageViewSearchHistory'");
        view = finder.findRequiredView(source, R.id.text_view_history, "field 'mTextViewHistory'");
        target.mTextViewHistory = finder.castView(view, R.id.text_view_history, "field 'mTextViewHistory'");
    }

    /**
     * Drops the view references so a discarded holder no longer keeps the row's views.
     */
    @Override public void unbind(T target) {
        target.mImageViewSearchHistory = null;
        target.mTextViewHistory = null;
    }
}
