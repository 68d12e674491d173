/*
 * One home row holding up to two products from the list it was given, with an optional section
 * title above. bindItem fills each half from pair: image, name, formatted price, and a click that
 * opens ShopDetailsActivity with that product's id. A missing second product hides its half. The
 * ViewHolder caches both halves' views in parallel arrays indexed 0 and 1.
 */
package com.seltadex.ui.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltadex.R;
import com.seltadex.mode.ProduceListEntity;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

/**
 * APP首页-商品列表-一行: one or two products side by side; a tap on one opens its details.
 */
public class ShoppingRowItemTypeAdapter extends BaseHomeItemAdapter<ShoppingRowItemTypeAdapter.ViewHolder> {

    /**
     * Expected to hold one or two products; bindItem only ever reads the first two.
     */
    private List<ProduceListEntity> pair;
    private boolean showTitle;

    public ShoppingRowItemTypeAdapter(List<ProduceListEntity> pair) {
        this.pair = pair;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_model_produce;
    }

    @Override
    public ViewHolder createItemHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        holder.title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        // Both halves are set on every bind because the holder may be recycled from a row that
        // showed two products, or different ones.
        for (int i = 0; i < 2; i++) {
            if (i >= pair.size()) {
                // An odd last row keeps the empty half, so the single cell keeps its width.
                holder.cells[i].setVisibility(View.INVISIBLE);
                continue;
            }
            final ProduceListEntity produce = pair.get(i);
            holder.cells[i].setVisibility(View.VISIBLE);
            ImageLoader.display(produce.getImage(), holder.images[i]);
            holder.names[i].setText(produce.getName());
            holder.prices[i].setText(PriceFormatter.formatMoney(holder.itemView.getContext(), produce.getSell_price()));
            // The lambda captures this bind's product, and setting it replaces any listener a
            // recycled cell still had.
            holder.cells[i].setOnClickListener(v -> ShopDetailsActivity.start(v.getContext(), produce.getProduce_id()));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        /**
         * The arrays are parallel: entry i of each belongs to the same half, matching the _0 and
         * _1 view ids.
         */
        View[] cells = new View[2];
        ImageView[] images = new ImageView[2];
        TextView[] names = new TextView[2];
        TextView[] prices = new TextView[2];

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.text_view_produce_title);
            cells[0] = view.findViewById(R.id.rl_model_produce_0);
            cells[1] = view.findViewById(R.id.rl_model_produce_1);
            images[0] = view.findViewById(R.id.image_view_commodity_0);
            images[1] = view.findViewById(R.id.image_view_commodity_1);
            names[0] = view.findViewById(R.id.text_view_commodity_0);
            names[1] = view.findViewById(R.id.text_view_commodity_1);
            prices[0] = view.findViewById(R.id.text_view_price_0);
            prices[1] = view.findViewById(R.id.text_view_price_1);
        }
    }
}
