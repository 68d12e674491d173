/*
 * Shows products in a two-column grid, one square cell each, with a picture, an optional tag badge
 * and a name padded to two lines. The constructor sizes the cells from the screen width. getView
 * reuses a ViewHolder for each recycled row, sets the column spacer by position parity and hands
 * the row to showView for its content. clearData and addAllData change the backing list and then
 * refresh.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.homemodel.MainProduce;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.view.MyImageView;
import com.seltadex.utils.DisplayImageUtils;
import com.seltadex.utils.PriceFormatter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.xiaopan.sketch.DisplayOptions;
import me.xiaopan.sketch.SketchImageView;

public class MainAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The list passed to the constructor is kept, not copied, so clearData also empties the
     * caller's list.
     */
    private List<MainProduce.DataEntity.ProduceEntity> mData;
    private RelativeLayout.LayoutParams mLp;
    private DisplayOptions mOptions;
    private int mItemWidth;
    int mMargin = 10;
    private Integer[] mBanners;


    public MainAdapter(Context context, List<MainProduce.DataEntity.ProduceEntity> data) {
        mBanners = new Integer[]{R.mipmap.header_main_banner, R.mipmap.header_main_banner, R.mipmap.header_main_banner};
        mData = data;
        mContext = context;
        // The dimension resource replaces the default of 10 before it is used for sizing.
        mMargin = (int) context.getResources().getDimension(R.dimen.header_main_vertical_spacing);
        int screenWidth = PriceFormatter.getScreenWidth();
        // Two cells share the width left after three margins, one on each side and one for the
        // gap: a 1080-pixel screen with a 30-pixel margin gives (1080 - 90) / 2 = 495.
        mItemWidth = (screenWidth - mMargin * 3) / 2;
        // One square LayoutParams instance is shared by every cell's image.
        mLp = new RelativeLayout.LayoutParams(mItemWidth, mItemWidth);
        mOptions = new DisplayOptions();
        mOptions.setResize(mItemWidth, mItemWidth);
    }

    private void showView(int position, final ViewHolder holder, int width) {
        final MainProduce.DataEntity.ProduceEntity data = mData.get(position);

        String url = data.getImage();

        //降低内存
        DisplayImageUtils.getPicasso(mContext);
        Picasso.with(mContext)
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .tag(App.PICASSO_TAG)
                .into(holder.mImageViewCommodity);


        //商品标签
        String tag = data.getTag();
        // A null or empty tag skips this block and leaves the badge's visibility as it was.
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("0")) {//无
                holder.mImageViewCommodityTag.setVisibility(View.GONE);
            } else if (tag.equals("1")) {//特卖
                DisplayImageUtils.displayImageNoPlaceHolder(mContext, R.mipmap.tag_commodity_sale, holder.mImageViewCommodityTag);
                holder.mImageViewCommodityTag.setVisibility(View.VISIBLE);
            } else if (tag.equals("2")) {//最新
                DisplayImageUtils.displayImageNoPlaceHolder(mContext, R.mipmap.tag_commodity_new, holder.mImageViewCommodityTag);
                holder.mImageViewCommodityTag.setVisibility(View.VISIBLE);
            } else if (tag.equals("3")) {//热消
                DisplayImageUtils.displayImageNoPlaceHolder(mContext, R.mipmap.tag_commodity_hot, holder.mImageViewCommodityTag);
                holder.mImageViewCommodityTag.setVisibility(View.VISIBLE);
            } else {//爆款
                DisplayImageUtils.displayImageNoPlaceHolder(mContext, R.mipmap.tag_commodity_bao, holder.mImageViewCommodityTag);
                holder.mImageViewCommodityTag.setVisibility(View.VISIBLE);
            }
        }


        holder.mTextViewCommodity.setText(data.getName());
        // The line count is known only after layout, so the check is posted to run later.
        holder.mTextViewCommodity.post(new Runnable() {
            @Override
            public void run() {
                // A one-line name gets a trailing newline, and a count of zero gets two blank
                // lines, so every cell keeps a two-line text height.
                int lineCount = holder.mTextViewCommodity.getLineCount();
                if (lineCount == 1) {
                    holder.mTextViewCommodity.setText(data.getName() + "\n");
                } else if (lineCount <= 0) {
                    holder.mTextViewCommodity.setText("\n\n");
                }

            }
        });
    }

    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    public void addAllData(List<MainProduce.DataEntity.ProduceEntity> data) {
        // Creates the list when none was given, so addAllData works after a null constructor
        // argument.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null && !mData.isEmpty() ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds the row's bound views; ButterKnife fills the annotated fields when the holder is
     * constructed.
     */
    public static class ViewHolder {
        @Bind(R.id.image_view_commodity)
        SketchImageView mImageViewCommodity;
        @Bind(R.id.image_view_commodity_tag)
        MyImageView mImageViewCommodityTag;
        @Bind(R.id.text_view_commodity)
        TextView mTextViewCommodity;
        @Bind(R.id.view_right)
        View mViewRight;
        @Bind(R.id.view_left)
        View mViewLeft;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row inflates item_main and stores its holder as the view tag; a recycled row
        // reads the holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Even positions sit in the left column and odd ones in the right: position 4 shows
        // mViewLeft and hides mViewRight.
        if (position % 2 == 0) {
            holder.mViewRight.setVisibility(View.GONE);
            holder.mViewLeft.setVisibility(View.VISIBLE);
        } else {
            holder.mViewRight.setVisibility(View.VISIBLE);
            holder.mViewLeft.setVisibility(View.GONE);
        }

        holder.mImageViewCommodity.setLayoutParams(mLp);
        showView(position, holder, mItemWidth);

        // A new listener is set on each bind, so the captured position matches the row now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailsActivity.start(mContext, mData.get(position).getProduce_id());

            }
        });

        return convertView;
    }

}
