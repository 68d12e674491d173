/*
 * List adapter for activity notices: each row shows an ActivityInfrom.DataBean's title, content,
 * formatted creation time and image. Rows are reused through a ViewHolder stored as the view tag.
 * Every field is rewritten on each bind, so a recycled row never keeps old text.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.ActivityInfrom;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

/**
 * 活动通知的适配器
 */
public class ActivtiyInfromAdaper extends ObjectListAdapter<ActivityInfrom.DataBean> {

    private LayoutInflater inflater;

    public ActivtiyInfromAdaper(Context context, List<ActivityInfrom.DataBean> items) {
        super(context, items);
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivtiyInfromAdaper.ViewHolder holder = null;
        if (convertView == null) {
            // Passing the parent with attachToRoot false lets the row's XML layout params apply
            // without adding the row to the parent.
            convertView = inflater.inflate(R.layout.item_activity_inform, parent, false);
            holder = new ActivtiyInfromAdaper.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ActivtiyInfromAdaper.ViewHolder) convertView.getTag();
        }
        ActivityInfrom.DataBean dataBean= items.get(position);
        holder.itemActivityInformName.setText(dataBean.getMessage_title());
        holder.itemActivityInformContent.setText(dataBean.getMessage_content());
        // The parsed create_time is multiplied by 1000L in long arithmetic before
        // PriceFormatter.formatDateTime formats it; e.g. 1500000000 becomes 1500000000000, a value
        // past the int range.
        holder.itemActivityInformTime.setText(PriceFormatter.formatDateTime(PriceFormatter.parseLong(dataBean.getCreate_time())*1000L));
        ImageLoader.display(dataBean.getActivity_img(),holder.itemActivityInformImg);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_activity_inform_name)
        TextView itemActivityInformName;
        @Bind(R.id.item_activity_inform_time)
        TextView itemActivityInformTime;
        @Bind(R.id.item_activity_inform_img)
        ImageView itemActivityInformImg;
        @Bind(R.id.item_activity_inform_content)
        TextView itemActivityInformContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
