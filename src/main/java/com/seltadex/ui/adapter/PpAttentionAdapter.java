/*
 * Shows attention items as square images, each sized from the screen width once in the constructor
 * and loaded by ImageLoader from the item's small image. Rows reuse their holder through the view
 * tag.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.PpAttention;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class PpAttentionAdapter extends ObjectListAdapter<PpAttention.DataBean> {

    private int itemWidth;
    public PpAttentionAdapter(Context context, List<PpAttention.DataBean> items) {
        super(context, items);
        final int spacing = context.getResources().getDimensionPixelSize(R.dimen.model_spacing);
        final int width = PriceFormatter.getScreenWidth();
        // Takes three spacings off the screen width and splits the rest in three with integer
        // division. For example, a 1080 px screen and 20 px spacing give (1080 - 60) / 3 = 340 px.
        itemWidth = (width - spacing * 3)/3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_attention_pp,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        PpAttention.DataBean item = items.get(position);
        // Width and height are both set to itemWidth on every bind, keeping each image square
        // before the image load starts.
        viewHolder.post_gv_pic.getLayoutParams().width = itemWidth;
        viewHolder.post_gv_pic.getLayoutParams().height = itemWidth;
        ImageLoader.display(item.getSmall_image(), viewHolder.post_gv_pic);
        return convertView;
    }

    static class ViewHolder{
        @Bind(R.id.item_pp_gv_pic)
        ImageView post_gv_pic;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
