/*
 * List adapter of users: each row shows a MyActtention.DataEntity's avatar, name and post count,
 * plus a button reading 取消关注. Rows are reused through a ButterKnife ViewHolder kept in the view
 * tag. Tapping the button goes to ActtentionItemClickListener with the row position. cancelFollow
 * sends the matching request and passes that position on to CancelAttentionCallback.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.MyActtention;
import com.seltadex.ui.activity.ActtentionFansActivity;
import com.seltadex.utils.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

/**
 * 粉丝或关注的用户的适配器
 */
public class ActtentionAdapter extends ObjectListAdapter<MyActtention.DataEntity> {

    /**
     * The constructor takes a raw List, so element types are not checked here; getView expects
     * MyActtention.DataEntity items.
     */
    public ActtentionAdapter(Context context, List list) {
        super(context, list);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActtentionAdapter.ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fans_acttention_layout, parent, false);
            holder = new ActtentionAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ActtentionAdapter.ViewHolder) convertView.getTag();
        }
        // An empty or null thumb shows the default user_icon; otherwise the URL is loaded, with
        // user_icon also passed to ImageLoader.
        if (TextUtils.isEmpty(items.get(position).getThumb())) {
            ImageLoader.display(R.mipmap.user_icon, holder.iamgeCommintyTitleHeader);
        } else {
            ImageLoader.display(items.get(position).getThumb(), holder.iamgeCommintyTitleHeader, R.mipmap.user_icon);
        }

        holder.tvUserName.setText(items.get(position).getName());
        // The row's time view holds the post count, e.g. post_num 12 reads '发帖： 12'.
        holder.tvCreateTime.setText("发帖： " + items.get(position).getPost_num());
        // Button text and background are set on every bind, so a recycled row never shows another
        // state.
        holder.tvFollow.setText("取消关注");
        holder.tvFollow.setBackgroundResource(R.drawable.line_box_opacity);

        // A new listener on each bind keeps the position right for recycled rows.
        holder.tvFollow.setOnClickListener(new ActtentionItemClickListener(this, position));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iamge_comminty_title_header)
        ImageView iamgeCommintyTitleHeader;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_follow)
        TextView tvFollow;
        @Bind(R.id.rl_comminty_list_title)
        RelativeLayout rlCommintyListTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the URL by formatting CANCEL_FOLLOW_URL with the current App.uid and the target user
     * id, then sends a GET through OkHttpUtils. The context must be an ActtentionFansActivity;
     * otherwise the cast throws ClassCastException before execute is called.
     */
    void cancelFollow(int userId, int position) {
        OkHttpUtils.get().url(String.format(ApiUrls.CANCEL_FOLLOW_URL, Integer.valueOf(App.uid), Integer.valueOf(userId))).build().execute(new CancelAttentionCallback(this, (ActtentionFansActivity) context, position));
    }
}
