/*
 * Binds the single list field of SaleModelAdapter.ViewHolder to its view by id, failing if the
 * view is absent and casting it to the field's type. unbind nulls the field again.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SaleModelAdapter$ViewHolder$$ViewBinder<T extends SaleModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_view_sale, "field 'mListViewSale'");
        target.mListViewSale = finder.castView(view, R.id.list_view_sale, "field 'mListViewSale'");
    }

    @Override
    public void unbind(T target) {
        target.mListViewSale = null;
    }
}
