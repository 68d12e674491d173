/*
 * Shows a grid whose first cell is a fixed entry image for posting, followed by one image cell per
 * post. Positions are shifted by one: getCount adds the entry cell, and getItem and getView read
 * posts at position - 1. Every cell is sized to the same square, computed once from the screen
 * width.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.MySendPost;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class MySendPostAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MySendPost.DataEntity> posts;
    private LayoutInflater inflater;
    private int itemSize;

    public MySendPostAdapter(Context context, List<MySendPost.DataEntity> posts) {
        super();
        this.context = context;
        // The cast requires the caller to pass an ArrayList. Any other List type throws
        // ClassCastException here.
        this.posts = (ArrayList<MySendPost.DataEntity>) posts;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int space = context.getResources().getDimensionPixelSize(R.dimen.collect_post_grid_spacing);
        // Three columns, each reduced by twice the spacing: a 1080 px screen with 10 px spacing
        // gives 360 - 20 = 340 px.
        itemSize = PriceFormatter.getScreenWidth() / 3 - space * 2;
    }

    /**
     * 第一项为发帖入口，其后为帖子
     */
    @Override
    public int getCount() {
        // With null or empty posts the grid still has one cell, the entry cell. Five posts give
        // six cells.
        return posts != null && !posts.isEmpty() ? posts.size() + 1: 1;
    }

    @Override
    public Object getItem(int position) {
        // Shifted by one like getView; the entry cell has no post.
        return position == 0 ? null : posts.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_collect_post_gv_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.post_gv_item.getLayoutParams().width = itemSize;
        holder.post_gv_item.getLayoutParams().height = itemSize;

        // Setting the entry image here also resets a recycled cell that last showed a post.
        if(position == 0){
            holder.post_gv_item.setImageResource(R.mipmap.act_my_post_msg_fatie);
        }else{
            final MySendPost.DataEntity item = posts.get(position - 1);
            ImageLoader.display(item.getImage(), holder.post_gv_item);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.collect_post_gv_item)
        ImageView post_gv_item;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
