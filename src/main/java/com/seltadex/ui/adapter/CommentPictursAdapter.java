/*
 * Shows a list of image URLs as a row of pictures, used inside each comment that has images. The
 * caller passes the URL list and a context; the context is used for inflating, and every row loads
 * its URL into one ImageView.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.utils.ImageLoader;

import java.util.List;

public class CommentPictursAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held as given, not copied, so changes the caller makes to this list show up after the next
     * rebind.
     */
    private List<String> imageUrls;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public CommentPictursAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.comment_picturs_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Loads the URL at position into the row's image; the position is always below getItemCount,
     * so get cannot run past the end.
     */
    public void bindItemView(ViewHolder itemHolder, int position) {
        ImageLoader.display(imageUrls.get(position), itemHolder.mImageView);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of throwing.
        return imageUrls==null ? 0 : imageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_view)
        ImageView mImageView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
