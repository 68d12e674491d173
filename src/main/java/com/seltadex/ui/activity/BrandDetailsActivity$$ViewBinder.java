/*
 * Binds the seven views of the brand details screen to the fields of a BrandDetailsActivity. Each
 * view is found by id in the source, cast to the field's type and assigned. unbind sets the same
 * seven fields back to null. No click listeners are set here; the activity wires its own clicks
 * through RxView.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MyGridView;

/**
 * The target is BrandDetailsActivity or a subclass, and its package-private fields are written
 * directly from this same package.
 */
public class BrandDetailsActivity$$ViewBinder<T extends BrandDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A single local holds each found view until it has been cast and stored.
        View view;
        // findRequiredView throws if the id is absent from the source, and the description string
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.grid_view_brand_details, "field 'gridViewBrandDetails'");
        target.gridViewBrandDetails = finder.castView(view, R.id.grid_view_brand_details, "field 'gridViewBrandDetails'");
        view = finder.findRequiredView(source, R.id.image_view_seleced_brand, "field 'imageViewSelecedBrand'");
        target.imageViewSelecedBrand = finder.castView(view, R.id.image_view_seleced_brand, "field 'imageViewSelecedBrand'");
        view = finder.findRequiredView(source, R.id.brand_details_focus_num, "field 'brandDetailsFocusNum'");
        target.brandDetailsFocusNum = finder.castView(view, R.id.brand_details_focus_num, "field 'brandDetailsFocusNum'");
        view = finder.findRequiredView(source, R.id.brand_details_focus, "field 'brandDetailsFocus'");
        target.brandDetailsFocus = finder.castView(view, R.id.brand_details_focus, "field 'brandDetailsFocus'");
        // The field name differs from the id here. onCreate adds its WebView to this container, so
        // it must already be bound at that point.
        view = finder.findRequiredView(source, R.id.ll_web_container, "field 'llWebviewContainer'");
        target.llWebviewContainer = finder.castView(view, R.id.ll_web_container, "field 'llWebviewContainer'");
        view = finder.findRequiredView(source, R.id.grid_view_brand, "field 'gridViewBrand'");
        target.gridViewBrand = finder.castView(view, R.id.grid_view_brand, "field 'gridViewBrand'");
        view = finder.findRequiredView(source, R.id.tv_select_brand, "field 'tvSelectBrand'");
        target.tvSelectBrand = finder.castView(view, R.id.tv_select_brand, "field 'tvSelectBrand'");
    }

    @Override
    public void unbind(T target) {
        // Only these references are cleared; the views themselves are left as they are.
        target.gridViewBrandDetails = null;
        target.imageViewSelecedBrand = null;
        target.brandDetailsFocusNum = null;
        target.brandDetailsFocus = null;
        target.llWebviewContainer = null;
        target.gridViewBrand = null;
        target.tvSelectBrand = null;
    }
}
