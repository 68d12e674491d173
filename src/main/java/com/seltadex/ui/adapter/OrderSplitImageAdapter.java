/*
 * Shows a sub-order's product images as fixed-size square tiles in a RecyclerView.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seltadex.mode.SubPaySelectormode;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.ImageLoader;

import java.util.List;

/**
 * 拆单商品图: the product images of one sub-order, in a row.
 */
public class OrderSplitImageAdapter extends RecyclerView.Adapter<OrderSplitImageAdapter.ViewHolder> {

    private Context context;
    private List<SubPaySelectormode.DataEntity.SubOrdersEntity.DetailsEntity> details;

    public OrderSplitImageAdapter(Context context, List<SubPaySelectormode.DataEntity.SubOrdersEntity.DetailsEntity> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each tile is a plain ImageView made in code, so there is no layout file. The view type
        // is ignored because every row is the same.
        ImageView imageView = new ImageView(context);
        int size = DensityUtils.dpToPx(context, 60);
        // Both sides use the same 60 dp value, and CENTER_CROP fills the square without distorting
        // the image.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoader.display(details.get(position).getMain_image(), (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null details list shows no tiles.
        return details == null ? 0 : details.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
