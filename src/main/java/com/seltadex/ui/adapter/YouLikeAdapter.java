/*
 * List adapter for YouLikeMode.DataEntity items. Each row shows the good's image at a fixed
 * height, its name and a follower count capped at 1000+, and sets a click listener on the image
 * for that position. Rows are recycled through the view's tag holding a ViewHolder, and every
 * value is set again on each bind.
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
import com.seltadex.mode.YouLikeMode;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class YouLikeAdapter extends ObjectListAdapter<YouLikeMode.DataEntity> {



    public YouLikeAdapter(Context c, List<YouLikeMode.DataEntity> data) {
        super(c,data);

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if(view == null)
        {
            // With null as the parent, the root layout params of you_like_layout are not applied;
            // the image height is set in code instead.
            view = LayoutInflater.from(context).inflate(R.layout.you_like_layout,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else
        {
            holder = (ViewHolder) view.getTag();
        }
        // The params are rebuilt on every bind, with full width and a height from
        // DensityUtils.dpToPx for 200; they are RelativeLayout params, so the image's parent must
        // be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(context, 200));
        holder.imgYouLike.setLayoutParams(layoutParams);

        ImageLoader.display(items.get(position).getGood_image(), holder.imgYouLike);
        // The threshold is inclusive: 999 shows the exact number, while 1000 or 2500 both show the
        // fixed 1000+ text.
        if(items.get(position).getFocus_count()>=1000){
            holder.tvFocusNum.setText("已有1000+人关注");

        }else{
            holder.tvFocusNum.setText("已有" + items.get(position).getFocus_count() + "人关注");

        }
        holder.tvTitle.setText(items.get(position).getGood_name());


        // A new listener is set on every bind so a recycled row's image points at its current
        // position, not the position it had before.
        holder.imgYouLike.setOnClickListener(new YouLikeChatClickListener(this, position));





        return view;
    }


    static class ViewHolder {
        @Bind(R.id.img_you_like) ImageView imgYouLike;
        @Bind(R.id.tv_title) TextView tvTitle;
        @Bind(R.id.tv_focus_num) TextView tvFocusNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
