/*
 * Lays out the collected posts' images as square cells sized from the screen width.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seltadex.R;
import com.seltadex.mode.UserCollectLists;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

/**
 * 我收藏的帖子: a grid of the collected posts' pictures, three to a row as in MySendPostAdapter.
 */
public class MyCollectPostListAdapter extends BaseListAdapter<UserCollectLists.DataEntity> {

    private int itemSize;

    public MyCollectPostListAdapter(Context context, List<UserCollectLists.DataEntity> list) {
        super(context, list);
        int space = context.getResources().getDimensionPixelSize(R.dimen.collect_post_grid_spacing);
        // Integer math: for example, a 1080 px screen and 10 px spacing give 1080 / 3 − 20 = 340
        // px per side.
        itemSize = PriceFormatter.getScreenWidth() / 3 - space * 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.user_collect_post_gv_item, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.collect_post_gv_item);
        // The size is set on every bind, so recycled cells stay square at the same size.
        image.getLayoutParams().width = itemSize;
        image.getLayoutParams().height = itemSize;
        ImageLoader.display(list.get(position).getImage(), image);
        return convertView;
    }
}
