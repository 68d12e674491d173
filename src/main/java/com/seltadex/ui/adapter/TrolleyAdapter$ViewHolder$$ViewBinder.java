/*
 * Copies views out of an inflated product row into the fields of TrolleyAdapter.ViewHolder, and
 * clears them again. bind repeats two steps for each of the fifteen fields: findRequiredView looks
 * the id up in source, then castView converts the result to the field's declared type. unbind sets
 * the same fields back to null, so the holder no longer references the row's views. The holder's
 * ButterKnife.bind call is what reaches this class.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.seltadex.R;

public class TrolleyAdapter$ViewHolder$$ViewBinder<T extends TrolleyAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * source is the row view handed to the holder. A missing id makes findRequiredView fail, and
     * the quoted field name appears in that failure. The single local view is reused for every
     * lookup.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each id and field name pair here must match a @Bind annotation on the holder. A view
        // whose type differs from the field's type makes castView fail.
        view = finder.findRequiredView(source, R.id.img_selector, "field 'imgSelector'");
        target.imgSelector = finder.castView(view, R.id.img_selector, "field 'imgSelector'");
        view = finder.findRequiredView(source, R.id.tv_outdate, "field 'tvOutdate'");
        target.tvOutdate = finder.castView(view, R.id.tv_outdate, "field 'tvOutdate'");
        view = finder.findRequiredView(source, R.id.img_main, "field 'imgMain'");
        target.imgMain = finder.castView(view, R.id.img_main, "field 'imgMain'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_tax, "field 'tvTax'");
        target.tvTax = finder.castView(view, R.id.tv_tax, "field 'tvTax'");
        view = finder.findRequiredView(source, R.id.image_tax, "field 'imageTax'");
        target.imageTax = finder.castView(view, R.id.image_tax, "field 'imageTax'");
        view = finder.findRequiredView(source, R.id.ll_taxes, "field 'llTaxes'");
        target.llTaxes = finder.castView(view, R.id.ll_taxes, "field 'llTaxes'");
        view = finder.findRequiredView(source, R.id.tv_tax_tips, "field 'tvTaxTips'");
        target.tvTaxTips = finder.castView(view, R.id.tv_tax_tips, "field 'tvTaxTips'");
        view = finder.findRequiredView(source, R.id.tv_num_delete, "field 'tvNumDelete'");
        target.tvNumDelete = finder.castView(view, R.id.tv_num_delete, "field 'tvNumDelete'");
        view = finder.findRequiredView(source, R.id.tv_num2, "field 'tvNum2'");
        target.tvNum2 = finder.castView(view, R.id.tv_num2, "field 'tvNum2'");
        view = finder.findRequiredView(source, R.id.tv_num_add, "field 'tvNumAdd'");
        target.tvNumAdd = finder.castView(view, R.id.tv_num_add, "field 'tvNumAdd'");
        view = finder.findRequiredView(source, R.id.num_container, "field 'numContainer'");
        target.numContainer = finder.castView(view, R.id.num_container, "field 'numContainer'");
        view = finder.findRequiredView(source, R.id.image_view_delete, "field 'imageViewDelete'");
        target.imageViewDelete = finder.castView(view, R.id.image_view_delete, "field 'imageViewDelete'");
    }

    /**
     * Resets every field that bind set, in the same order. After this the holder cannot update a
     * row until bind runs again.
     */
    @Override public void unbind(T target) {
        target.imgSelector = null;
        target.tvOutdate = null;
        target.imgMain = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.tvTax = null;
        target.imageTax = null;
        target.llTaxes = null;
        target.tvTaxTips = null;
        target.tvNumDelete = null;
        target.tvNum2 = null;
        target.tvNumAdd = null;
        target.numContainer = null;
        target.imageViewDelete = null;
    }
}
