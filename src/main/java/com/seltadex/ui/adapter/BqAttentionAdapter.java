/*
 * Shows attention tags as rows of name text plus a square picture, built on ObjectListAdapter's
 * context and items. The constructor computes the picture's side length once from the screen
 * width. getView then reuses or inflates item_attention_bq, applies that size and loads the tag
 * image for each position.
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
import com.seltadex.mode.BqAttention;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class BqAttentionAdapter extends ObjectListAdapter<BqAttention.DataBean> {

    /**
     * Side length in pixels shared by every row's picture, fixed when the adapter is created.
     */
    private int itemWidth;

    public BqAttentionAdapter(Context context, List<BqAttention.DataBean> items) {
        super(context, items);
        int modelSpacing = context.getResources().getDimensionPixelSize(R.dimen.model_spacing);
        // Takes three spacings from the screen width and halves the rest. For example, a 1080px
        // screen with 20px spacing gives (1080 - 60) / 2 = 510px.
        itemWidth = (PriceFormatter.getScreenWidth() - modelSpacing * 3) / 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_attention_bq, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BqAttention.DataBean tag = items.get(position);
        holder.post_tv_name.setText(tag.getTag_name());
        // Setting both width and height to itemWidth keeps the picture square on every bind,
        // including on recycled rows.
        holder.post_gv_pic.getLayoutParams().width = itemWidth;
        holder.post_gv_pic.getLayoutParams().height = itemWidth;
        ImageLoader.display(tag.getTag_image(), holder.post_gv_pic);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_attention_bq_imgv_pic)
        ImageView post_gv_pic;
        @Bind(R.id.item_attention_bq_tv_name)
        TextView post_tv_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
