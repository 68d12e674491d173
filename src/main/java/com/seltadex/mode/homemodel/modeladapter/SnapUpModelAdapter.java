/*
 * Shows a home-page block with a countdown timer and three fixed product slots filled from snap-up
 * data. createViewHolder inflates the layout, and the holder binds its views through ButterKnife.
 * onBindItemView starts the timer from the first data entry, fills each slot through showProduce,
 * and makes the whole item open that entry's URL in a web view. The countdown listener writes the
 * remaining seconds back into the same entry, so that entry is state shared between successive
 * binds.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.seltadex.R;
import com.seltadex.mode.homemodel.SnapUp;
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.utils.DisplayImageUtils;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

public class SnapUpModelAdapter extends BaseHomeModelAdapter<SnapUp.DataEntity, SnapUpModelAdapter.ViewHolder> {

    public SnapUpModelAdapter(List<SnapUp.DataEntity> data, Context context) {
        super(data, context);
    }

    @Override
    public ViewHolder createViewHolder() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_model_snap_up, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        // Only the first entry of the data list is read, whatever the position, so the list must
        // hold at least one entry.
        final SnapUp.DataEntity dataEntity = getData().get(0);
        int second = dataEntity.getLast_time();
        // Converts seconds to milliseconds for the timer; a last_time of 90, for example, starts
        // the countdown at 90000 ms. Multiplying by the long 1000L keeps the product in long
        // arithmetic.
        Long milliSecond = second * 1000L;
        holder.mSnapUpTimer.start(milliSecond);
        // Every 1000 ms the remaining time is truncated to whole seconds and stored on the entry;
        // 59500 ms, for example, stores 59. A later bind then restarts the timer from about where
        // it stopped instead of from the first value.
        holder.mSnapUpTimer.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                dataEntity.setLast_time((int) (remainTime / 1000L));
            }
        });
        // Slots 0 to 2 read products 0 to 2, so the product list needs at least three items or
        // list.get throws IndexOutOfBoundsException.
        showProduce(dataEntity, 0, holder.mImageViewSnapUp0, holder.mTextViewSnapUpTitle0,
                holder.mTextViewSnapUpPrice0, holder.mTextViewSnapUpPriceOld0);
        showProduce(dataEntity, 1, holder.mImageViewSnapUp1, holder.mTextViewSnapUpTitle1,
                holder.mTextViewSnapUpPrice1, holder.mTextViewSnapUpPriceOld1);
        showProduce(dataEntity, 2, holder.mImageViewSnapUp2, holder.mTextViewSnapUpTitle2,
                holder.mTextViewSnapUpPrice2, holder.mTextViewSnapUpPriceOld2);
        // The click target is the whole item, not a single slot, and it opens the entry's URL with
        // a fixed title string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(getContext(), dataEntity.getUrl(), "整点抢");
            }
        });
    }

    /**
     * Fills one slot from the product at the given index. The image is loaded only when its string
     * is non-empty; otherwise the image view is left as it was. The title is set as plain text,
     * and both prices are formatted by PriceFormatter. The old price is drawn struck through.
     */
    private void showProduce(SnapUp.DataEntity dataEntity, int position, ImageView imageView,
                             TextView textViewTitle, TextView textViewPrice, TextView textViewPirceOld) {
        List<SnapUp.DataEntity.ProduceListEntity> list = dataEntity.getProduce_list();
        SnapUp.DataEntity.ProduceListEntity data = list.get(position);
        if (!TextUtils.isEmpty(data.getImage())) {
            DisplayImageUtils.displayImageNoPlaceHolder(getContext(), data.getImage(), imageView);
        }
        textViewTitle.setText(data.getProduce_name());
        textViewPrice.setText(PriceFormatter.formatMoney(getContext(), data.getPrice()));
        textViewPirceOld.setText(PriceFormatter.formatMoney(getContext(), data.getSell_price()));
        textViewPirceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Holds the timer and the four views of each of the three slots. The constructor binds them
     * all at once, so every field is set as soon as the holder exists.
     */
    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {

        @Bind(R.id.snap_up_timer)
        CountdownView mSnapUpTimer;

        @Bind(R.id.image_view_snap_up_0)
        ImageView mImageViewSnapUp0;
        @Bind(R.id.text_view_snap_up_title_0)
        TextView mTextViewSnapUpTitle0;
        @Bind(R.id.text_view_snap_up_price_0)
        TextView mTextViewSnapUpPrice0;
        @Bind(R.id.text_view_snap_up_price_old_0)
        TextView mTextViewSnapUpPriceOld0;

        @Bind(R.id.image_view_snap_up_1)
        ImageView mImageViewSnapUp1;
        @Bind(R.id.text_view_snap_up_title_1)
        TextView mTextViewSnapUpTitle1;
        @Bind(R.id.text_view_snap_up_price_1)
        TextView mTextViewSnapUpPrice1;
        @Bind(R.id.text_view_snap_up_price_old_1)
        TextView mTextViewSnapUpPriceOld1;

        @Bind(R.id.image_view_snap_up_2)
        ImageView mImageViewSnapUp2;
        @Bind(R.id.text_view_snap_up_title_2)
        TextView mTextViewSnapUpTitle2;
        @Bind(R.id.text_view_snap_up_price_2)
        TextView mTextViewSnapUpPrice2;
        @Bind(R.id.text_view_snap_up_price_old_2)
        TextView mTextViewSnapUpPriceOld2;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
