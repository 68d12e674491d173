/*
 * Shows brand products, each with an image, a name, a formatted sell price and a struck-through
 * market price, using ObjectListAdapter's context and items. getView reuses the holder stored in
 * the view's tag, or inflates brand_details_lay_out and makes one. It then fills the views from
 * the item at that position and attaches a BrandDetailsClickListener that carries the adapter and
 * the position.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.BrandDetails;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class BrandDetailsAdapter extends ObjectListAdapter<BrandDetails.DataEntity> {

    /**
     * Takes a raw List, so the element type is not checked at the call; a wrong element type
     * surfaces as a ClassCastException when getView reads an item.
     */
    public BrandDetailsAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.brand_details_lay_out, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String image = "";
        if (items != null && !items.isEmpty()) {
            image = items.get(position).getMain_image();
        }
        ImageLoader.display(image, viewHolder.imageViewBrandDetails);

        // Appending "" turns the sell price into its string form before formatMoney formats it
        // with the context.
        viewHolder.tvSellPrice.setText(PriceFormatter.formatMoney(context, items.get(position).getSell_price() + ""));
        viewHolder.tvBrandDetailDescribe.setText(items.get(position).getName());

        // Paint.setFlags replaces all of the paint's flags with strike-through only. Every bind,
        // including on a recycled row, leaves the old price struck through.
        viewHolder.brandDetailsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        viewHolder.brandDetailsOldPrice.setText(PriceFormatter.formatMoney(context, items.get(position).getMarket_price() + ""));

        // A new listener is made on each bind, so a recycled row reports the position it shows now
        // rather than the one it showed before.
        convertView.setOnClickListener(new BrandDetailsClickListener(this, position));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.image_view_brand_details)
        ImageView imageViewBrandDetails;

        @Bind(R.id.tv_brand_detail_describe)
        TextView tvBrandDetailDescribe;

        @Bind(R.id.tv_sell_price)
        TextView tvSellPrice;

        @Bind(R.id.brand_details_old_price)
        TextView brandDetailsOldPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
