/*
 * Renders each GoodsEvaluate.DataEntity as a list row with reviewer avatar, name, time and text,
 * plus up to three pictures taken from a comma-separated image string. getView inflates a row only
 * when it has no view to recycle and caches a ViewHolder in the view's tag, so later calls only
 * rebind data. Rows are read from the superclass's items list by position. Every image, avatar or
 * picture, goes through ImageLoader.display.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.GoodsEvaluate;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class GoodsEvaluateAdapter extends ObjectListAdapter<GoodsEvaluate.DataEntity> {
    /**
     * Fetched once in the constructor from the context's layout inflater service and reused for
     * every new row.
     */
    private LayoutInflater inflater;

    public GoodsEvaluateAdapter(Context context, List<GoodsEvaluate.DataEntity> items) {
        super(context, items);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle. The new row is inflated against viewGroup
        // with attachToRoot false, so the list attaches it itself.
        if (view == null) {
            view = inflater.inflate(R.layout.item_goods_evaluate, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled row already carries the holder stored in its tag when it was first
            // inflated.
            holder = (ViewHolder) view.getTag();
        }
        GoodsEvaluate.DataEntity entity = items.get(position);
        holder.itemUserName.setText(entity.getName());
        holder.itemTime.setText(entity.getCreate_time());
        holder.itemContent.setText(entity.getContent());
        ImageLoader.display(entity.getHeader_img(), holder.itemUserico);
        String image = entity.getImage();
        // A null or empty image string hides the whole picture row.
        if (TextUtils.isEmpty(image)) {
            holder.itemLoutPic.setVisibility(View.GONE);
        } else {
            // For example, "a.jpg,b.jpg" gives two entries. Because split drops trailing empty
            // strings, "a.jpg," gives one entry.
            String[] pics = image.split(",");
            if (pics == null) {
                holder.itemLoutPic.setVisibility(View.GONE);
            } else if (pics.length == 0) {
                holder.itemLoutPic.setVisibility(View.GONE);
            } else {
                holder.itemLoutPic.setVisibility(View.VISIBLE);
                // With one picture, only the first image view is shown. The second and third are
                // hidden so that views recycled from richer rows do not show stale pictures.
                if (pics.length == 1) {
                    if (!TextUtils.isEmpty(pics[0])) {
                        ImageLoader.display(pics[0], holder.itemContentPic1);
                        holder.itemContentPic1.setVisibility(View.VISIBLE);
                        holder.itemContentPic2.setVisibility(View.GONE);
                        holder.itemContentPic3.setVisibility(View.GONE);
                    }
                } else if (pics.length == 2) {
                    if (!TextUtils.isEmpty(pics[0]) && !TextUtils.isEmpty(pics[1])) {
                        ImageLoader.display(pics[0], holder.itemContentPic1);
                        ImageLoader.display(pics[1], holder.itemContentPic2);
                        holder.itemContentPic1.setVisibility(View.VISIBLE);
                        holder.itemContentPic2.setVisibility(View.VISIBLE);
                        holder.itemContentPic3.setVisibility(View.GONE);
                    }
                } else if (pics.length >= 3) {
                    if (!TextUtils.isEmpty(pics[0]) && !TextUtils.isEmpty(pics[1]) && !TextUtils.isEmpty(pics[2])) {
                        ImageLoader.display(pics[0], holder.itemContentPic1);
                        ImageLoader.display(pics[1], holder.itemContentPic2);
                        ImageLoader.display(pics[2], holder.itemContentPic3);
                        holder.itemContentPic1.setVisibility(View.VISIBLE);
                        holder.itemContentPic2.setVisibility(View.VISIBLE);
                        holder.itemContentPic3.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.item_goods_evaluate_img_uico)
        ImageView itemUserico;
        @Bind(R.id.item_goods_evaluate_tv_name)
        TextView itemUserName;
        @Bind(R.id.item_goods_evaluate_tv_time)
        TextView itemTime;
        @Bind(R.id.item_goods_evaluate_tv_content)
        TextView itemContent;
        @Bind(R.id.item_goods_evaluate_img_content_pic1)
        ImageView itemContentPic1;
        @Bind(R.id.item_goods_evaluate_img_content_pic2)
        ImageView itemContentPic2;
        @Bind(R.id.item_goods_evaluate_img_content_pic3)
        ImageView itemContentPic3;
        @Bind(R.id.item_goods_evaluate_lout_pic)
        LinearLayout itemLoutPic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
