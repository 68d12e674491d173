/*
 * Binding helper for CountryDetailsFragment. bind looks up the progress layout and the load-more
 * list by id and casts them into the fragment's fields; unbind nulls both.
 */
package com.seltadex.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreListView;

public class CountryDetailsFragment$$ViewBinder<T extends CountryDetailsFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
        view = (View) finder.findRequiredView(source, R.id.list_view_country_details, "field 'mListViewCountryDetails'");
        target.mListViewCountryDetails = finder.castView(view, R.id.list_view_country_details, "field 'mListViewCountryDetails'");
    }

    @Override
    public void unbind(T target) {
        // After unbind mProgressBar is null, which the fragment's progress helpers check before
        // touching it.
        target.mProgressBar = null;
        target.mListViewCountryDetails = null;
    }

}
