/*
 * Fills the five view fields of TrolleyAdapter2.ViewHolder from a warehouse row. Each id is found
 * in source with findRequiredView and cast to the field's type; unbind nulls the same fields.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.seltadex.R;

public class TrolleyAdapter2$ViewHolder$$ViewBinder<T extends TrolleyAdapter2.ViewHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_storage, "field 'tvStorage'");
        target.tvStorage = finder.castView(view, R.id.tv_storage, "field 'tvStorage'");
        // The id mlv_trolley goes into a field named mlvTrolleyStorage. The quoted name must stay
        // in step with the holder's field, not with the id.
        view = finder.findRequiredView(source, R.id.mlv_trolley, "field 'mlvTrolleyStorage'");
        target.mlvTrolleyStorage = finder.castView(view, R.id.mlv_trolley, "field 'mlvTrolleyStorage'");
        view = finder.findRequiredView(source, R.id.tv_taxes, "field 'tvTaxes'");
        target.tvTaxes = finder.castView(view, R.id.tv_taxes, "field 'tvTaxes'");
        view = finder.findRequiredView(source, R.id.tv_storage_totle_money, "field 'tvStorageTotleMoney'");
        target.tvStorageTotleMoney = finder.castView(view, R.id.tv_storage_totle_money, "field 'tvStorageTotleMoney'");
        view = finder.findRequiredView(source, R.id.tv_storage_tips, "field 'tvStorageTips'");
        target.tvStorageTips = finder.castView(view, R.id.tv_storage_tips, "field 'tvStorageTips'");
    }

    /**
     * Clears every field that bind set.
     */
    @Override public void unbind(T target) {
        target.tvStorage = null;
        target.mlvTrolleyStorage = null;
        target.tvTaxes = null;
        target.tvStorageTotleMoney = null;
        target.tvStorageTips = null;
    }
}
