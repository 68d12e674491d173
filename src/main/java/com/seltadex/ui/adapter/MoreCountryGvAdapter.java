/*
 * Shows countries in a grid, each as a square image with a follow badge, and sends a follow or
 * unfollow request when the badge is tapped. getView sizes and loads the image and picks the badge
 * icon from the item's is_focus flag. A tap hands the toggle to LoginManager.runIfLoggedIn.
 * toggleAttention then copies the country id into the shared countryId field, and followCountry or
 * unfollowCountry builds the request URL and passes the response to a callback that holds the
 * adapter, item and holder.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ApiUrls;
import com.seltadex.application.App;
import com.seltadex.mode.MoreCountryGv;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.LoginManager;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class MoreCountryGvAdapter extends ObjectListAdapter<MoreCountryGv.DataBean> {

    private int itemSize;
    /**
     * toggleAttention writes this just before each request, and followCountry and unfollowCountry
     * read it for the URL, so they must run after it is set.
     */
    int countryId;
    /**
     * Kind code sent as the last URL argument: 2 here, while MoreCountryLvAdapter sends 1 for
     * tags.
     */
    int type = 2;

    public MoreCountryGvAdapter(Context context, List<MoreCountryGv.DataBean> items) {
        super(context, items);
        // Two columns separated by three gaps: a 1080 px screen with 20 px spacing gives (1080 -
        // 60) / 2 = 510 px per side.
        itemSize = (PriceFormatter.getScreenWidth() - context.getResources().getDimensionPixelSize(R.dimen.model_spacing) * 3) / 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_more_country, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MoreCountryGv.DataBean item = items.get(position);
        holder.post_gv_item.getLayoutParams().width = itemSize;
        holder.post_gv_item.getLayoutParams().height = itemSize;
        ImageLoader.display(item.getImage(), holder.post_gv_item);
        final int isFocus = item.getIs_focus();
        // Only the value 1 shows the "up" icon. Any other value shows the "down" icon.
        if (isFocus == 1) {
            holder.post_attention_down.setImageResource(R.mipmap.ico_more_country_attention_up);
        } else {
            holder.post_attention_down.setImageResource(R.mipmap.ico_more_country_attention_down);
        }
        // The listener is set again on every bind, so a recycled cell acts on the item now at its
        // position.
        holder.post_attention_down.setOnClickListener(view -> onAttentionClick(holder, item, view));

        return convertView;
    }

    //关注监听
    final void onAttentionClick(ViewHolder h, MoreCountryGv.DataBean item, View view) {
        LoginManager.getInstance(context)
                .runIfLoggedIn(context, () -> onAttentionToggle(h, item));
    }

    //关注
    final void onAttentionToggle(ViewHolder h, MoreCountryGv.DataBean item) {
        toggleAttention(h, item);
    }

    //关注或取消关注此国家
    public void toggleAttention(ViewHolder h, MoreCountryGv.DataBean item) {
        countryId = item.getCountry_id();
        int isAttention = item.getIs_focus();
        // Only 0 leads to a follow. Any other is_focus value sends an unfollow.
        if (isAttention == 0) {//未关注
            followCountry(h, item);
        } else {//已关注
            unfollowCountry(h, item);
        }
    }

    //关注国家
    public void followCountry(ViewHolder h, MoreCountryGv.DataBean item) {
        // The format order is user id, country id, then type (2), and it must match
        // FOCUS_URL's placeholders.
        String focusCountry = String.format(ApiUrls.FOCUS_URL, App.uid, countryId, type);
        OkHttpUtils.get().url(focusCountry).build().execute(new FollowCallback(this, item, h));
    }

    //取消关注国家
    public void unfollowCountry(ViewHolder h, MoreCountryGv.DataBean item) {
        String unfocusCountry = String.format(ApiUrls.UNFOCUS_URL, App.uid, countryId, type);
        OkHttpUtils.get().url(unfocusCountry).build().execute(new UnfollowCallback(this, item, h));
    }

    static class ViewHolder {
        @Bind(R.id.item_country_img)
        ImageView post_gv_item;
        @Bind(R.id.img_attention_down)
        ImageView post_attention_down;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
