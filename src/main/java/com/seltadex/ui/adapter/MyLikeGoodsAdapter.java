/*
 * Binds a list of goods to rows that show a name, an image and a price. An overlay marks goods
 * whose status is not "1". getView reuses a holder stored in the view's tag and refills it only
 * when the item has a status.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.MyLikeGoodsData;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class MyLikeGoodsAdapter extends ObjectListAdapter<MyLikeGoodsData.DataEntity> {

    private LayoutInflater inflater;

    public MyLikeGoodsAdapter(Context context, List<MyLikeGoodsData.DataEntity> items) {
        super(context, items);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is kept as the view's tag, so recycled rows skip the id lookups.
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mylikegoods, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyLikeGoodsData.DataEntity item = items.get(position);
        String status = item.getStatus();
        // With a null or empty status nothing is rebound, so a recycled row keeps the previous
        // item's name, image, price and overlay.
        if (!TextUtils.isEmpty(status)) {
            // Status "1" hides the overlay. Any other non-empty value, such as "0", shows it.
            if (status.equals("1")) {//在售
                holder.textViewDelBg.setVisibility(View.GONE);
            } else {//已下架
                holder.textViewDelBg.setVisibility(View.VISIBLE);
            }


            holder.itemText.setText((item.getName()));
            //加载图片
            ImageLoader.display(item.getMain_image(), holder.itemImg);
            holder.itemMoney.setText(PriceFormatter.formatPrice(item.getSell_price()));
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_tv_mylikegoods_text)
        TextView itemText;
        @Bind(R.id.item_mylikegoods_pic)
        ImageView itemImg;
        @Bind(R.id.item_tv_mylikegoods_money)
        TextView itemMoney;
        @Bind(R.id.text_view_del_bg)
        TextView textViewDelBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
