/*
 * Lists the user's group-buy entries, showing product, warehouse, title, member count, price,
 * image and a status label for each. getView recycles rows through a tagged ViewHolder and sets a
 * click listener per row. The status string decides both the label and where a click goes: "1"
 * opens order details, "0" opens the join screen in invite mode, and "-1" does nothing. getStatus
 * must not return null, since equals is called on it.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.MySpell_All;
import com.seltadex.ui.activity.JoinBuyActivity;
import com.seltadex.ui.activity.OrderDetailsActivity;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class MySpellAllAdapter extends BaseListAdapter<MySpell_All.DataBean> {
    private LayoutInflater inflater;


    public MySpellAllAdapter(Context context, List<MySpell_All.DataBean> list) {
        super(context, list);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_my_spell, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        final MySpell_All.DataBean bean = list.get(position);
        // Appends a fixed suffix to the member count, so a count of 3 shows as "3人团".
        holder.itemSpellTvNumber.setText(bean.getNumber() + "人团");
        holder.itemSpellTvProduceName.setText(bean.getProduce_name());
        holder.itemSpellTvTitle.setText(bean.getTitle());
        holder.itemSpellTvWarehouseName.setText(bean.getWarehouse_name());
        holder.itemSpellTvPrice.setText("¥" + bean.getPrice());
        ImageLoader.display(bean.getMain_image(), holder.itemSpellImgImag);

        // Only "1", "-1" and "0" set the label. Any other status leaves the text a recycled row
        // already showed.
        if (bean.getStatus().equals("1")) {

            holder.itemSpellTvStatus.setText("拼团成功");
        } else if (bean.getStatus().equals("-1")) {

            holder.itemSpellTvStatus.setText("拼团失败");

        } else if (bean.getStatus().equals("0")) {

            holder.itemSpellTvStatus.setText("拼团进行中");
        }


        // The listener is replaced on every bind so it captures this position's bean rather than a
        // recycled row's.
        view.setOnClickListener(v -> handleItemClick(bean, v));
        return view;
    }

    /**
     * 项目点击事件
     *
     * @param item
     * @param view
     */
    private void handleItemClick(final MySpell_All.DataBean item, View view) {

        // Success opens the order details; the item carries no order number or order status.
        if (item.getStatus().equals("1")) {
            OrderDetailsActivity.start(context, null, item.getOid(), 0);
        } else if (item.getStatus().equals("-1")) {  //拼团失败

        } else if (item.getStatus().equals("0")) {
            // Passes the entry's product id, team id and main image, using the context held by the
            // base adapter.
            JoinBuyActivity.start(context,item.getProduce_id(),item.getTeam_id(),item.getMain_image(),JoinBuyActivity.TYPE_INVITE);

        }

    }

    /**
     * Caches the row's nine views; it is stored as the row view's tag and bound once in the
     * constructor.
     */
    static class ViewHolder {


        @Bind({R.id.item_spell_tv_status})
        TextView itemSpellTvStatus;
        @Bind({R.id.item_spell_img_imag})
        ImageView itemSpellImgImag;
        @Bind({R.id.item_spell_tv_produce_name})
        TextView itemSpellTvProduceName;
        @Bind({R.id.item_spell_tv_warehouse_name})
        TextView itemSpellTvWarehouseName;
        @Bind({R.id.item_spell_tv_title})
        TextView itemSpellTvTitle;
        @Bind({R.id.item_spell_tv_number})
        TextView itemSpellTvNumber;
        @Bind({R.id.item_spell_tv_price})
        TextView itemSpellTvPrice;
        @Bind({R.id.linearLayout})
        LinearLayout linearLayout;
        @Bind({R.id.linearLayout2})
        LinearLayout linearLayout2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
