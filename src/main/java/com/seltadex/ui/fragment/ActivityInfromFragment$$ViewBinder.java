/*
 * Binding helper that finds the list view by id in the inflated layout and stores it in the
 * fragment's field, then clears that field again on unbind.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreListView;

public class ActivityInfromFragment$$ViewBinder<T extends ActivityInfromFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.fragment_activity_infrom_lv, "field 'fragmentActivityInfromLv'");
        target.fragmentActivityInfromLv = finder.castView(view, R.id.fragment_activity_infrom_lv, "field 'fragmentActivityInfromLv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the reference lets the destroyed view be released.
        target.fragmentActivityInfromLv = null;
    }

}
