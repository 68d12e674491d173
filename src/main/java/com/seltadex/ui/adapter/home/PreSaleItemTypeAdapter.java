/*
 * Shows the pre-sale entry on the home page. It displays a bilingual title and one image, and a
 * click on the image opens the pre-sale list screen. The adapter keeps one PreSale.DataEntity;
 * bindItem fills the holder from it, and the click handler reads it again when the tap happens.
 */
package com.seltadex.ui.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.PreSale;
import com.seltadex.ui.activity.PreSaleListActivity;
import com.seltadex.ui.view.MImageView;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ViewUtil;

/**
 * 预售 Item
 */

public class PreSaleItemTypeAdapter extends BaseHomeItemAdapter<PreSaleItemTypeAdapter.ViewHolder> {

    /**
     * Package-private and unlike the other adapters' private fields. The click handler reads it as
     * an instance field, so a later reassignment changes what a pending click opens.
     */
    PreSale.DataEntity data;

    public PreSaleItemTypeAdapter(PreSale.DataEntity data) {
        this.data = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_pre_sale;
    }

    @Override
    public ViewHolder createItemHolder(View itemView) {
        return new PreSaleItemTypeAdapter.ViewHolder(itemView);
    }

    @Override
    public void bindItem(PreSaleItemTypeAdapter.ViewHolder holder, int position) {
        // Unlike the operate adapters there is no null guard here, so a null entity fails at this
        // first read.
        holder.homeTitleText.setText(data.getActivity_cn_name());
        holder.homeTitleSign.setText(data.getActivity_en_name());

        ImageLoader.display(data.getActivity_image(),holder.image);
        ViewUtil.setOnClick(holder.image, click -> openPreSaleList(holder, click));
    }

    /**
     * An instance method because it reads the data field at click time. The screen title joins
     * both names with a slash, so names X and Y give "X/Y", and the pre-sale id selects the list
     * to show.
     */
    private void openPreSaleList(PreSaleItemTypeAdapter.ViewHolder holder,Object click){
        PreSaleListActivity.start(holder.itemView.getContext(),data.getActivity_cn_name()+"/"+data.getActivity_en_name(),data.getActivity_presale_id());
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
        @Bind(R.id.pre_sale_image)
        MImageView image;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
