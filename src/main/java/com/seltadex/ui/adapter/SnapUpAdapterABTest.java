/*
 * Shows snap-up products in a RecyclerView, followed by one extra row that opens a web page.
 * getItemCount adds that row whenever the list is non-empty, and bindItem picks the kind of row by
 * position. Product rows show an entry and open its detail screen when tapped. The last row shows
 * the more-image and opens WebViewActivity with the page url, title, subtitle and type given to
 * the constructor.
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
import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

/**
 * 快抢专区的显示
 */
public class SnapUpAdapterABTest extends RecyclerView.Adapter<SnapUpAdapterABTest.ViewHolder> {
    private Context context;

    private List<SnapUp.DataEntity.ProduceListEntity> items;
    private String pageUrl;
    private String title;
    private String subtitle;
    private int type;

    /**
     * Every argument is stored as it is. pageUrl, title, subtitle and type are read only when the
     * trailing row is tapped.
     */
    public SnapUpAdapterABTest(List<SnapUp.DataEntity.ProduceListEntity> items, Context context, String pageUrl, String title, String subtitle, int type) {
        this.context = context;
        this.items = items;
        this.pageUrl = pageUrl;
        this.type = type;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public SnapUpAdapterABTest.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_snap_up_abtest, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SnapUpAdapterABTest.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(final ViewHolder holder, int position) {

        // With three products getItemCount is 4, so positions 0 to 2 take this branch and position
        // 3 takes the else branch. Comparing against getItemCount() - 1 keeps items.get(position)
        // inside the list.
        if (position < getItemCount() - 1) {
            // The more-image is hidden on each bind because a holder that last showed the trailing
            // row may be reused for a product.
            holder.mImageViewMore.setVisibility(View.GONE);
            final SnapUp.DataEntity.ProduceListEntity item = items.get(position);
            fillItemViews(item, position
                    , holder.mImageViewSnapUp0, holder.mTextViewSnapUpTitle0
                    , holder.mTextViewSnapUpPrice0, holder.mTextViewSnapUpPriceOld0);
            // The lambda captures the final entry for this position. The tapped view is passed on
            // but not used to open the detail screen.
            holder.itemView.setOnClickListener(view -> openProductDetail(item, view));
        } else {
            // the last item is the "more" entry
            holder.mImageViewMore.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind, so a reused holder never keeps the click
            // action of an earlier product.
            holder.itemView.setOnClickListener(view -> openWebPage(view));
        }

    }

    void openProductDetail(SnapUp.DataEntity.ProduceListEntity item, View view) {
        ShopDetailsActivityABTest.launch(context, item.getProduce_id());
    }

    final void openWebPage(View view) {
        // items.get(0) always has an entry here, because the trailing row exists only when the
        // list is non-empty. The first product's image goes along with the stored page values.
        WebViewActivity.startActivity(context, pageUrl, title, subtitle, items.get(0).getImage(), type);
    }

    private void fillItemViews(SnapUp.DataEntity.ProduceListEntity item, int position
            , ImageView image, TextView title, TextView price, TextView priceOld) {

        ImageLoader.display(item.getImage(), image);
        title.setText(item.getProduce_name());
        price.setText(PriceFormatter.formatMoney(context, item.getPrice()));
        priceOld.setText(PriceFormatter.formatMoney(context, item.getSell_price()));
        // setFlags leaves only the strike-through flag on the paint, so the old price appears
        // crossed out.
        priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // one extra item for the trailing "more" entry
        return items == null || items.isEmpty() ? 0 : items.size() + 1;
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
