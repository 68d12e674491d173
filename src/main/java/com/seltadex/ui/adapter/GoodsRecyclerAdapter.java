/*
 * Shows ProduceListEntity products as RecyclerView cards, each with a main image, name, selling
 * price and struck-through market price. Tapping a card opens the product detail screen.
 * onCreateViewHolder and onBindViewHolder only delegate to the public createHolder and bindHolder.
 * setData swaps the list and forces a full refresh. getItemCount reports zero for a null list, so
 * bindHolder is never asked for a position in it.
 */
package com.seltadex.ui.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.ProduceListEntity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class GoodsRecyclerAdapter extends RecyclerView.Adapter<GoodsRecyclerAdapter.ViewHolder> {
    /**
     * May be null. getItemCount treats null and empty the same way, as zero items.
     */
    private List<ProduceListEntity> products;

    /**
     * The constructor.
     *
     * @param products data.
     */
    public GoodsRecyclerAdapter(List<ProduceListEntity> products) {
        this.products = products;
    }

    public void setData(List<ProduceListEntity> products) {
        // Assigning the list alone does not redraw anything. notifyDataSetChanged makes
        // RecyclerView re-query the count and rebind the visible cards.
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Returns the count of the data.
     *
     * @return the count of the data or 0.
     */
    @Override
    public int getItemCount() {
        return (products == null || products.isEmpty()) ? 0 : products.size();
    }

    @SuppressWarnings("all")
    @Override
    public GoodsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GoodsRecyclerAdapter.ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // The card is inflated against parent so that its layout attributes resolve. attachToRoot
        // is false because RecyclerView adds the view itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_recycler, parent, false);
        return new GoodsRecyclerAdapter.ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, int position) {
        // position is always within 0 to getItemCount() - 1, so products is non-null here.
        ProduceListEntity entity = products.get(position);
        ImageLoader.display(entity.getMain_image(), holder.mImageViewGoodsRecycler);
        holder.mTextViewGoodsRecyclerTitle.setText(entity.getName());
        // Each price is turned into a string with String.valueOf before formatting with the
        // application context. For example, a sell price of 99.0 is passed on as "99.0".
        holder.mTextViewGoodsRecyclerPrice.setText(PriceFormatter.formatMoney(App.appContext, String.valueOf(entity.getSell_price())));
        holder.mTextViewGoodsRecyclerPriceOld.setText(PriceFormatter.formatMoney(App.appContext, String.valueOf(entity.getMarket_price())));
        // setFlags replaces the paint's whole flag set with just the strike-through flag; it does
        // not add the flag to the existing ones.
        holder.mTextViewGoodsRecyclerPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The listener is reset on every bind. Its lambda captures this bind's entity, so a
        // recycled card opens the product it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, entity, v));
    }

    /**
     * Item click.
     *
     * @param holder view holder.
     * @param entity data.
     * @param v      clicked view.
     */
    static void onItemClick(ViewHolder holder, ProduceListEntity entity, View v) {
        // The numeric id becomes a string through concatenation with an empty string, so an id of
        // 42 is passed as "42".
        ShopDetailsActivityABTest.launch(holder.itemView.getContext(),entity.getProduce_id()+"");
    }

    /**
     * View holder,implement by ButterKnife.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_view_goods_recycler)
        ImageView mImageViewGoodsRecycler;
        @Bind(R.id.text_view_goods_recycler_title)
        TextView mTextViewGoodsRecyclerTitle;
        @Bind(R.id.text_view_goods_recycler_price)
        TextView mTextViewGoodsRecyclerPrice;
        @Bind(R.id.text_view_goods_recycler_price_old)
        TextView mTextViewGoodsRecyclerPriceOld;
        @Bind(R.id.relative_price)
        RelativeLayout mRelativePrice;

        /**
         * The constructor.
         *
         * @param view item view.
         */
        ViewHolder(View view) {
            // super stores view as itemView, which bindHolder later uses for the click listener
            // and onItemClick uses for its context.
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
