/*
 * Shows recommended products in a RecyclerView when a search finds nothing; each row gets an
 * image, a name and a two-part price, and tapping it opens ShopDetailsActivity for that product.
 * onCreateViewHolder inflates R.layout.shopping into a ViewHolder whose views ButterKnife binds,
 * and onBindViewHolder fills them from dataList. Every row's price text is built in the one
 * SpannableStringBuilder and set of span objects that the adapter holds.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.numa.tagflowlayout.TagFlowLayout;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.SearchEmptyRecommend;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.view.MImageView;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ListUtil;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

/**
 *无搜索结果页面，推荐商品的adapter
 */
public class SearchEmptyAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed to the constructor; getItemCount and bindViewHolder read it directly.
     */
    private List<SearchEmptyRecommend.DataEntity> dataList;
    /**
     * Shared by every tag TextView that setupTags creates; only its left margin of 10 is set, in
     * the constructor.
     */
    private ViewGroup.MarginLayoutParams itemLayoutParams = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
    ForegroundColorSpan accentColorSpan = new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.colorAccent));
    /**
     * The true argument makes both size spans use dip units: 18dp for the selling price and 12dp
     * for the original price.
     */
    AbsoluteSizeSpan largeSizeSpan = new AbsoluteSizeSpan(18, true);
    ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.color_999999));
    AbsoluteSizeSpan smallSizeSpan = new AbsoluteSizeSpan(12, true);
    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
    /**
     * Side length for product images: one third of the screen width after subtracting 1, so a
     * width of 1081 gives (1081 - 1) / 3 = 360.
     */
    private final int itemWidth;

    public SearchEmptyAdapter(List<SearchEmptyRecommend.DataEntity> dataEntities) {
        dataList = dataEntities;
        itemLayoutParams.leftMargin = 10;
        itemWidth = (PriceFormatter.getScreenWidth() - 1) / 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping, parent, false));
    }

    public void bindViewHolder(final ViewHolder holder, int position) {
        // Every row's image box gets the same height of itemWidth.
        holder.shoppingImage.getLayoutParams().height = itemWidth;
        final SearchEmptyRecommend.DataEntity item = dataList.get(position);
        ImageLoader.display(item.getMain_image(), holder.shoppingImage);
        holder.shoppingName.setText(item.getName());
        holder.shoppingTag.setVisibility(View.GONE);
        holder.shoppingCartAdd.setVisibility(View.GONE);
        setPriceText(item.getSell_price(), item.getMarket_price(), holder.shoppingPrice);
        // The listener captures this row's item, so a recycled holder gets a new listener on each
        // bind and opens the product it currently shows.
        holder.itemView.setOnClickListener(v -> ShopDetailsActivity.start(holder.itemView.getContext(), item.getProduce_id()));
    }

    /**
     * Fills a TagFlowLayout from a comma-separated string: null or empty text hides and disables
     * it, otherwise each piece becomes a 10-size TextView using the shared margin params.
     */
    private void setupTags(TagFlowLayout flowLayout, final Context context, String tags) {
        if (TextUtils.isEmpty(tags)) {
            flowLayout.setVisibility(View.INVISIBLE);
            flowLayout.setEnabled(false);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.setEnabled(true);
            final String[] tagArray = tags.split(",");
            // A non-empty string can still split to nothing: ",," gives an empty array and lands
            // in the else branch, while "a,b" gives two tags.
            if (tagArray.length > 0) {
                flowLayout.setAdapter(new com.example.numa.tagflowlayout.TagAdapter(tagArray) {
                    @Override
                    public View getView(com.example.numa.tagflowlayout.FlowLayout parent, int position, Object t) {
                        TextView tagTV = new TextView(context);
                        tagTV.setTextColor(context.getResources().getColor(R.color.shopping_tag_color_selector));
                        tagTV.setBackgroundResource(R.drawable.shopping_tag_selector);
                        tagTV.setTextSize(10F);
                        tagTV.setLayoutParams(itemLayoutParams);
                        tagTV.setText(tagArray[position]);
                        return tagTV;
                    }
                });
                flowLayout.setVisibility(View.VISIBLE);
            } else {
                flowLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Writes price and original price, separated by two spaces, into the shared priceBuilder:
     * accent color and 18dp for the first part, then strikethrough, gray and 12dp for the second.
     */
    private void setPriceText(String price, String orginalPrice, TextView textView) {
        Context context = textView.getContext();
        String priceContent = PriceFormatter.formatMoney(context, price);
        String orginalPriceConent = PriceFormatter.formatMoney(context, orginalPrice);
        int priceLen = priceContent.length();
        int orginalPriceLen = orginalPriceConent.length();
        priceContent += "  " + orginalPriceConent;
        int len = priceContent.length();
        // Replacing the whole content and calling setSpan again with the same span objects moves
        // each span to its new range instead of adding another.
        priceBuilder.replace(0, priceBuilder.length(), priceContent);
        priceBuilder.setSpan(accentColorSpan, 0, priceLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        priceBuilder.setSpan(largeSizeSpan, 0, priceLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The original price range is counted from the end: for a 5-character price and a
        // 6-character original, len is 5 + 2 + 6 = 13, so these spans cover 7 to 13 and the first
        // two cover 0 to 5.
        priceBuilder.setSpan(strikethroughSpan, len - orginalPriceLen, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        priceBuilder.setSpan(grayColorSpan, len - orginalPriceLen, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        priceBuilder.setSpan(smallSizeSpan, len - orginalPriceLen, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(priceBuilder);
    }

    @Override
    public int getItemCount() {
        // The size is read only when ListUtil.isEmpty reports the list as non-empty.
        return ListUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.shopping_view)
        RelativeLayout shoppingView;
        @Bind(R.id.shopping_image)
        MImageView shoppingImage;
        @Bind(R.id.shopping_title)
        TextView shoppingName;
        @Bind(R.id.shopping_tag)
        TagFlowLayout shoppingTag;
        @Bind(R.id.shopping_price)
        TextView shoppingPrice;
        @Bind(R.id.shopping_cart_add)
        MImageView shoppingCartAdd;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
