/*
 * Shows after-sales records in a RecyclerView, one item_after_sales_list row per entry.
 * onCreateViewHolder inflates a row and the ViewHolder binds its views. onBindViewHolder then
 * fills them from the entry at that position and picks a status label, colour, left icon and
 * progress-button visibility from the status string. Tapping the progress button opens
 * AfterSalesingActivity for that entry.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.AfterSales;
import com.seltadex.ui.activity.AfterSalesingActivity;
import com.seltadex.ui.view.MImageView;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ViewUtil;

import java.util.List;

public class AfterSalesListAdapter extends RecyclerView.Adapter<AfterSalesListAdapter.ViewHolder> {


    /**
     * Backing list, read on every bind and count; when it is null, getItemCount reports zero rows.
     */
    private List<AfterSales.DataEntity> items;

    public AfterSalesListAdapter(List<AfterSales.DataEntity> items) {
        this.items = items;
    }

    /**
     * Returns the held list itself, so a caller that changes it must still notify the adapter
     * before the rows update.
     */
    public List<AfterSales.DataEntity> getItems() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_after_sales_list, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        AfterSales.DataEntity entity = items.get(position);
        // Each label comes from a string resource on the row's context, with a single space before
        // the value. The item count line below follows the same pattern but puts " x" before the
        // number.
        holder.itemAfterSalesListTextNumber.setText(context.getString(R.string.service_number) + " " + entity.getOrder_sn());
        holder.itemAfterSalesListTextTimer.setText(context.getString(R.string.apply_time)
                + " " + PriceFormatter.formatDateTime(PriceFormatter.parseLong(entity.getCreate_time())));
        ImageLoader.display(entity.getProduce_image(), holder.itemAfterSalesListImage);
        holder.itemAfterSalesListTextName.setText(entity.getProduce_name());
        holder.itemAfterSalesListTextShopNum.setText(context.getString(R.string.num) + " x" + entity.getNumber());
        String state = entity.getStatus();
        // Every branch sets the text, colour, icon and button visibility. Holders are recycled, so
        // any property left unset would keep the value of the row shown before. For example, a
        // "30003" status shows the resolved label and hides the button.
        if (state.equals("40005") || state.equals("30005")) {
            //拒绝
            holder.itemAfterSalesListTextState.setText(R.string.check_no);
            holder.itemAfterSalesListTextState.setTextColor(PriceFormatter.getColorValue(context, R.color.colorPrimary));
            setStateIcon(context, holder.itemAfterSalesListTextState, R.mipmap.aftersale_fail_icon);
            holder.itemAfterSalesListBtnSeeProgress.setVisibility(View.GONE);
        } else if (state.equals("40004") || state.equals("30003")) {
            //已解决
            holder.itemAfterSalesListTextState.setText(R.string.resolved);
            holder.itemAfterSalesListTextState.setTextColor(PriceFormatter.getColorValue(context, R.color.color_333333));
            setStateIcon(context, holder.itemAfterSalesListTextState, R.mipmap.aftersale_finish_icon);
            holder.itemAfterSalesListBtnSeeProgress.setVisibility(View.GONE);
        } else {
            // This fallback branch takes every status code not listed above, and its label is a
            // hard-coded string rather than a string resource.
            holder.itemAfterSalesListTextState.setText("进行中");
            holder.itemAfterSalesListTextState.setTextColor(PriceFormatter.getColorValue(context, R.color.colorPrimary));
            setStateIcon(context, holder.itemAfterSalesListTextState, R.mipmap.aftersale_underway_icon);
            holder.itemAfterSalesListBtnSeeProgress.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind so that it captures the entity at the current
        // position, not one from a row this holder showed earlier.
        ViewUtil.setOnClick(holder.itemAfterSalesListBtnSeeProgress, click -> onProgressClick(context, entity, click));
    }

    /**
     * The clicked view argument is not used; the detail id and order number are passed on.
     */
    static void onProgressClick(Context context, AfterSales.DataEntity entity, Object click) {
        AfterSalesingActivity.start(context, entity.getOrders_detail_id(), entity.getOrder_sn(), "0");
    }


    /**
     * Puts the drawable to the left of the text at its intrinsic size and clears the other three
     * compound drawables.
     */
    private void setStateIcon(Context c, TextView v, @DrawableRes int iconRes) {
        Resources r = c.getResources();
        Drawable d = r.getDrawable(iconRes);
        v.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks onBindViewHolder to read from
        // it.
        return null == items ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_after_sales_list_text_number)
        TextView itemAfterSalesListTextNumber;
        @Bind(R.id.item_after_sales_list_text_state)
        TextView itemAfterSalesListTextState;
        @Bind(R.id.item_after_sales_list_text_timer)
        TextView itemAfterSalesListTextTimer;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.item_after_sales_list_image)
        MImageView itemAfterSalesListImage;
        @Bind(R.id.item_after_sales_list_text_name)
        TextView itemAfterSalesListTextName;
        @Bind(R.id.item_after_sales_list_text_shop_num)
        TextView itemAfterSalesListTextShopNum;
        @Bind(R.id.item_after_sales_list_btn_see_progress)
        Button itemAfterSalesListBtnSeeProgress;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from the inflated row once per holder, so each later bind
            // only sets values.
            ButterKnife.bind(this, itemView);
        }
    }
}
