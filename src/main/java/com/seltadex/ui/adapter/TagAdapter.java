/*
 * Shows an array of product tag strings in a RecyclerView, one text view per tag. Each row is
 * inflated from miao_good_tag without a parent. onBindViewHolder then sets the row's size,
 * margins, centring and text.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.utils.DensityUtils;

/**
 * 商品标签adapter
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {
    private Context context;
    private String[] tags;

    public TagAdapter(Context context, String[] tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.miao_good_tag, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Layout params are built fresh on every bind: wrap-content width, 21 for the height and 6
        // for each side margin, each passed through DensityUtils.dpToPx. They are then set on the
        // tag text view.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dpToPx(context, 21.0F));
        params.leftMargin = DensityUtils.dpToPx(context, 6.0F);
        params.rightMargin = DensityUtils.dpToPx(context, 6.0F);
        holder.tvTag.setLayoutParams(params);
        holder.tvTag.setGravity(Gravity.CENTER);
        holder.tvTag.setText(tags[position]);
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows, so tags[position] is only read for indexes below
        // tags.length.
        return tags == null ? 0 : tags.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_tag)
        TextView tvTag;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
