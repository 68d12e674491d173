/*
 * Wires the views of a PopCouponsSelectorActivity from its layout into the activity's fields, and
 * clears them again. bind looks up each required id in source and casts it to the field's type.
 * unbind sets the same six fields to null, so the activity stops referencing them.
 */
package com.seltadex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PopCouponsSelectorActivity$$ViewBinder<T extends PopCouponsSelectorActivity>
    implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        // findRequiredView throws if the id is absent from source, and castView throws if the
        // found view is not the field's type; the quoted field name appears in either error.
        target.mTvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'"));
        target.mEmptyView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'"));
        target.mRecyclerView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'"));
        // mView3 is a plain View, so it is assigned without a castView step.
        target.mView3 = ((View)finder.findRequiredView(source, R.id.view_3, "field 'mView3'"));
        target.mTvUse = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_use, "field 'mTvUse'"), R.id.tv_use, "field 'mTvUse'"));
        target.mLlContainer = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'"), R.id.ll_container, "field 'mLlContainer'"));
    }

    @Override
    public void unbind(T target)
    {
        target.mTvTitle = null;
        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mView3 = null;
        target.mTvUse = null;
        target.mLlContainer = null;
    }
}
