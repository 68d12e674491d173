/*
 * Shows one image per joined user from a list held by reference. onCreateViewHolder inflates
 * pre_sell_users_header through createHolder, and onBindViewHolder passes the user's thumb value
 * to ImageLoader for that row's image.
 */
package com.seltadex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.PreSaleUsers;
import com.seltadex.ui.view.MImageView;
import com.seltadex.utils.ImageLoader;

import java.util.List;

/**
 * Declared on the raw adapter type, so onBindViewHolder must cast; the cast holds because
 * createHolder is the only source of holders here.
 */
public class UserHeaderAdapter extends RecyclerView.Adapter {
    private List<PreSaleUsers.DataEntity.JoinUserEntity> users;

    public UserHeaderAdapter(List<PreSaleUsers.DataEntity.JoinUserEntity> users) {
        this.users = users;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the view to the parent
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pre_sell_users_header, parent, false);
        return new ViewHolder(inflate);
    }

    public void bindHolder(ViewHolder holder, int position) {
        ImageLoader.display(users.get(position).getThumb(), holder.mUserHeader, 360.0F, 0.0F, 0);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so it shows no rows instead of failing.
        return users == null ? 0 : users.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.user_header)
        MImageView mUserHeader;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
