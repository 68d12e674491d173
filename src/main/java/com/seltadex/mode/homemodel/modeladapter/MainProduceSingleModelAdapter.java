/*
 * Shows one product as a home-page item, always taken from element 0 of the adapter's data
 * whatever position onBindItemView receives. The top flag toggles a tip text. The bind then fills
 * the image, name, sell price, dollar amount and struck-through market price, and makes the whole
 * item open the product details.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.ProduceListEntity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class MainProduceSingleModelAdapter extends BaseHomeModelAdapter<ProduceListEntity, MainProduceSingleModelAdapter.ViewHolder> {

    /**
     * Read on each bind to show or hide the tip text, so setTop must be called before binding.
     */
    private boolean mIsTop;

    public boolean isTop() {
        return mIsTop;
    }

    public void setTop(boolean top) {
        mIsTop = top;
    }

    public MainProduceSingleModelAdapter(List<ProduceListEntity> produceModels, Context context) {
        super(produceModels, context);
    }

    @Override
    public ViewHolder createViewHolder() {
        // The annotation silences the lint warning about inflating with a null parent.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.item_model_main_produce, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemView(ViewHolder viewHolder, int i) {
        if (mIsTop) {
            viewHolder.mTextViewTip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTextViewTip.setVisibility(View.GONE);
        }

        // The position i is not used: every bind shows item 0, so the data must hold at least one
        // item.
        ProduceListEntity produceModel = getData().get(0);
        ImageLoader.display(produceModel.getImage(), viewHolder.mImageViewProduce);
        viewHolder.mTextViewTitle.setText(produceModel.getName());
        viewHolder.mTextViewPrice.setText(PriceFormatter.formatMoney(getContext(), produceModel.getSell_price()));
        // Unlike the two-product adapter, the dollar view is filled even when the amount is 0, and
        // the old-price position is never changed.
        viewHolder.mTextViewPriceDollar.setText(PriceFormatter.formatPrice(produceModel.getDollar()));
        viewHolder.mTextViewCounters.setText(PriceFormatter.formatMoney(getContext(), produceModel.getMarket_price()));
        viewHolder.mTextViewCounters.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The listener captures the item fetched at bind time, not the item at click time.
        viewHolder.itemView.setOnClickListener(view -> ShopDetailsActivityABTest.launch(mContext, produceModel.getProduce_id()));
    }

    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        @Bind(R.id.image_view_produce)
        ImageView mImageViewProduce;
        @Bind(R.id.text_view_title)
        TextView mTextViewTitle;
        @Bind(R.id.text_view_price)
        TextView mTextViewPrice;
        @Bind(R.id.text_view_price_dollar)
        TextView mTextViewPriceDollar;
        @Bind(R.id.text_view_counters)
        TextView mTextViewCounters;
        @Bind(R.id.text_view__produce_tip)
        TextView mTextViewTip;
        @Bind(R.id.line)
        View line;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
