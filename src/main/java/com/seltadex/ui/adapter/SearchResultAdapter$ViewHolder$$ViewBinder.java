/*
 * Binds the ten views of a search-result cell to the fields of SearchResultAdapter.ViewHolder by
 * resource id, and nulls them on unbind. Every id is looked up with findRequiredView, so a row
 * layout missing any of them fails at bind time instead of leaving a null field. Image and text
 * fields go through castView to reach their declared types. The two spacer views are stored
 * directly because their fields are declared as plain View.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SearchResultAdapter$ViewHolder$$ViewBinder<T extends SearchResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * The order of lookups does not matter. Each lookup reuses the one local view variable before
     * assigning it to its field.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image_view_commodity, "field 'mImageViewCommodity'");
        target.mImageViewCommodity = finder.castView(view, R.id.image_view_commodity, "field 'mImageViewCommodity'");
        view = finder.findRequiredView(source, R.id.image_view_sell_out, "field 'mImageViewSellOut'");
        target.mImageViewSellOut = finder.castView(view, R.id.image_view_sell_out, "field 'mImageViewSellOut'");
        view = finder.findRequiredView(source, R.id.image_view_commodity_tag, "field 'mImageViewCommodityTag'");
        target.mImageViewCommodityTag = finder.castView(view, R.id.image_view_commodity_tag, "field 'mImageViewCommodityTag'");
        view = finder.findRequiredView(source, R.id.image_view_commodity_tag_0, "field 'mImageViewCommodityTag0'");
        target.mImageViewCommodityTag0 = finder.castView(view, R.id.image_view_commodity_tag_0, "field 'mImageViewCommodityTag0'");
        view = finder.findRequiredView(source, R.id.text_view_commodity, "field 'mTextViewCommodity'");
        target.mTextViewCommodity = finder.castView(view, R.id.text_view_commodity, "field 'mTextViewCommodity'");
        view = finder.findRequiredView(source, R.id.text_view_price, "field 'mTextViewPrice'");
        target.mTextViewPrice = finder.castView(view, R.id.text_view_price, "field 'mTextViewPrice'");
        view = finder.findRequiredView(source, R.id.text_view_old_price, "field 'mTextViewOldPrice'");
        target.mTextViewOldPrice = finder.castView(view, R.id.text_view_old_price, "field 'mTextViewOldPrice'");
        view = finder.findRequiredView(source, R.id.text_view_dollar_price, "field 'mTextViewDollarPrice'");
        target.mTextViewDollarPrice = finder.castView(view, R.id.text_view_dollar_price, "field 'mTextViewDollarPrice'");
        // No castView here because mViewRight and mViewLeft are declared as View, so the found
        // view already fits.
        view = finder.findRequiredView(source, R.id.view_right, "field 'mViewRight'");
        target.mViewRight = view;
        view = finder.findRequiredView(source, R.id.view_left, "field 'mViewLeft'");
        target.mViewLeft = view;
    }

    /**
     * Clears all ten references set in bind, so the holder can outlive its row without holding its
     * views.
     */
    @Override public void unbind(T target) {
        target.mImageViewCommodity = null;
        target.mImageViewSellOut = null;
        target.mImageViewCommodityTag = null;
        target.mImageViewCommodityTag0 = null;
        target.mTextViewCommodity = null;
        target.mTextViewPrice = null;
        target.mTextViewOldPrice = null;
        target.mTextViewDollarPrice = null;
        target.mViewRight = null;
        target.mViewLeft = null;
    }
}
