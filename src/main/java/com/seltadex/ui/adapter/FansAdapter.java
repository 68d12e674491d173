/*
 * Lists users with an avatar, name, post count and follow button, and reuses rows through a
 * ViewHolder kept as the tag. A user whose is_follow is 0 gets a FansItemClickListener built with
 * the row position. followUser sends a GET to ApiUrls.FOLLOW_USER for the current App.uid and the
 * given user. It hands the reply to FansFollowCallback together with this adapter, the activity
 * and the position.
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
import com.seltadex.mode.MyFans;
import com.seltadex.ui.activity.ActtentionFansActivity;
import com.seltadex.utils.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class FansAdapter extends ObjectListAdapter<MyFans.DataEntity> {
    public FansAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fans_acttention_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // TextUtils.isEmpty is true for null as well as for "", so a missing thumb falls back to
        // the bundled user_icon instead of being loaded.
        if (TextUtils.isEmpty(items.get(position).getThumb())) {
            viewHolder.iamgeCommintyTitleHeader.setImageResource(R.mipmap.user_icon);
        } else {
            ImageLoader.display(items.get(position).getThumb(), viewHolder.iamgeCommintyTitleHeader);
        }
        viewHolder.tvUserName.setText(items.get(position).getName());
        viewHolder.tvCreateTime.setText("发帖: " + items.get(position).getPost_num());
        // is_follow 0 gets the +关注 label, the lucency box and a click listener. Any other value
        // shows 已关注 with the opacity box and marks the button not clickable.
        if (items.get(position).getIs_follow() == 0) {
            viewHolder.tvFollow.setText("+关注");
            viewHolder.tvFollow.setBackgroundResource(R.drawable.line_box_lucency);
            // The listener holds the position rather than the entity, so it refers to whatever
            // items contains at that index when clicked.
            viewHolder.tvFollow.setOnClickListener(new FansItemClickListener(this,position));
        } else {
            viewHolder.tvFollow.setClickable(false);
            viewHolder.tvFollow.setText("已关注");
            viewHolder.tvFollow.setBackgroundResource(R.drawable.line_box_opacity);
        }
        return convertView;
    }
    void followUser(int sourceId, int position) {
        // context must be an ActtentionFansActivity. Otherwise the cast throws ClassCastException
        // while the callback is built, and execute never runs.
        OkHttpUtils
                .get()
                .url(String.format(ApiUrls.FOLLOW_USER, App.uid, sourceId))
                .build()
                .execute(new FansFollowCallback(this,(ActtentionFansActivity) context,position));
    }

    // entry point for the follow click listener, which cannot reach the private method
    static void dispatchFollow(FansAdapter adapter, int sourceId, int position) {
        adapter.followUser(sourceId, position);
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
}
