/*
 * Shows a fixed number of avatar slots, filling the first ones from a list of image URLs and the
 * rest with a default picture. The slot count is set once in the constructor and does not follow
 * the list size.
 */
package com.seltadex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MImageView;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class BuyTogetherUserHeaderAdapter extends RecyclerView.Adapter<BuyTogetherUserHeaderAdapter.ViewHolder> {
    private List<String> avatarUrls;
    /**
     * The row count reported to RecyclerView. If it is smaller than the list size, the later URLs
     * are never shown.
     */
    private int itemCount;

    public BuyTogetherUserHeaderAdapter(List<String> avatarUrls, int itemCount) {
        this.avatarUrls = avatarUrls;
        this.itemCount = itemCount;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_header_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With 2 URLs and itemCount 5, positions 0 and 1 show the URLs, or the not-logged-in icon
        // where a URL is empty, and positions 2 to 4 show the default header image.
        if(position<avatarUrls.size()){
            if (TextUtils.isEmpty(avatarUrls.get(position))) {
                ImageLoader.display(Integer.valueOf(R.mipmap.me_icon_not_login), holder.mImgHeader, 360, 0, 0);
            } else {
                ImageLoader.display(avatarUrls.get(position), holder.mImgHeader, 360, 0, 0);
            }
        }else{
            ImageLoader.display(Integer.valueOf(R.mipmap.user_header_defualt), holder.mImgHeader, 360, 0, 0);
        }

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_header)
        MImageView mImgHeader;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
