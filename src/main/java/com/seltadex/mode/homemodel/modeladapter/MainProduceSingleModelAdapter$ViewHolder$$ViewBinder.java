/*
 * Looks up the seven views of the single-product holder in an inflated layout and stores them on
 * the holder's fields, then clears those fields in unbind. Each lookup throws if its id is missing
 * from the layout.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MainProduceSingleModelAdapter$ViewHolder$$ViewBinder<T extends MainProduceSingleModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mImageViewProduce = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_view_produce, "field 'mImageViewProduce'"), R.id.image_view_produce, "field 'mImageViewProduce'");
        target.mTextViewTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_title, "field 'mTextViewTitle'"), R.id.text_view_title, "field 'mTextViewTitle'");
        target.mTextViewPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_price, "field 'mTextViewPrice'"), R.id.text_view_price, "field 'mTextViewPrice'");
        target.mTextViewPriceDollar = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_price_dollar, "field 'mTextViewPriceDollar'"), R.id.text_view_price_dollar, "field 'mTextViewPriceDollar'");
        target.mTextViewCounters = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_counters, "field 'mTextViewCounters'"), R.id.text_view_counters, "field 'mTextViewCounters'");
        target.mTextViewTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view__produce_tip, "field 'mTextViewTip'"), R.id.text_view__produce_tip, "field 'mTextViewTip'");
        // The field is a plain View, so the lookup result is stored without a castView type check.
        target.line = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
    }

    /**
     * Clears the same seven fields that bind set so that the holder stops referencing the views.
     */
    @Override
    public void unbind(T target) {
        target.mImageViewProduce = null;
        target.mTextViewTitle = null;
        target.mTextViewPrice = null;
        target.mTextViewPriceDollar = null;
        target.mTextViewCounters = null;
        target.mTextViewTip = null;
        target.line = null;
    }
}
