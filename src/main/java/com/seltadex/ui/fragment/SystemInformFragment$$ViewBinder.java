/*
 * Assigns SystemInformFragment's list view from the given source and nulls it on unbind; the
 * lookup is required, so a layout without this id fails in bind.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreListView;

public class SystemInformFragment$$ViewBinder<T extends SystemInformFragment> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_system_infrom_lv, "field 'fragmentSystemInfromLv'");
        target.fragmentSystemInfromLv = finder.castView(view, R.id.fragment_system_infrom_lv, "field 'fragmentSystemInfromLv'");
    }

    @Override 
    public void unbind(T target) {
        // Clearing the field drops the reference to the destroyed view.
        target.fragmentSystemInfromLv = null;
    }
}
