/*
 * Shows a list of followed goods, one row per entry of the inherited items list: getView inflates
 * or reuses a row, gets its ButterKnife-bound holder from the tag, then sets the name, the status
 * marker, the follow count label and the picture of the good at that position.
 */
package com.seltadex.ui.adapter;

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
import com.seltadex.mode.MhwAttention;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class MhwAttentionAdapter extends ObjectListAdapter<MhwAttention.DataBean> {

    private LayoutInflater inflater;

    public MhwAttentionAdapter(Context context, List<MhwAttention.DataBean> initialItems) {
        super(context, initialItems);
        // The inflater is fetched once here and reused for every new row built in getView.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Holder for {@link MhwAttentionAdapter}.
     */
    static class ViewHolder {
        @Bind(R.id.item_mhw_imgv_pic)
        ImageView itemMhwImgvPic;
        @Bind(R.id.item_mhw_tv_content)
        TextView itemXxTvContent;
        @Bind(R.id.item_mhw_tv_num)
        TextView itemMhwTvNum;
        @Bind(R.id.item_mhw_rlout)
        RelativeLayout itemMhwrlout;
        @Bind(R.id.item_mhw_imgv_over)
        ImageView imagv_over;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    int index;
    int status=1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_attention_mhw, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MhwAttention.DataBean good = items.get(position);
        holder.itemXxTvContent.setText(good.getGood_name());
        // status 1 hides the "over" marker
        if(good.getGood_status()==1){
            holder.imagv_over.setVisibility(View.GONE);
        }else{
            // Any other status shows the marker; both branches set visibility because a reused row
            // keeps the value from its last good.
            holder.imagv_over.setVisibility(View.VISIBLE);
        }
        // Counts of 1000 or more show the fixed capped label, e.g. 2500 gives the same text as
        // 1000, while 999 shows the prefix followed by 999.
        if (good.getFocus_count()==1000||good.getFocus_count()>1000) {
            holder.itemMhwTvNum.setText("关注1000+");
        } else {
            holder.itemMhwTvNum.setText("关注" + good.getFocus_count());
        }
        ImageLoader.display(good.getGood_image(), holder.itemMhwImgvPic);
        return convertView;
    }
}
