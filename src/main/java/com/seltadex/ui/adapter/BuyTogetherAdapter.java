/*
 * Lists group-buy teams, one row per entry, each with an avatar, a name, a countdown text and a
 * join button. Each bind sets the button's enabled state from the entry's end time and its label
 * from whether the entry's uid equals App.uid. It also attaches a click handler that, for a
 * logged-in user, opens JoinBuyActivity with the stored activity id and source tag. The context
 * given to the constructor is kept and used both to inflate rows and to start that activity.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.utils.LoginManager;
import com.seltadex.application.App;
import com.seltadex.mode.BuyTogetherListMode;
import com.seltadex.ui.activity.JoinBuyActivity;
import com.seltadex.ui.view.MImageView;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ViewUtil;

import java.util.List;

public class BuyTogetherAdapter extends RecyclerView.Adapter<BuyTogetherAdapter.ViewHolder> {
    private List<BuyTogetherListMode.DataEntity> items;
    /**
     * Passed unchanged to JoinBuyActivity on every join click, together with sourceTag.
     */
    private String activityId;
    private Context context;
    private String sourceTag;

    public BuyTogetherAdapter(List<BuyTogetherListMode.DataEntity> items, Context context, String activityId, String sourceTag) {
        this.items = items;
        this.context = context;
        this.activityId = activityId;
        this.sourceTag = sourceTag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.buy_together_users_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An empty or null thumb falls back to the not-logged-in icon. Both branches pass the same
        // extra display arguments.
        if (TextUtils.isEmpty(items.get(position).getThumb())) {
            ImageLoader.display(Integer.valueOf(R.mipmap.me_icon_not_login), holder.mImgUserHeader, 360, 0, 0);
        } else {
            ImageLoader.display(items.get(position).getThumb(), holder.mImgUserHeader, 360, 0, 0);
        }

        holder.mTvUserName.setText(items.get(position).getName());
        // An end time of 0 disables the join button; onJoinClick checks the same value again
        // before acting.
        if (items.get(position).getEnd_time() == 0) {
            holder.tvJoin.setEnabled(false);
        } else {
            holder.tvJoin.setEnabled(true);
        }
        // The same uid test decides this label and the page type chosen in openJoinPage, so the
        // label always matches the page that opens.
        if (App.uid == items.get(position).getUid()) {
            holder.tvJoin.setText("我的拼团");
        } else {
            holder.tvJoin.setText("参团");
        }
        // The lambda keeps the bind position, so it is only right while the list is unchanged
        // between bind and click.
        ViewUtil.setOnClick(holder.tvJoin, click -> onJoinClick(position, click));

        // Shows the end time as a countdown from formatCountdown; for example, 3725 becomes "01 :
        // 02 : 05".
        holder.mTvLastTime.setText(((formatCountdown(items.get(position).getEnd_time()))));
    }

    private void onJoinClick(int position, Object click) {
        if (items.get(position).getEnd_time() != 0) {
            // The join page opens only for a logged-in user; otherwise LoginManager opens the login
            // screen on the adapter's context.
            LoginManager.getInstance(this.context).runIfLoggedIn(this.context, () -> openJoinPage(position));
        }
    }

    private void openJoinPage(int position) {
        // A row whose uid matches App.uid opens with TYPE_INVITE and any other row with TYPE_JOIN.
        // Both use that row's team id.
        if (App.uid == items.get(position).getUid()) {
            JoinBuyActivity.start(context, activityId, items.get(position).getFight_group_team_id(), sourceTag, JoinBuyActivity.TYPE_INVITE);
        } else {
            JoinBuyActivity.start(context, activityId, items.get(position).getFight_group_team_id(), sourceTag, JoinBuyActivity.TYPE_JOIN);
        }
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_user_header)
        MImageView mImgUserHeader;
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.tv_last_time)
        TextView mTvLastTime;
        @Bind(R.id.tv_join)
        TextView tvJoin;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private String formatCountdown(long time_m) {
        // Splits a count of seconds into hours, minutes and seconds. For 3725, hours = 1, minutes
        // = 125 / 60 = 2, and seconds = 3725 - 3600 - 120 = 5.
        final long hours = time_m / 3600;
        final long minutes = (time_m % 3600 / 60);
        final long seconds = time_m - (hours * 3600) - (minutes * 60);
        // Each part below 10 gets a leading zero. Hours are not capped, so 360000 seconds gives
        // "100 : 00 : 00".
        String timerText = hours < 10 ? "0" + hours + " : " : hours + " : ";//不足两位的补零
        timerText = minutes < 10 ? timerText + "0" + minutes + " : " : timerText + minutes + " : ";
        timerText = (seconds < 10 ? timerText + "0" + seconds : timerText + seconds);

        return timerText;
    }
}
