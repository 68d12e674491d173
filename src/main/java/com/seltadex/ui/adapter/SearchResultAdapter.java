/*
 * Shows search results as two-column product cells with a square image, name, tag badges, a
 * sell-out mark and three prices. The constructor works out the cell image size once from the
 * screen width and a margin dimension, and shares one LayoutParams across all images. addData
 * appends pages of results and refreshes the list. getView fills recycled cells through the tagged
 * ViewHolder, showing the left spacer on even positions and the right one on odd positions. It
 * also attaches a ProductClickListener2 carrying the row's entity.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.Search;
import com.seltadex.ui.view.MyImageView;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter {

    Context context;
    /**
     * The initial 10 is replaced in the constructor by the pixel value of the margin dimension
     * before it is used.
     */
    int margin = 10;
    private List<Search.DataEntity> dataList;
    int itemSize;
    private RelativeLayout.LayoutParams imageLayoutParams;
    private RecyclerView.LayoutParams recyclerLayoutParams;

    public SearchResultAdapter(Context context, List<Search.DataEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
        margin = (int) context.getResources().getDimension(R.dimen.content_search_result_recyclear_view_margin);
        // two columns with a margin on each side and between them
        itemSize = (PriceFormatter.getScreenWidth() - (3 * margin)) / 2;
        // Shared by every row's image, so changing it resizes all cells at once.
        imageLayoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
    }

    public List<Search.DataEntity> getData() {
        return dataList;
    }

    /**
     * Creates the list on first use when the adapter was built with null, then appends and
     * refreshes. The datas argument must be non-null for addAll.
     */
    public void addData(List<Search.DataEntity> datas) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.addAll(datas);
        notifyDataSetChanged();
    }

    private void loadMainImage(final ViewHolder viewHolder, Search.DataEntity data) {
        ImageLoader.display(data.getMain_image(), viewHolder.mImageViewCommodity);
    }

    /**
     * Null or empty data gives 0 rows. Otherwise each entry is one row, with no header.
     */
    @Override
    public int getCount() {
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Rows are not exposed as items. getData gives callers the list itself.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Applied on each bind so every cell image gets the square size, including recycled ones.
        viewHolder.mImageViewCommodity.setLayoutParams(imageLayoutParams);
        Search.DataEntity dataEntity = dataList.get(position);
        loadMainImage(viewHolder, dataEntity);
        viewHolder.mTextViewCommodity.setText(dataEntity.getName());
        // The runnable is queued with post, so it runs on the UI thread after getView returns,
        // with the name already set.
        viewHolder.mTextViewCommodity.post(new CommodityTextRunnable(this, viewHolder, dataEntity));
        // Position 4 shows only the left spacer. Position 5 shows only the right one.
        if (position % 2 == 0) {
            viewHolder.mViewRight.setVisibility(View.GONE);
            viewHolder.mViewLeft.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mViewRight.setVisibility(View.VISIBLE);
            viewHolder.mViewLeft.setVisibility(View.GONE);
        }
        String tag = dataEntity.getTag();
        setTagImages(viewHolder.mImageViewCommodityTag, viewHolder.mImageViewCommodityTag0, tag);
        // When stoke is empty the sell-out image is hidden.
        if (!TextUtils.isEmpty(dataEntity.getStoke())) {
            // Only the exact string "0" shows the sell-out mark. INVISIBLE keeps its layout space,
            // so cells stay aligned either way.
            if (dataEntity.getStoke().equals("0")) {
                viewHolder.mImageViewSellOut.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mImageViewSellOut.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.mImageViewSellOut.setVisibility(View.INVISIBLE);
        }
        viewHolder.mTextViewPrice.setText(PriceFormatter.formatMoney(context, dataEntity.getSell_price()));
        // The market price is prefixed with the haiwai_price string. The next line reads the same
        // entry again through dataList.get(position).
        viewHolder.mTextViewOldPrice.setText(context.getString(R.string.haiwai_price) + PriceFormatter.formatMoney(context, dataEntity.getMarket_price()));
        viewHolder.mTextViewDollarPrice.setText(PriceFormatter.formatPrice(dataList.get(position).getDollar()));
        // setFlags sets the paint's flag set to STRIKE_THRU_TEXT_FLAG, which draws the old price
        // struck through.
        viewHolder.mTextViewOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A new listener per bind ties the click to this row's entity, not to the entity from the
        // view's earlier use.
        view.setOnClickListener(new ProductClickListener2(this, dataEntity));
        return view;
    }

    /**
     * Only the first two comma-separated tags are shown and any further tags are ignored. An empty
     * tag clears both images.
     */
    private void setTagImages(ImageView mImageViewCommodityTag, ImageView mImageViewCommodityTag0, String tag) {
        // Each path sets both images, so a recycled cell never keeps badges from a previous
        // product.
        if (!TextUtils.isEmpty(tag)) {
            // "3,5" gives tags 3 and 5, shown as image_tag_3 and image_tag_5. "3,5,7" shows the
            // same two badges.
            final String[] tags = tag.split(",");
            int length = tags.length;
            if (length == 1) {
                int imageRes1 = getTagImageRes(tags[0]);
                mImageViewCommodityTag.setImageResource(imageRes1);
                mImageViewCommodityTag0.setImageResource(-1);
            } else if (length > 1) {
                int imageRes1 = getTagImageRes(tags[0]);
                int imageRes2 = getTagImageRes(tags[1]);
                mImageViewCommodityTag.setImageResource(imageRes1);
                mImageViewCommodityTag0.setImageResource(imageRes2);
            } else {
                mImageViewCommodityTag.setImageResource(-1);
                mImageViewCommodityTag0.setImageResource(-1);
            }
        } else {
            mImageViewCommodityTag.setImageResource(-1);
            mImageViewCommodityTag0.setImageResource(-1);
        }
    }

    /**
     * Maps "1" through "8" to the eight tag images. Any other string, such as "9", "" or " 3",
     * returns -1.
     */
    private int getTagImageRes(String tag) {
        int imageRes = -1;
        switch (tag) {
            case "1":
                imageRes = R.mipmap.image_tag_1;
                break;
            case "2":
                imageRes = R.mipmap.image_tag_2;
                break;
            case "3":
                imageRes = R.mipmap.image_tag_3;
                break;
            case "4":
                imageRes = R.mipmap.image_tag_4;
                break;
            case "5":
                imageRes = R.mipmap.image_tag_5;
                break;
            case "6":
                imageRes = R.mipmap.image_tag_6;
                break;
            case "7":
                imageRes = R.mipmap.image_tag_7;
                break;
            case "8":
                imageRes = R.mipmap.image_tag_8;
                break;
        }
        return imageRes;
    }

    /**
     * A plain holder kept in the row view's tag, bound by ButterKnife through the generated
     * ViewBinder.
     */
    static class ViewHolder {

        @Bind(R.id.image_view_commodity)
        MyImageView mImageViewCommodity;
        @Bind(R.id.image_view_sell_out)
        MyImageView mImageViewSellOut;
        @Bind(R.id.image_view_commodity_tag)
        MyImageView mImageViewCommodityTag;
        @Bind(R.id.image_view_commodity_tag_0)
        MyImageView mImageViewCommodityTag0;
        @Bind(R.id.text_view_commodity)
        TextView mTextViewCommodity;
        @Bind(R.id.text_view_price)
        TextView mTextViewPrice;
        @Bind(R.id.text_view_old_price)
        TextView mTextViewOldPrice;
        @Bind(R.id.text_view_dollar_price)
        TextView mTextViewDollarPrice;
        @Bind(R.id.view_right)
        View mViewRight;
        @Bind(R.id.view_left)
        View mViewLeft;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
