/*
 * Shows the goods of an order being confirmed, each row with image, name, formatted price and
 * quantity. In compact mode the quantity is plain text under the name. Otherwise a stepper is
 * shown whose increase and decrease listeners get the adapter, item, holder and position. The
 * constructor fixes the mode and, outside compact mode, writes the starting quantity into the
 * first item.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.ConfirmOrder;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class OrderGoodsAdapter extends ObjectListAdapter<ConfirmOrder.DataEntity.ProducesEntity> {
    private boolean compact;
    private int initialNum;

    public OrderGoodsAdapter(Context context, List<ConfirmOrder.DataEntity.ProducesEntity> list, boolean compact, int initialNum) {
        super(context, list);
        this.compact = compact;
        this.initialNum = initialNum;
        // Outside compact mode the list needs at least one item, since the first is read
        // unconditionally; initialNum 2 stores "2" as its num.
        if (!compact) {
            items.get(0).setNum(initialNum + "");
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View itemView;
        if (null == convertView) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder) itemView.getTag();
        }
        ConfirmOrder.DataEntity.ProducesEntity goods = items.get(position);
        // The thumbnail is preferred; the full image is used when the thumbnail is null or empty.
        if (TextUtils.isEmpty(goods.getThumb())) {
            ImageLoader.display(goods.getImage(), holder.mImgMain);
        } else {
            ImageLoader.display(goods.getThumb(), holder.mImgMain);
        }
        if (compact) {
            // Compact rows hide the stepper and pin the price to the bottom left and the count to
            // the bottom right, aligned with the name's edges; the bottom padding of 20 is in
            // pixels.
            holder.mNumContainer.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams1.addRule(RelativeLayout.ALIGN_LEFT, R.id.tv_name);
            holder.mTvPrice.setLayoutParams(layoutParams1);
            holder.mTvPrice.setPadding(0, 0, 0, 20);

            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams2.addRule(RelativeLayout.ALIGN_RIGHT, R.id.tv_name);
            holder.mTvNum.setLayoutParams(layoutParams2);
            holder.mTvNum.setPadding(0, 0, 0, 20);
        } else {
            holder.mNumContainer.setVisibility(View.VISIBLE);
            holder.mTvNum.setVisibility(View.GONE);
        }
        // Both count texts are filled whatever the mode; a num of "2" shows "2" in the stepper and
        // "X 2" in the compact text.
        holder.mTvNum2.setText(goods.getNum());
        holder.mTvNum.setText("X " + goods.getNum());
        holder.mTvPrice.setText(PriceFormatter.formatMoney(context, goods.getSell_price()));
        holder.mTvName.setText(goods.getName());
        // New listeners on each bind carry this row's item, holder and position, so a recycled
        // row's buttons act on the item it now shows.
        holder.mTvNumAdd.setOnClickListener(new OrderGoodsIncreaseListener(this, goods, holder, position));
        holder.mTvNumDelete.setOnClickListener(new OrderGoodsDecreaseListener(this, goods, holder, position));
        return itemView;
    }

    static class ViewHolder {
        @Bind(R.id.img_main)
        ImageView mImgMain;
        @Bind(R.id.tv_num)
        TextView mTvNum;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_num_delete)
        ImageView mTvNumDelete;
        @Bind(R.id.tv_num2)
        TextView mTvNum2;
        @Bind(R.id.tv_num_add)
        ImageView mTvNumAdd;
        @Bind(R.id.num_container)
        LinearLayout mNumContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a row position and its count.
     */
    public static class NumberPair {
        public int position;
        public int count;

        public NumberPair(int position, int count) {
            this.position = position;
            this.count = count;
        }
    }

}
