/*
 * Shows the home page's big-brand module: up to two brand images taken from the first two data
 * entries, plus a fixed "more" image and a text view. Tapping a brand image opens its details with
 * the entry's id and small image. The "more" image and the text view both open the brand-selection
 * screen through toMoreBrand. The constructor also derives a square image size from the screen
 * width and keeps it in mWidth for setImageViewSize.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.homemodel.BigBrand;
import com.seltadex.ui.activity.BrandDetailsActivity;
import com.seltadex.ui.activity.SelectedBrandActivity;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class BigBrandModelAdapter extends BaseHomeModelAdapter<BigBrand.DataEntity, BigBrandModelAdapter.ViewHolder> {

    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @Bind(R.id.text_view_big_brand)
        TextView mTextView;
        @Bind(R.id.image_view_big_brand_0)
        ImageView mImageView0;
        @Bind(R.id.image_view_big_brand_1)
        ImageView mImageView1;
        @Bind(R.id.image_view_big_brand_more)
        ImageView mImageViewMore;
    }

    private int mWidth = 0;

    public BigBrandModelAdapter(List<BigBrand.DataEntity> data, Context context) {
        super(data, context);
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.model_spacing);
        // This is half the width left after three spacings. For example, a 1080 px screen with 20
        // px spacing gives (1080 - 60) / 2 = 510 px, which setImageViewSize uses as both width and
        // height.
        mWidth = (PriceFormatter.getScreenWidth() - margin * 3) / 2;
    }

    @Override
    public ViewHolder createViewHolder() {
        // With a null parent, the layout_* attributes on the layout's root element are not
        // applied.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_model_big_brand,null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        // The bind position is not used: the module always reads entries 0 and 1, so the data must
        // hold at least one entry or mData.get(0) throws.
        displayImage(holder.mImageView0,0);
        ImageLoader.display(R.mipmap.more_brand,holder.mImageViewMore);
        holder.mImageViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMoreBrand();
            }
        });
        // With a single entry the second image is hidden, and entry 1 is never read.
        if (mData.size()>=2) {
            holder.mImageView1.setVisibility(View.VISIBLE);
            displayImage(holder.mImageView1,1);
            setImageViewOnClick(holder.mImageView1,1);
        } else {
            holder.mImageView1.setVisibility(View.GONE);
        }
        setImageViewOnClick(holder.mImageView0,0);
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMoreBrand();
            }
        });
    }

    /**
     * 去品牌分类
     */
    private void toMoreBrand() {
        Intent intent = new Intent(mContext,SelectedBrandActivity.class);
        mContext.startActivity(intent);
    }

    private void setImageViewOnClick(ImageView imageView,int position) {
        // The entry is captured at bind time, so a later click opens the entry that was at this
        // index when the holder was bound.
        final BigBrand.DataEntity entity = mData.get(position);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrandDetailsActivity.start(mContext,entity.getProduce_bid(),entity.getSmall_image());
            }
        });
    }

    private void displayImage(ImageView imageView,int position) {
        ImageLoader.display(mData.get(position).getSmall_image(),imageView);
    }

    private void setImageViewSize(ImageView imageView) {
        imageView.getLayoutParams().width = mWidth;
        imageView.getLayoutParams().height = mWidth;
    }
}
