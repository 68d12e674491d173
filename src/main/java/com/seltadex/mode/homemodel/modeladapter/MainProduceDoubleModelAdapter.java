/*
 * Shows products two per row on the home page, filling slot 0 and slot 1 from items 0 and 1 of the
 * adapter's data. The constructor derives a square image size from the screen width, and
 * onBindItemView applies it and toggles the row title with the top flag. It then calls showView
 * for slot 0 and, only when there are at least two items, for slot 1. showView fills one slot's
 * image, tag badges, sold-out badge, name and prices, moves the old-price view depending on the
 * dollar amount, and attaches a click that opens the product details. showImageTag and
 * getTagResourseId turn the comma-separated tag string into image resources.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.ProduceListEntity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.ui.view.MyImageView;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class MainProduceDoubleModelAdapter extends BaseHomeModelAdapter<ProduceListEntity, MainProduceDoubleModelAdapter.ViewHolder> {
    /**
     * Side length in pixels of each slot's square product image. The half-screen initial value is
     * replaced by the constructor before any bind uses it.
     */
    private int mWidth = PriceFormatter.getScreenWidth() / 2;
    /**
     * Read on every bind, so setTop must be called before the row is bound for the title
     * visibility to change.
     */
    private boolean mIsTop;

    public boolean isTop() {
        return mIsTop;
    }

    public void setTop(boolean top) {
        mIsTop = top;
    }

    public MainProduceDoubleModelAdapter(List<ProduceListEntity> produceModels, Context context) {
        super(produceModels, context);
        int spacing = (int) context.getResources().getDimension(R.dimen.header_main_vertical_spacing);
        // Three spacings are subtracted before halving. For example, a 1080 px screen with a 24 px
        // spacing gives (1080 - 72) / 2 = 504 px per image. getDimension returns a float in
        // pixels, which the cast truncates.
        mWidth = (PriceFormatter.getScreenWidth() - spacing * 3) / 2;
    }

    @Override
    public ViewHolder createViewHolder() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_model_produce, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemView(ViewHolder viewHolder, int i) {
        // The title belongs to the whole row, so it is toggled once here rather than per slot.
        if (mIsTop){
            viewHolder.mTextViewTitle .setVisibility(View.VISIBLE);
        }else{
            viewHolder.mTextViewTitle .setVisibility(View.GONE);
        }

        // The layout params are changed in place on each bind so that both images stay square at
        // mWidth.
        viewHolder.mImageViewCommodity0.getLayoutParams().width = mWidth;
        viewHolder.mImageViewCommodity0.getLayoutParams().height = mWidth;
        viewHolder.mImageViewCommodity1.getLayoutParams().width = mWidth;
        viewHolder.mImageViewCommodity1.getLayoutParams().height = mWidth;
        // Slot 0 is always filled from item 0, so the data must hold at least one item.
        showView(0, viewHolder.mImageViewCommodity0, viewHolder.mTextViewCommodity0, viewHolder.mImageViewCommodityTag0, viewHolder.mImageViewCommodityTag01, viewHolder.rl0, viewHolder.mImageViewSellOut0,
                viewHolder.mTextViewPrice0, viewHolder.mTextViewPriceDollar0, viewHolder.mTextViewPriceOld0);
        // rl1 is set back to VISIBLE before showView runs, because showView only attaches the
        // click listener to a visible container. INVISIBLE, unlike GONE, keeps the second slot's
        // space in the row when there is a single item.
        if (mData.size() >= 2) {
            viewHolder.rl1 .setVisibility(View.VISIBLE);
            showView(1, viewHolder.mImageViewCommodity1, viewHolder.mTextViewCommodity1, viewHolder.mImageViewCommodityTag1, viewHolder.mImageViewCommodityTag11, viewHolder.rl1, viewHolder.mImageViewSellOut1,
                    viewHolder.mTextViewPrice1, viewHolder.mTextViewPriceDollar1, viewHolder.mTextViewPriceOld1);
        } else {
            viewHolder.rl1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * i is the data index for this slot: 0 for the first set of views and 1 for the second. The
     * remaining parameters are that slot's views, passed in so that one method serves both slots.
     */
    private void showView(int i, ImageView imageViewCommodity, TextView textViewCommodity, ImageView imageViewCommodityTag1, ImageView imageViewCommodityTag2, RelativeLayout rl, ImageView imageViewSellOut,
                          TextView textViewPrice, TextView textViewPriceDollar, TextView textViewOld) {
        ProduceListEntity produceListEntity = getData().get(i);
        ImageLoader.display(produceListEntity.getImage(), imageViewCommodity);
        showImageTag(imageViewCommodityTag1, imageViewCommodityTag2, produceListEntity.getTag());
        // An empty or null stock string hides the sold-out badge, so a recycled view does not
        // keep the previous item's state.
        if (!TextUtils.isEmpty(produceListEntity.getStoke())) {
            //0是没有库存
            if (produceListEntity.getStoke().equals("0")) {
                imageViewSellOut.setVisibility(View.VISIBLE);

            } else {
                imageViewSellOut.setVisibility(View.INVISIBLE);
            }
        } else {
            imageViewSellOut.setVisibility(View.INVISIBLE);
        }
        textViewCommodity.setText(produceListEntity.getName());
        textViewPrice.setText(PriceFormatter.formatMoney(mContext, produceListEntity.getSell_price()));
        // When the dollar amount is 0, the dollar view is hidden and the old price sits to the
        // right of the price, bottom-aligned. Otherwise the dollar amount takes that place and the
        // old price drops below the price.
        if (produceListEntity.getDollar() == 0) {
            textViewPriceDollar.setVisibility(View.GONE);
            // New LayoutParams are built on every bind instead of editing the existing ones. That
            // way rules added by the other branch on an earlier bind of a recycled view do not
            // remain.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in raw pixels, so 20 and the 15 below do not scale with
            // screen density.
            params.leftMargin = 20;
            params.addRule(RelativeLayout.ALIGN_BOTTOM, textViewPrice.getId());
            params.addRule(RelativeLayout.RIGHT_OF, textViewPrice.getId());
            textViewOld.setLayoutParams(params);
        } else {
            textViewPriceDollar.setVisibility(View.VISIBLE);
            textViewPriceDollar.setText(PriceFormatter.formatPrice(produceListEntity.getDollar()));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 20;
            params.addRule(RelativeLayout.ALIGN_BOTTOM, textViewPrice.getId());
            params.addRule(RelativeLayout.RIGHT_OF, textViewPrice.getId());
            textViewPriceDollar.setLayoutParams(params);

            // The old price gets a 15 px top margin and the same 20 px left inset as the dollar
            // view, placing it under the price line.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.topMargin = 15;
            params1.leftMargin = 20;
            params1.addRule(RelativeLayout.BELOW, textViewPrice.getId());
            textViewOld.setLayoutParams(params1);
        }
        textViewOld.setText(PriceFormatter.formatMoney(mContext, produceListEntity.getMarket_price()));
        // The market price is drawn struck through to mark it as the old price next to the sell
        // price.
        textViewOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The lambda reads getData().get(i) when the click happens rather than when the view is
        // bound. It therefore opens whichever item holds index i at that moment.
        if (rl.getVisibility() == View.VISIBLE) {
            rl.setOnClickListener(view -> {
                ProduceListEntity item = getData().get(i);
                ShopDetailsActivityABTest.launch(getContext(), item.getProduce_id());
            });
        }
    }

    /**
     * 处理标签
     *
     * @param mImageViewCommodityTag0 标签1
     * @param mImageViewCommodityTag01 标签2
     * @param imageTag                标签标记
     */
    private void showImageTag(ImageView mImageViewCommodityTag0, ImageView mImageViewCommodityTag01, String imageTag) {
        // A null or empty tag string leaves both tag images as they were.
        if (!TextUtils.isEmpty(imageTag)) {
            // String.split drops trailing empty strings. So "3,5" gives two entries, "2" gives
            // one, "1,2,4" gives three of which only the first two are used, and "," gives none,
            // which falls to the branch that clears both images.
            String[] split = imageTag.split(",");
            if (split.length == 1) {
                int resourseId1 = getTagResourseId(split[0]);
                mImageViewCommodityTag0.setImageResource(resourseId1);
                // With a single tag, the second image is given -1, the same value getTagResourseId
                // returns for an unrecognised tag.
                mImageViewCommodityTag01.setImageResource(-1);
            } else if (split.length > 1) {
                int resourseId1 = getTagResourseId(split[0]);
                int resourseId2 = getTagResourseId(split[1]);
                mImageViewCommodityTag0.setImageResource(resourseId1);
                mImageViewCommodityTag01.setImageResource(resourseId2);
            } else {
                mImageViewCommodityTag0.setImageResource(-1);
                mImageViewCommodityTag01.setImageResource(-1);
            }
        }
    }

    /**
     * 处理标签
     *
     * @param tag 标签
     */
    private int getTagResourseId(String tag) {
        // Stays -1 for any tag outside "1" to "8", including an empty entry such as the first one
        // in ",3". The switch cannot see a null tag because split never yields null elements.
        int resourseId = -1;
        switch (tag) {
            case "1":
                resourseId = R.mipmap.image_tag_1;
                break;
            case "2":
                resourseId = R.mipmap.image_tag_2;
                break;
            case "3":
                resourseId = R.mipmap.image_tag_3;
                break;
            case "4":
                resourseId = R.mipmap.image_tag_4;
                break;
            case "5":
                resourseId = R.mipmap.image_tag_5;
                break;
            case "6":
                resourseId = R.mipmap.image_tag_6;
                break;
            case "7":
                resourseId = R.mipmap.image_tag_7;
                break;
            case "8":
                resourseId = R.mipmap.image_tag_8;
                break;
        }
        return resourseId;
    }

    /**
     * Holds the views of both product slots and the shared row title. The fields are
     * package-visible so that the ViewBinder class can assign them directly.
     */
    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        @Bind(R.id.image_view_commodity_0)
        MyImageView mImageViewCommodity0;
        @Bind(R.id.image_view_sell_out_0)
        ImageView mImageViewSellOut0;
        @Bind(R.id.text_view_commodity_0)
        TextView mTextViewCommodity0;
        @Bind(R.id.image_view_commodity_tag_0)
        MyImageView mImageViewCommodityTag0;
        @Bind(R.id.image_view_commodity_tag_0_1)
        MyImageView mImageViewCommodityTag01;
        @Bind(R.id.image_view_commodity_1)
        MyImageView mImageViewCommodity1;
        @Bind(R.id.image_view_sell_out_1)
        ImageView mImageViewSellOut1;
        @Bind(R.id.text_view_commodity_1)
        TextView mTextViewCommodity1;
        @Bind(R.id.image_view_commodity_tag_1)
        MyImageView mImageViewCommodityTag1;
        @Bind(R.id.image_view_commodity_tag_1_1)
        MyImageView mImageViewCommodityTag11;
        @Bind(R.id.rl_model_produce_0)
        RelativeLayout rl0;
        @Bind(R.id.rl_model_produce_1)
        RelativeLayout rl1;
        @Bind(R.id.text_view_price_0)
        TextView mTextViewPrice0;
        @Bind(R.id.text_view_counters_0)
        TextView mTextViewPriceOld0;
        @Bind(R.id.text_view_price_dollar_0)
        TextView mTextViewPriceDollar0;
        @Bind(R.id.text_view_price_1)
        TextView mTextViewPrice1;
        @Bind(R.id.text_view_counters_1)
        TextView mTextViewPriceOld1;
        @Bind(R.id.text_view_price_dollar_1)
        TextView mTextViewPriceDollar1;
        @Bind(R.id.text_view_produce_title)
        TextView mTextViewTitle;

        ViewHolder(View v) {
            super(v);
            // Fills every @Bind field through the matching ViewBinder. It must run here, before
            // onBindItemView reads any field.
            ButterKnife.bind(this, v);
        }
    }
}
