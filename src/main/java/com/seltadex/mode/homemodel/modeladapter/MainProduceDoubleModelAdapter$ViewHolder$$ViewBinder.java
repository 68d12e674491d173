/*
 * Wires the nineteen view fields of the two-product holder to the views of an inflated item
 * layout, and clears them again. bind looks up each id in source through the finder, casts the
 * view to the field's type and stores it on target. unbind sets the same fields back to null. bind
 * runs when the holder's constructor calls ButterKnife.bind, so every field is filled before
 * onBindItemView reads it.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MyImageView;

/**
 * T is bounded by the holder type so that a subclass of MainProduceDoubleModelAdapter.ViewHolder
 * can be bound with the same code.
 */
public class MainProduceDoubleModelAdapter$ViewHolder$$ViewBinder<T extends MainProduceDoubleModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when the id is not in source, and castView throws when the view is
     * not of the field's type. The quoted field name only labels the error message, so the layout
     * must contain every id below with a matching view class.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Fields ending in 0 belong to the first product slot and those ending in 1 to the second.
        // This matches the index that MainProduceDoubleModelAdapter.showView is called with.
        target.mImageViewCommodity0 = (MyImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_view_commodity_0, "field 'mImageViewCommodity0'"), R.id.image_view_commodity_0, "field 'mImageViewCommodity0'");
        target.mImageViewSellOut0 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_view_sell_out_0, "field 'mImageViewSellOut0'"), R.id.image_view_sell_out_0, "field 'mImageViewSellOut0'");
        target.mTextViewCommodity0 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_commodity_0, "field 'mTextViewCommodity0'"), R.id.text_view_commodity_0, "field 'mTextViewCommodity0'");
        target.mImageViewCommodityTag0 = (MyImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_view_commodity_tag_0, "field 'mImageViewCommodityTag0'"), R.id.image_view_commodity_tag_0, "field 'mImageViewCommodityTag0'");
        // Each slot has two tag images, Tag0/Tag01 and Tag1/Tag11, which showImageTag fills from
        // the first two entries of a comma-separated tag string.
        target.mImageViewCommodityTag01 = (MyImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_view_commodity_tag_0_1, "field 'mImageViewCommodityTag01'"), R.id.image_view_commodity_tag_0_1, "field 'mImageViewCommodityTag01'");
        target.mImageViewCommodity1 = (MyImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_view_commodity_1, "field 'mImageViewCommodity1'"), R.id.image_view_commodity_1, "field 'mImageViewCommodity1'");
        target.mImageViewSellOut1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_view_sell_out_1, "field 'mImageViewSellOut1'"), R.id.image_view_sell_out_1, "field 'mImageViewSellOut1'");
        target.mTextViewCommodity1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_commodity_1, "field 'mTextViewCommodity1'"), R.id.text_view_commodity_1, "field 'mTextViewCommodity1'");
        target.mImageViewCommodityTag1 = (MyImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_view_commodity_tag_1, "field 'mImageViewCommodityTag1'"), R.id.image_view_commodity_tag_1, "field 'mImageViewCommodityTag1'");
        target.mImageViewCommodityTag11 = (MyImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_view_commodity_tag_1_1, "field 'mImageViewCommodityTag11'"), R.id.image_view_commodity_tag_1_1, "field 'mImageViewCommodityTag11'");
        // rl0 and rl1 are the containers that carry each slot's click listener, and rl1 is the one
        // hidden when the row has only one product.
        target.rl0 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_model_produce_0, "field 'rl0'"), R.id.rl_model_produce_0, "field 'rl0'");
        target.rl1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_model_produce_1, "field 'rl1'"), R.id.rl_model_produce_1, "field 'rl1'");
        target.mTextViewPrice0 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_price_0, "field 'mTextViewPrice0'"), R.id.text_view_price_0, "field 'mTextViewPrice0'");
        // The old-price field is bound to the counters id, not to an id named after the field.
        // Renaming either side means changing both this lookup and the @Bind annotation on the
        // holder.
        target.mTextViewPriceOld0 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_counters_0, "field 'mTextViewPriceOld0'"), R.id.text_view_counters_0, "field 'mTextViewPriceOld0'");
        target.mTextViewPriceDollar0 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_price_dollar_0, "field 'mTextViewPriceDollar0'"), R.id.text_view_price_dollar_0, "field 'mTextViewPriceDollar0'");
        target.mTextViewPrice1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_price_1, "field 'mTextViewPrice1'"), R.id.text_view_price_1, "field 'mTextViewPrice1'");
        target.mTextViewPriceOld1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_counters_1, "field 'mTextViewPriceOld1'"), R.id.text_view_counters_1, "field 'mTextViewPriceOld1'");
        target.mTextViewPriceDollar1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_price_dollar_1, "field 'mTextViewPriceDollar1'"), R.id.text_view_price_dollar_1, "field 'mTextViewPriceDollar1'");
        // The title view exists once per row, not once per slot, and is shown only when the
        // adapter's top flag is set.
        target.mTextViewTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_produce_title, "field 'mTextViewTitle'"), R.id.text_view_produce_title, "field 'mTextViewTitle'");
    }

    /**
     * Nulls the same nineteen fields that bind sets so that the holder no longer references the
     * views. A field added to bind has to be cleared here too.
     */
    @Override
    public void unbind(T target) {
        target.mImageViewCommodity0 = null;
        target.mImageViewSellOut0 = null;
        target.mTextViewCommodity0 = null;
        target.mImageViewCommodityTag0 = null;
        target.mImageViewCommodityTag01 = null;
        target.mImageViewCommodity1 = null;
        target.mImageViewSellOut1 = null;
        target.mTextViewCommodity1 = null;
        target.mImageViewCommodityTag1 = null;
        target.mImageViewCommodityTag11 = null;
        target.rl0 = null;
        target.rl1 = null;
        target.mTextViewPrice0 = null;
        target.mTextViewPriceOld0 = null;
        target.mTextViewPriceDollar0 = null;
        target.mTextViewPrice1 = null;
        target.mTextViewPriceOld1 = null;
        target.mTextViewPriceDollar1 = null;
        target.mTextViewTitle = null;
    }
}
