/*
 * Shows the group-buy entry on the home page: a Chinese and English title with one image that
 * opens a product's detail screen when clicked. The adapter holds one SpellGroup.DataEntity. The
 * holder gets its fields through ButterKnife binding when it is created, and bindItem fills them
 * from that entity.
 */
package com.seltadex.ui.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.SpellGroup;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.view.MImageView;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ViewUtil;

/**
 * 拼一拼 Item
 */

public class SpellGroupItemTypeAdapter extends BaseHomeItemAdapter<SpellGroupItemTypeAdapter.ViewHolder> {

    /**
     * Read on every bind and again at click time; a null value makes bindItem throw.
     */
    private SpellGroup.DataEntity data;

    public SpellGroupItemTypeAdapter(SpellGroup.DataEntity data) {
        this.data = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_spell_group;
    }

    @Override
    public ViewHolder createItemHolder(View itemView) {
        return new SpellGroupItemTypeAdapter.ViewHolder(itemView);
    }

    @Override
    public void bindItem(SpellGroupItemTypeAdapter.ViewHolder holder, int position) {
        // Titles come straight from the entity with no null checks. The note, line and root views
        // are bound but not changed here.
        holder.homeTitleText.setText(data.getTitle());
        holder.homeTitleSign.setText(data.getTitle_en());
        ImageLoader.display(data.getImage(),holder.image);
        ViewUtil.setOnClick(holder.image, click -> openProductDetails(holder, click));
    }
    /**
     * Reads the product id from the data field when the click happens, not when the item is bound.
     */
    private void openProductDetails(SpellGroupItemTypeAdapter.ViewHolder holder,Object click){
        ShopDetailsActivity.start(holder.itemView.getContext(),data.getProduce_id());
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.home_title_text)
        TextView homeTitleText;
        @Bind(R.id.home_title_line)
        View homeTitleLine;
        @Bind(R.id.home_title_sign)
        TextView homeTitleSign;
        @Bind(R.id.home_title_note)
        TextView homeTitleNote;
        @Bind(R.id.home_title_root)
        RelativeLayout homeTitleRoot;
        @Bind(R.id.spell_group_image)
        MImageView image;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
