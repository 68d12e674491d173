/*
 * Lists tags as rows with a name, a follower count, a picture and a follow button, and lets the
 * user follow or unfollow a tag from its row. getView fills the row and caps the shown count at
 * "1000+". A tap goes through LoginManager.runIfLoggedIn to toggleAttention. That method stores
 * the tag's area id in the shared tagAreaId field and sends the request through followTag or
 * unfollowTag. It then flips the item's is_focus right away, moves focus_count by one and rewrites
 * the count text in the holder.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ApiUrls;
import com.seltadex.application.App;
import com.seltadex.mode.MoreCountryLv;
import com.seltadex.ui.activity.MoreCountryActivity;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.LoginManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class MoreCountryLvAdapter extends ObjectListAdapter<MoreCountryLv.DataBean> {

    /**
     * Fetched from the system service in the constructor and used to inflate every new row.
     */
    private LayoutInflater inflater;
    /**
     * Kind code sent as the last URL argument: 1 here, 2 in MoreCountryGvAdapter.
     */
    int type = 1;
    /**
     * toggleAttention writes this before followTag or unfollowTag reads it to build the URL.
     */
    int tagAreaId;
    private MoreCountryActivity clickListener;

    public MoreCountryLvAdapter(Context context, List<MoreCountryLv.DataBean> items) {
        super(context, items);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_more_country_tag_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MoreCountryLv.DataBean item = items.get(position);
        holder.itemName.setText(item.getTag_name());
        // Counts above 1000 show the capped text. For example, 1001 shows "1000+", while 1000
        // shows the exact number.
        if (item.getFocus_count() > 1000) {
            holder.itemNum.setText("已有1000+人关注");
        } else {
            holder.itemNum.setText("已有" + item.getFocus_count() + "人关注");
        }
        ImageLoader.display(item.getTag_image(), holder.itemPic);
        //关注
        holder.itemFocus.setTag(position);
        holder.itemFocus.setOnClickListener(clickListener);
        if (item.getIs_focus() == 1) {
            holder.itemFocus.setImageResource(R.mipmap.ico_more_country_attention_up);
        } else {
            holder.itemFocus.setImageResource(R.mipmap.ico_more_country_attention_hui);
        }
        // The listener is set on every bind, so a recycled row keeps its holder paired with the
        // item at its current position.
        holder.itemFocus.setOnClickListener(view -> onAttentionClick(holder, item, view));

        return convertView;
    }

    //关注监听
    final void onAttentionClick(MoreCountryLvAdapter.ViewHolder h, MoreCountryLv.DataBean item, View view) {
        LoginManager.getInstance(context)
                .runIfLoggedIn(context, () -> onAttentionToggle(h, item));
    }

    //关注
    final void onAttentionToggle(MoreCountryLvAdapter.ViewHolder h, MoreCountryLv.DataBean item) {
        toggleAttention(h, item);
    }

    //关注或取消关注此标签
    public void toggleAttention(MoreCountryLvAdapter.ViewHolder h, MoreCountryLv.DataBean item) {
        tagAreaId = item.getTag_area_id();
        int isAttention = item.getIs_focus();
        if (isAttention == 0) {//未关注
            followTag(h);
            // The item changes as soon as the request is sent, without waiting for the response. A
            // count of 1000 becomes 1001 and the text switches to the "1000+" form.
            item.setIs_focus(1);
            int followCount = item.getFocus_count() + 1;
            item.setFocus_count(followCount);
            if (item.getFocus_count() > 1000) {
                h.itemNum.setText("已有1000+人关注");
            } else {
                h.itemNum.setText("已有" + followCount + "人关注");
            }
        } else {//已关注
            // This mirrors the follow branch in reverse: 1001 drops to 1000, and the text shows
            // the exact number again.
            item.setIs_focus(0);
            unfollowTag(h);
            int followCount = item.getFocus_count() - 1;
            item.setFocus_count(followCount);
            if (item.getFocus_count() > 1000) {
                h.itemNum.setText("已有1000+人关注");
            } else {
                h.itemNum.setText("已有" + followCount + "人关注");
            }
        }
    }

    //关注标签
    public void followTag(MoreCountryLvAdapter.ViewHolder h) {
        // The URL arguments are, in order, the user id, tagAreaId and type 1. The callback gets
        // the adapter and holder but not the item.
        String focusTag = String.format(ApiUrls.FOCUS_URL, App.uid, tagAreaId, type);
        OkHttpUtils.get().url(focusTag).build().execute(new CountryLvFocusCallback(this, h));
    }

    //取消关注标签
    public void unfollowTag(MoreCountryLvAdapter.ViewHolder h) {
        String unfocusTag = String.format(ApiUrls.UNFOCUS_URL, App.uid, tagAreaId, type);
        OkHttpUtils.get().url(unfocusTag).build().execute(new CountryLvUnfocusCallback(this, h));
    }

    static class ViewHolder {
        @Bind(R.id.tv_tab_name)
        TextView itemName;
        @Bind(R.id.tv_tab_num)
        TextView itemNum;
        @Bind(R.id.imgv_tab_pic)
        ImageView itemPic;
        @Bind(R.id.imgv_tab_focus)
        ImageView itemFocus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
