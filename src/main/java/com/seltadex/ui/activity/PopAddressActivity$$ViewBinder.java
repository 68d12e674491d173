/*
 * Copies four views from a layout into the matching fields of a PopAddressActivity, and clears
 * them again. bind looks up each view by id and casts it to the field's type; the quoted field
 * name is what Butter Knife reports if the view is missing. unbind sets the same four fields to
 * null so the activity no longer holds its views.
 */
package com.seltadex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PopAddressActivity$$ViewBinder<T extends PopAddressActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T popaddressactivity, Object obj)
    {
        // Each lookup is required, so the layout must contain recycler_view, tv_new_address,
        // tv_use and empty_view with these view types.
        popaddressactivity.mRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(obj, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        popaddressactivity.mTvNewAddress = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_new_address, "field 'mTvNewAddress'"), R.id.tv_new_address, "field 'mTvNewAddress'");
        popaddressactivity.mTvUse = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_use, "field 'mTvUse'"), R.id.tv_use, "field 'mTvUse'");
        popaddressactivity.tvEmptyView = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.empty_view, "field 'tvEmptyView'"), R.id.empty_view, "field 'tvEmptyView'");
    }

    @Override
    public void unbind(T t)
    {
        // Clears exactly the fields set in bind; a field added there needs a matching line here.
        t.mRecyclerView = null;
        t.mTvNewAddress = null;
        t.mTvUse = null;
        t.tvEmptyView = null;
    }
}
