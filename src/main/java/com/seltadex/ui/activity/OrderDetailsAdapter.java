/*
 * Fills one list row per order line item (DetailsEntity) with an image, name, formatted price,
 * quantity and a clickable state label. getView reuses a row's ViewHolder when it is given a
 * convertView. It picks one of two quantity views from the order-level mStatus, then lets
 * setStatusText adjust the label from the item's own status. setStatusListener attaches a click
 * handler that computes price * number - reduce and opens a money-return, goods-return or
 * after-sale screen. setmStatus supplies the order status and is_return; until it is called,
 * mStatus is 0 and is_return is null.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.adapter.MyBaseAdapter;
import com.seltadex.utils.DisplayImageUtils;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class OrderDetailsAdapter extends MyBaseAdapter<OrderDetails.DataEntity.DetailsEntity> {

    /**
     * Order-level status. 800 and 804 change the row layout and can hide labels, while 801 and 803
     * steer which screen a click on an item with status 0 opens.
     */
    private int mStatus;
    private String is_return;

    public OrderDetailsAdapter(Context context, List<OrderDetails.DataEntity.DetailsEntity> data) {
        super(context, data);
    }

    /**
     * Redraws the rows after storing both values, since every row's layout and click target depend
     * on them.
     */
    public void setmStatus(int status, String is_return){
        this.mStatus = status;
        this.is_return = is_return;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // New rows inflate the layout and keep their holder in the tag, while recycled rows reuse
        // it. Every view property set below must be set again on each call, or values from another
        // position carry over.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_details_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // For order status 800 or 804, count2 is shown and the container is moved. Otherwise
        // count1 is shown and the label is made visible before setStatusText may hide it.
        if(mStatus == 800 || mStatus == 804){
            holder.tvOrderDetailsGoodsCount1.setVisibility(View.GONE);
            holder.tvOrderDetailsGoodsCount2.setVisibility(View.VISIBLE);
            // Runs on every such bind, including recycled rows whose container was already moved.
            setPosition(holder);
        }else{
            holder.tvOrderDetailsGoodsCount1.setVisibility(View.VISIBLE);
            holder.tvOrderDetailsGoodsCount2.setVisibility(View.GONE);

            //设置状态的显示
            holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
        }

        // Both count views get the same "x N" text, so whichever one is visible shows the current
        // quantity.
        holder.tvOrderDetialsGoodsPrice.setText(PriceFormatter.formatMoney(mContext, mData.get(position).getPrice()));
        holder.tvOrderDetailsGoodsName.setText(mData.get(position).getName());
        DisplayImageUtils.displayImage(mContext, mData.get(position).getMain_image(), holder.imgOrderDetailsIc);
        holder.tvOrderDetailsGoodsCount1.setText("x " + mData.get(position).getNumber());
        holder.tvOrderDetailsGoodsCount2.setText("x " + mData.get(position).getNumber());
        //设置状态文字显示
        setStatusText(mContext, mStatus, holder, mData.get(position));
        //设置按钮点击事件
        setStatusListener(holder, mData.get(position), is_return);
        return convertView;
    }

    /**
     * Switches on the item's parsed status, and the order status only decides whether the label is
     * hidden. For item status 0, order status 800 or 804 hides the label and any other shows
     * goods_state[0]. For 600, 601, 602, 700 and 701, only 804 hides it.
     */
    private void setStatusText(Context mContext, int status, ViewHolder holder, OrderDetails.DataEntity.DetailsEntity goods) {
        switch (PriceFormatter.parseInt(goods.getStatus())){
            case 0:
                if(status == 804 || status == 800){
                    //隐藏按钮
                    holder.tvOrderDetailsGoodsState.setVisibility(View.GONE);
                }else{
                    holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
                    holder.tvOrderDetailsGoodsState.
                            setText(mContext.getResources().getStringArray(R.array.goods_state)[0]);
                }
                break;
            case 600:
                if(status == 804){
                    //隐藏按钮
                    holder.tvOrderDetailsGoodsState.setVisibility(View.GONE);
                }else{
                    holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
                    holder.tvOrderDetailsGoodsState.setText("售后处理中");
                }
                break;
            case 601:
                if(status == 804){
                    holder.tvOrderDetailsGoodsState.setVisibility(View.GONE);
                }else{
                    holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
                    if(goods.getExpress_status() == 0) {
                        holder.tvOrderDetailsGoodsState.setText("售后处理中");
                    }else{
                        holder.tvOrderDetailsGoodsState.setText("售后处理中");
                    }
                }
                break;
            case 602:
                if(status == 804){
                    //隐藏按钮
                    holder.tvOrderDetailsGoodsState.setVisibility(View.GONE);
                }else{
                    holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
                    holder.tvOrderDetailsGoodsState.setText("售后处理中");
                }
                break;
            case 603:
                // 603 ignores the order status. It forces count1 visible and count2 hidden,
                // overriding getView's choice for 800 or 804, and shows goods_state[4].
                holder.tvOrderDetailsGoodsCount2.setVisibility(View.GONE);
                holder.tvOrderDetailsGoodsCount1.setVisibility(View.VISIBLE);
                holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
                holder.tvOrderDetailsGoodsState.
                        setText(mContext.getResources().getStringArray(R.array.goods_state)[4]);
                break;
            case 700:
                if(status == 804){
                    //隐藏按钮
                    holder.tvOrderDetailsGoodsState.setVisibility(View.GONE);
                }else{
                    holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
                    holder.tvOrderDetailsGoodsState.setText("售后处理中");
                }
                break;
            case 701:
                if(status == 804){
                    //隐藏按钮
                    holder.tvOrderDetailsGoodsState.setVisibility(View.GONE);
                }else{
                    holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
                    holder.tvOrderDetailsGoodsState.setText("售后处理中");
                }
                break;
            case 702:
                // 702 does the same with goods_state[7], so the array needs at least eight
                // entries.
                holder.tvOrderDetailsGoodsCount2.setVisibility(View.GONE);
                holder.tvOrderDetailsGoodsCount1.setVisibility(View.VISIBLE);
                holder.tvOrderDetailsGoodsState.setVisibility(View.VISIBLE);
                holder.tvOrderDetailsGoodsState.
                        setText(mContext.getResources().getStringArray(R.array.goods_state)[7]);
                break;
            // Other item statuses keep the visibility getView set, and their text is not set here.
            default:
        }
    }

    /**
     * 设置按钮的监听等处理
     * @param holder
     * @param goods
     */
    private void setStatusListener(ViewHolder holder, final OrderDetails.DataEntity.DetailsEntity goods, final String is_return) {
        // A new listener replaces the previous one on each bind, so a recycled row's label acts on
        // its current item.
        holder.tvOrderDetailsGoodsState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拿到钱数
                long money = (PriceFormatter.parseLong(goods.getPrice()) * PriceFormatter.parseInt(goods.getNumber()))
                        - PriceFormatter.parseLong(goods.getReduce());
                switch (PriceFormatter.parseInt(goods.getStatus())){
                    case 0:
                        // For item status 0, order 801 opens the money-return screen. Order 803
                        // with is_return exactly "0" opens the goods-return screen, and every
                        // other case opens the money-return screen.
                        if(mStatus == 801) {
                            AplyReturnMoneyActivity.StartActivity(mContext, goods.getOrders_detail_id(), String.valueOf(money), String.valueOf(mStatus));
                        }else if(mStatus == 803 && "0".equals(is_return)){
                            AplyReturnGoodsActivity.StartActivity(mContext, goods.getOrders_detail_id(), String.valueOf(money), String.valueOf(mStatus), is_return);
                        }else{
                            AplyReturnMoneyActivity.StartActivity(mContext, goods.getOrders_detail_id(), String.valueOf(money), String.valueOf(mStatus));
                        }
                        break;
                    // All seven after-sale codes open one screen, which receives the raw status
                    // string rather than the parsed int.
                    case 600:
                    case 601:
                    case 602:
                    case 603:
                    case 700:
                    case 701:
                    case 702:
                        HandleAfterSellActivity.start(mContext, goods.getStatus(), goods.getOrders_detail_id());
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Re-adds contianer, vertically centred and to the right of the image. It is removed first
     * because a view that already has a parent cannot be added again.
     */
    private void setPosition(ViewHolder holder){
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.RIGHT_OF, R.id.img_order_details_ic);
        holder.parentContainer.removeView(holder.contianer);
        holder.parentContainer.addView(holder.contianer, params);
    }

    static class ViewHolder {
        @Bind(R.id.img_order_details_ic)
        ImageView imgOrderDetailsIc;
        @Bind(R.id.tv_order_details_goods_name)
        TextView tvOrderDetailsGoodsName;
        @Bind(R.id.tv_order_detials_goods_price)
        TextView tvOrderDetialsGoodsPrice;
        @Bind(R.id.tv_order_details_goods_count1)
        TextView tvOrderDetailsGoodsCount1;
        @Bind(R.id.tv_order_details_goods_count2)
        TextView tvOrderDetailsGoodsCount2;
        @Bind(R.id.tv_order_details_goods_state)
        TextView tvOrderDetailsGoodsState;
        @Bind(R.id.rl_container)
        RelativeLayout contianer;
        @Bind(R.id.parent_container)
        RelativeLayout parentContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
