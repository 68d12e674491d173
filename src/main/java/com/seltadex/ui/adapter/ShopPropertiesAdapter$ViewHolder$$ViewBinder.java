/*
 * Binds the title text view and the TagFlowLayout of the shop-properties row to
 * ShopPropertiesAdapter.ViewHolder by resource id, and nulls both on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ShopPropertiesAdapter$ViewHolder$$ViewBinder<T extends ShopPropertiesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.property_name, "field 'propertyName'");
        target.propertyName = finder.castView(view, R.id.property_name, "field 'propertyName'");
        view = finder.findRequiredView(source, R.id.properties, "field 'properties'");
        target.properties = finder.castView(view, R.id.properties, "field 'properties'");
    }

    @Override public void unbind(T target) {
        target.propertyName = null;
        target.properties = null;
    }
}
