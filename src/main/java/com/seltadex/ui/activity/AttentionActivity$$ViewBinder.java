/*
 * Binds the follow screen's tab bar, pager, and the two toolbar text views to fields on the
 * activity. There are no click handlers here; unbind nulls all four fields.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AttentionActivity$$ViewBinder<T extends AttentionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");

        view = finder.findRequiredView(source, R.id.pageContent, "field 'pageContent'");
        target.pageContent = finder.castView(view, R.id.pageContent, "field 'pageContent'");

        // The toolbar text views are found and cast in one expression, without going through the
        // local view variable.
        target.textViewLeft = finder.castView(finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'"), R.id.text_view_left, "field 'textViewLeft'");
        target.textViewCenter = finder.castView(finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'"), R.id.text_view_center, "field 'textViewCenter'");
    }

    @Override
    public void unbind(T target) {
        target.tabLayout = null;
        target.pageContent = null;
        target.textViewLeft = null;
        target.textViewCenter = null;
    }
}
