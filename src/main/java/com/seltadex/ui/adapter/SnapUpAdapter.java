/*
 * Shows snap-up products in a RecyclerView, one row per list entry. Each row is inflated from
 * item_snap_up, and its holder's constructor binds the views through ButterKnife. bindItem then
 * fills the image, name, current price and crossed-out old price from the entry at that position.
 * The list and context given to the constructor are stored as they are and read on every bind.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.homemodel.SnapUp;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

/**
 * 快抢专区的显示
 */
public class SnapUpAdapter extends RecyclerView.Adapter<SnapUpAdapter.ViewHolder> {
    private Context context;
    private List<SnapUp.DataEntity.ProduceListEntity> items;

    public SnapUpAdapter(List<SnapUp.DataEntity.ProduceListEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public SnapUpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent and handed straight to a new holder, whose
        // constructor binds the five view fields.
        View view = LayoutInflater.from(context).inflate(R.layout.item_snap_up, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SnapUpAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(final ViewHolder holder, int position) {
        // position indexes items directly, and it stays in range because getItemCount reports
        // items.size() for a non-empty list. The holder's more-image view is left untouched here.
        fillItemViews(items.get(position), position
                , holder.mImageViewSnapUp0, holder.mTextViewSnapUpTitle0
                , holder.mTextViewSnapUpPrice0, holder.mTextViewSnapUpPriceOld0);
    }

    private void fillItemViews(SnapUp.DataEntity.ProduceListEntity item, int position
            , ImageView image, TextView title, TextView price, TextView priceOld) {

        ImageLoader.display(item.getImage(), image);
        title.setText(item.getProduce_name());
        price.setText(PriceFormatter.formatMoney(context, item.getPrice()));
        priceOld.setText(PriceFormatter.formatMoney(context, item.getSell_price()));
        // setFlags replaces the paint's flag set with the strike-through flag alone, so the old
        // price is drawn crossed out beside the current one.
        priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows, so bindItem is never asked for a
        // position in a null list.
        return items == null || items.isEmpty() ? 0 : items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_view_snap_up_0)
        ImageView mImageViewSnapUp0;
        @Bind(R.id.image_view_more)
        ImageView mImageViewMore;
        @Bind(R.id.text_view_snap_up_title_0)
        TextView mTextViewSnapUpTitle0;
        @Bind(R.id.text_view_snap_up_price_0)
        TextView mTextViewSnapUpPrice0;
        @Bind(R.id.text_view_snap_up_price_old_0)
        TextView mTextViewSnapUpPriceOld0;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
