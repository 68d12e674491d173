/*
 * Shows a home item that combines one activity banner with five product images. The activity part
 * fills the title texts and the main image and links to a WebView page. The product part maps the
 * five entries of the details list, in order, onto the holder's images array, and each image opens
 * that product's detail screen. The adapter keeps a single Operate.DataEntity, and bindItem reads
 * it each time a holder is bound.
 */
package com.seltadex.ui.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.Operate;
import com.seltadex.ui.activity.ShopDetailsActivity;
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.ui.view.MImageView;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.ViewUtil;

import java.util.List;

/**
 * app首页活动及商品 Item
 */

public class OperateTwoItemTypeAdapter extends BaseHomeItemAdapter<OperateTwoItemTypeAdapter.ViewHolder> {

    /**
     * bindItem dereferences this field directly, so a null entity causes a NullPointerException
     * when the item is bound.
     */
    private Operate.DataEntity data;

    public OperateTwoItemTypeAdapter(Operate.DataEntity data) {
        this.data = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_operate_two;
    }

    @Override
    public ViewHolder createItemHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItem(OperateTwoItemTypeAdapter.ViewHolder holder, int position) {
        // The banner is filled only when an activity is present; otherwise the title texts and
        // main image are left as they were.
        Operate.DataEntity.ActivityEntity activity = data.getActivity();
        if (activity != null) {
            holder.homeTitleText.setText(activity.getActivity_cn_name());
            holder.homeTitleSign.setText(activity.getActivity_en_name());
            ImageLoader.display(activity.getActivity_image(),holder.operateTwoImage);
            ViewUtil.setOnClick(holder.operateTwoImage, click -> openActivityPage(holder, activity, click));
        }

        List<Operate.DataEntity.Produce> details = data.getDetails();
        // The five-slot grid is filled only when the list has exactly five entries. With four or
        // six entries, or a null list, no product image is loaded or made clickable. Because the
        // size is fixed at 5, the index never goes past the end of the five-element images array.
        if(details!=null&&details.size()==5) {
            for (int i=0;i<details.size();i++){
                // A fresh local on each pass, so each lambda captures its own product; for
                // example, the click on images[2], operateTwoImageRight0, opens details.get(2).
                Operate.DataEntity.Produce produce = details.get(i);
                ImageLoader.display(produce.getProduce_image(),holder.images[i]);
                ViewUtil.setOnClick(holder.images[i], click -> openProductPage(holder, produce, click));
            }
        }
    }
    /**
     * Static and driven only by its arguments; the title comes from the Chinese name and the
     * second text from R.string.advertis.
     */
    private static void openActivityPage(OperateTwoItemTypeAdapter.ViewHolder holder,Operate.DataEntity.ActivityEntity activity,Object click){
        WebViewActivity.startActivity(holder.itemView.getContext(),activity.getActivity_cn_name() ,holder.itemView.getContext().getResources().getString(R.string.advertis),activity.getActivity_image(),activity.getActivity_url());

    }

    /**
     * Opens the shop detail screen for the product's id, using the context of the holder's item
     * view.
     */
    private static void openProductPage(OperateTwoItemTypeAdapter.ViewHolder holder,Operate.DataEntity.Produce produce,Object click){
        ShopDetailsActivity.start(holder.itemView.getContext(),produce.getProduce_id());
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
        @Bind(R.id.operate_two_image)
        MImageView operateTwoImage;
        @Bind(R.id.operate_two_image_1)
        MImageView operateTwoImage1;
        @Bind(R.id.operate_two_line)
        View operateTwoLine;
        @Bind(R.id.operate_two_image_left_0)
        MImageView operateTwoImageLeft0;
        @Bind(R.id.operate_two_image_right_0)
        MImageView operateTwoImageRight0;
        @Bind(R.id.operate_two_line_0)
        View operateTwoLine0;
        @Bind(R.id.operate_two_image_left_1)
        MImageView operateTwoImageLeft1;
        @Bind(R.id.operate_two_image_right_1)
        MImageView operateTwoImageRight1;

        /**
         * Fixed mapping filled in the constructor after binding, so the slot order is decided
         * here: index 0 is operateTwoImage1, 1 and 2 are the left and right images of the first
         * row, and 3 and 4 are those of the second row.
         */
        ImageView[] images = new ImageView[5];
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            images[0] = operateTwoImage1;
            images[1] = operateTwoImageLeft0;
            images[2] = operateTwoImageRight0;
            images[3] = operateTwoImageLeft1;
            images[4] = operateTwoImageRight1;
        }
    }

}
