/*
 * Connects the countdown view and the recycler field of SnapUpModelAdapter2ABTest.ViewHolder to
 * views in its inflated layout. bind finds each id as a required view and casts it to the field's
 * type. unbind clears both fields so the holder drops the views.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SnapUpModelAdapter2ABTest$ViewHolder$$ViewBinder<T extends SnapUpModelAdapter2ABTest.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.snap_up_timer, "field 'mSnapUpTimer'");
        target.mSnapUpTimer = finder.castView(view, R.id.snap_up_timer, "field 'mSnapUpTimer'");
        view = finder.findRequiredView(source, R.id.recycler_view_snap_up, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view_snap_up, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mSnapUpTimer = null;
        target.mRecyclerView = null;
    }
}
