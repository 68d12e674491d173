/*
 * List adapter for XxAttention.DataBean entries. Each row shows the item's bargain image and name
 * over a translucent background, plus an overlay image whose visibility follows the bargain
 * status. Rows are recycled through convertView, with a ViewHolder stored as the tag, so view
 * lookups happen only when a row is first inflated. Because every bound value is set again on
 * every call, a recycled row never keeps another item's data.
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
import com.seltadex.mode.XxAttention;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class XxAttentionAdapter extends ObjectListAdapter<XxAttention.DataBean> {
    private LayoutInflater inflater;
    int  columnCount  = 1;
    int  selectedIndex;

    public XxAttentionAdapter(Context contex, List<XxAttention.DataBean> list) {
        super(contex,list);
        // The inflater is taken from the context once at construction and reused for every row.
        this.inflater = (LayoutInflater)contex.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the parent's layout params without
            // adding the view; the list adds it itself.
            convertView = inflater.inflate(R.layout.item_attention_xx, parent, false);
            holder = new XxAttentionAdapter.ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (XxAttentionAdapter.ViewHolder) convertView.getTag();
        }
        // Alpha 60 of 255 leaves the row background about 24% opaque; it is set on every bind.
        holder.itemXxRout.getBackground().setAlpha(60);
        XxAttention.DataBean data = items.get(position);
        // Status 2 hides the item_xx_imgv_over image; other status values show it.
        if( data.getBargain_status() == 2){
            holder.imagv_over.setVisibility(View.GONE);

        } else {
            holder.imagv_over.setVisibility(View.VISIBLE);
        }
        // The name and image are set on every bind, so a recycled row always shows the current
        // item.
        holder.itemXxTvContent.setText(data.getBargain_name());

        ImageLoader.display(data.getBargain_image(), holder.itemXxImgvPic);


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_xx_imgv_pic)
        ImageView itemXxImgvPic;
        @Bind(R.id.item_xx_tv_content)
        TextView itemXxTvContent;
        @Bind(R.id.item_xx_rlout)
        RelativeLayout itemXxRout;
        @Bind(R.id.item_xx_imgv_over)
        ImageView imagv_over;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
