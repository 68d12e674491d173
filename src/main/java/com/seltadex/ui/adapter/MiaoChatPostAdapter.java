/*
 * Fills each post row with the author's avatar, name and place, and wires two taps. The row tap
 * goes to MiaoChatPostClickListener with the position. The follow button sends a GET through
 * OkHttpUtils whose reply goes to MiaoChatFollowCallback with the author's uid.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.MiaoChatPostMode;
import com.seltadex.utils.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

/**
 * 喵聊帖子列表: each row shows a post's author and place; a tap opens the post, and the follow
 * button follows its author.
 */
public class MiaoChatPostAdapter extends ObjectListAdapter<MiaoChatPostMode.DataEntity> {

    public MiaoChatPostAdapter(Context context, List<MiaoChatPostMode.DataEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.community_header, parent, false);
        }
        final MiaoChatPostMode.DataEntity item = items.get(position);
        // The user icon is the fallback image when the thumbnail isn't shown.
        ImageLoader.display(item.getThumb(), (ImageView) convertView.findViewById(R.id.iamge_comminty_title_header), R.mipmap.user_icon_normal);
        ((TextView) convertView.findViewById(R.id.tv_user_name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.tv_create_location)).setText(item.getLocation());
        TextView follow = convertView.findViewById(R.id.tv_follow);
        // Own posts and authors already followed offer no follow button.
        follow.setVisibility(App.uid == item.getUid() || item.getIs_follow() == 1 ? View.GONE : View.VISIBLE);
        // The URL template gets the current user's uid and then the author's. For example, uid 5
        // following author 9 formats FOLLOW_URL with 5 and 9.
        follow.setOnClickListener(v -> OkHttpUtils.get().url(String.format(ApiUrls.FOLLOW_URL, App.uid, item.getUid())).build()
                .execute(new MiaoChatFollowCallback(this, item.getUid())));
        // A new listener with the current position replaces the one from the row's previous use.
        convertView.setOnClickListener(new MiaoChatPostClickListener(this, position));
        return convertView;
    }
}
