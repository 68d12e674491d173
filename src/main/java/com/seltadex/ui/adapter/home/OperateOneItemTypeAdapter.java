/*
 * Shows the home-page activity banner as one list item: a Chinese and English title over a single
 * image that opens the activity page in a WebView. The adapter keeps one Operate.DataEntity from
 * construction and supplies the layout id, a holder factory and the binding step. Creating a
 * ViewHolder runs ButterKnife.bind, which fills the holder's fields through the matching
 * ViewBinder, and bindItem then writes the entity's activity into those fields.
 */
package com.seltadex.ui.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.Operate;
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.ui.view.MImageView;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ViewUtil;

/**
 * app首页活动 Item
 */

public class OperateOneItemTypeAdapter extends BaseHomeItemAdapter<OperateOneItemTypeAdapter.ViewHolder> {

    /**
     * Held for the adapter's lifetime; bindItem reads it on every bind, so a null value makes
     * binding throw NullPointerException.
     */
    private Operate.DataEntity data;

    public OperateOneItemTypeAdapter(Operate.DataEntity data) {
        this.data = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_operate_one;
    }

    @Override
    public OperateOneItemTypeAdapter.ViewHolder createItemHolder(View itemView) {
        return new OperateOneItemTypeAdapter.ViewHolder(itemView);
    }

    /**
     * The position is not used, because this item always shows the same single activity. When
     * getActivity returns null, no view is touched and no click action is attached.
     */
    @Override
    public void bindItem(OperateOneItemTypeAdapter.ViewHolder holder, int position) {
        Operate.DataEntity.ActivityEntity activity = data.getActivity();
        if (activity != null) {
            holder.homeTitleText.setText(activity.getActivity_cn_name());
            holder.homeTitleSign.setText(activity.getActivity_en_name());
            ImageLoader.display(activity.getActivity_image(),holder.operateOneImage);
            ViewUtil.setOnClick(holder.operateOneImage, click -> openActivityPage(holder, activity, click));
        }
    }

    /**
     * Static, so it uses only its arguments. It opens WebViewActivity with the activity's Chinese
     * name, the R.string.advertis text, the image and the activity URL.
     */
    private  static void openActivityPage(OperateOneItemTypeAdapter.ViewHolder holder,Operate.DataEntity.ActivityEntity activity,Object click){
        WebViewActivity.startActivity(holder.itemView.getContext(),activity.getActivity_cn_name() ,holder.itemView.getContext().getResources().getString(R.string.advertis),activity.getActivity_image(),activity.getActivity_url());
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
        @Bind(R.id.operate_one_image)
        MImageView operateOneImage;

        ViewHolder(View view) {
            super(view);
            // Must run before bindItem reads any field, since it fills every @Bind field from this
            // view.
            ButterKnife.bind(this, view);
        }
    }

}
