/*
 * Draws one cart product row and turns taps on it into cart changes. getView refills a recycled
 * ViewHolder from a ProduceListEntity. It shows a selectable row when status is 1 and an
 * out-of-date row otherwise, then lays out edit or normal controls from TrolleyFragment2.editMode.
 * Each row gets its own ItemClickListener. Quantity and delete taps send GET requests whose
 * callbacks receive this adapter. Selection and tax-tip taps flip flags on the entity and redraw.
 * A selection change also posts a what=1 message to the handler and a SelectionEvent on the
 * default EventBus.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.CartList;
import com.seltadex.ui.activity.ShopDetailsActivityForTrolley;
import com.seltadex.ui.fragment.TrolleyFragment2;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.TaxCalculator;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Selection and tips-open state live on each entity rather than in the adapter, so a newly built
 * adapter over the same list shows the same state.
 */
public class TrolleyAdapter extends ObjectListAdapter<CartList.DataEntity.ProduceListEntity> {
    /**
     * 用于提示当前选择商品是否超过规定金额
     */
    private Handler hander;

    /**
     * Has no fields; any meaning comes from its type alone.
     */
    public static class ReloadEvent {
    }

    /**
     * Carries the product's selected state as it is after ItemClickListener has toggled it.
     */
    public static class SelectionEvent {
        public SelectionEvent(boolean  selected){
            this.selected = selected;
        }
        public boolean selected;
    }

    public static class DeleteEvent {

    }
    private   boolean  enabled=false ;
    public TrolleyAdapter(Context context, List<CartList.DataEntity.ProduceListEntity> items) {
        super(context, items);
    }

    public void setHandler(Handler h) {
        hander = h;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        // A row is inflated, and its holder stored as the tag, only when convertView is null;
        // otherwise the tagged holder is reused, so every view state below must be set again.
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
             view=LayoutInflater.from(parent.getContext()).inflate(R.layout.trolley_item_layout,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final CartList.DataEntity.ProduceListEntity item = items.get(position);
        // A new listener per call captures this holder and item, so taps act on the product the
        // row shows now, not the one a recycled row held before.
        ItemClickListener itemClickListener = new ItemClickListener(holder, item);
        // Status 1 is the selectable case; any other status is drawn as out of date. Both branches
        // set tvOutdate and imgSelector visibility because the recycled row may come from the
        // other case. INVISIBLE keeps the selector's space in the layout.
        if (item.getStatus() == 1) {
            holder.tvOutdate.setVisibility(View.GONE);
            holder.imgSelector.setVisibility(View.VISIBLE);
            if (item.isSeleceted()) {
                holder.imgSelector.setImageResource(R.mipmap.selceted_ic);
            } else {
                holder.imgSelector.setImageResource(R.mipmap.selcet_ic);
            }
            // The thumbnail is preferred; main_image is used when thumb is null or empty.
            if (!TextUtils.isEmpty(item.getThumb())) {
                ImageLoader.display(item.getThumb(), holder.imgMain);
            } else {
                ImageLoader.display(item.getMain_image(), holder.imgMain);
            }
            holder.tvName.setText(item.getName());
            // tvNum holds the "x 3" form and tvNum2 the bare "3" of the stepper; bindControls
            // decides which one is visible.
            holder.tvNum.setText("x " + item.getNum());
            holder.tvNum2.setText(item.getNum()+"");
            int price = item.getPrice();
            holder.tvPrice.setText(PriceFormatter.formatMoney(context, price + ""));
        } else {
            holder.imgSelector.setVisibility(View.INVISIBLE);
            holder.numContainer.setVisibility(View.GONE);
            holder.tvOutdate.setVisibility(View.VISIBLE);
            ImageLoader.display(item.getMain_image(), holder.imgMain);
            holder.tvName.setText(item.getTitle());
            holder.tvNum.setText("x " + item.getNum());
            holder.tvName.setText(item.getTitle());
            holder.tvPrice.setText(PriceFormatter.formatMoney(context, item.getPrice() + ""));
        }
        // The tips text is filled on every row, whether or not bindTipsVisibility later shows it.
        holder.tvTaxTips.setText(String.format(context.getString(R.string.taxes_tips), item.getTax_rate()));
        holder.imageViewDelete.setOnClickListener(itemClickListener);
        holder.tvNumAdd.setOnClickListener(itemClickListener);
        holder.tvNumDelete.setOnClickListener(itemClickListener);
        holder.imgSelector.setOnClickListener(itemClickListener);
        holder.llTaxes.setOnClickListener(itemClickListener);

        // Order matters: outside edit mode bindControls resets the tax arrow to down.
        // bindTipsVisibility must run after it so that the arrow and the tips line follow the
        // item's tipsShow flag.
        bindControls(holder,item.getStatus());
        if (TrolleyFragment2.editMode) { // 编辑模式下ListView数据刷新后设置税费提示框不显示
            // The flag is stored on the item, so its tips stay closed after edit mode ends until
            // it is tapped again.
            item.setTipsShow(false);
        }
        bindTipsVisibility(holder, item);
        bindTax(holder, item);
        view.setOnClickListener(v -> openShopDetails(item, v));
        return view;
    }

    /**
     * Opens the details screen for the product id only while editMode is off; in edit mode the row
     * tap is ignored.
     */
    void openShopDetails(CartList.DataEntity.ProduceListEntity item, View view) {
        if (!TrolleyFragment2.editMode) {
            ShopDetailsActivityForTrolley.start(context, item.getProduce_id());
        }

    }

    /**
     * tax = taxRate × price × num ÷ (denominator × 1000), rounded half up to a whole number. For
     * example, taxRate 5, denominator 1, price 2000 and num 3 give 5 × 6000 ÷ 1000 = 30 → "30",
     * and a result of 30.5 would show "31". The products are int arithmetic; only the division is
     * in double.
     */
    void bindTax(ViewHolder holder, CartList.DataEntity.ProduceListEntity item){
        int denominator = TaxCalculator.taxDenominator(item.getTax_rate());
        int taxRate = TaxCalculator.taxNumerator(item.getTax_rate());
        int num = PriceFormatter.parseInt(item.getNum());
        double taxInCents = (taxRate * (item.getPrice() * num)) / (denominator * 10.0 * 100);
        String value = new BigDecimal("" + taxInCents).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        holder.tvTax.setText(PriceFormatter.formatMoney(context, value));
    }

    /**
     * tipsShow drives both the tips line and the arrow: open shows the up arrow, closed shows the
     * down arrow.
     */
    private void bindTipsVisibility(ViewHolder holder, CartList.DataEntity.ProduceListEntity item) {
        if (item.isTipsShow()) {
            holder.tvTaxTips.setVisibility(View.VISIBLE);
            holder.imageTax.setImageResource(R.mipmap.trolley_tax_up);
        } else {
            holder.tvTaxTips.setVisibility(View.GONE);
            holder.imageTax.setImageResource(R.mipmap.trolley_tax_down);
        }
    }

    /**
     * numContainer is set in both modes because getView's status-1 branch never sets it. Only this
     * call decides whether a selectable row shows the stepper.
     */
    private void bindControls(ViewHolder holder,int status) {
        if (TrolleyFragment2.editMode) {
            holder.tvNum.setVisibility(View.GONE);
            if (status == 1) {
                holder.numContainer.setVisibility(View.VISIBLE);
            } else {
                holder.numContainer.setVisibility(View.GONE);

            }
            holder.imageViewDelete.setVisibility(View.VISIBLE);
            holder.llTaxes.setVisibility(View.GONE);
        } else {
            holder.llTaxes.setVisibility(View.VISIBLE);
            holder.imageTax.setImageResource(R.mipmap.trolley_tax_down);
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.numContainer.setVisibility(View.GONE);
            holder.imageViewDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Sends what=1 to the group handler. obj is true when the tapped item is selected, has a
     * quantity over 1 and its own total is over App.orderAmountLimit, or when more than one item is
     * selected and their combined total is over that value.
     */
    void postSelectionMessage(final CartList.DataEntity.ProduceListEntity item) {
        // The caller has already toggled the item's flag. For example, if the limit were 100000,
        // one selected item of 60000 × 2 = 120000 gives true. One selected item of 120000 × 1
        // gives false, because the first clause needs more than one unit and the second needs more
        // than one selected item.
        int selectedItemTotal = itemTotal(item);
        Message message = hander.obtainMessage();
        message.what = 1;
        if ((item.isSeleceted() && selectedItemTotal > App.orderAmountLimit && PriceFormatter.parseInt(item.getNum()) > 1) || (selectedTotal() > App.orderAmountLimit && getSelectedItems().size() > 1)) {
            message.obj = true;
            hander.sendMessage(message);
        } else {
            message.obj = false;
            hander.sendMessage(message);
        }
    }

    /**
     * Same what=1 message as postSelectionMessage. obj is true only when the selected count is
     * over 1 and the selected total is over App.orderAmountLimit.
     */
    void postThresholdMessage(int selectedCount, int selectedTotal) {
        // Works only from the counts passed in; the item list is not read.
        Message message = hander.obtainMessage();
        message.what = 1;
        if (selectedCount > 1 && selectedTotal > App.orderAmountLimit) {
            message.obj = true;
            hander.sendMessage(message);
        } else {
            message.obj = false;
            hander.sendMessage(message);
        }
    }

    private void increaseQuantity(final CartList.DataEntity.ProduceListEntity entity, ViewHolder holder) {
        // Adds "1" unit of this product, identified together with App.channel, App.uid and
        // App.deviceId. context must be an Activity, since it is cast for the callback.
        String increaseUrl = String.format(ApiUrls.increaseUrl, App.channel, App.uid, entity.getProduce_id(), "1", App.deviceId);
        OkHttpUtils.get()
                .url(increaseUrl)
                .build()
                .execute(new TrolleyIncreaseCallback(this, (Activity) context, entity, holder));
    }

    private void decreaseQuantity(final CartList.DataEntity.ProduceListEntity entity, ViewHolder holder) {
        // Same shape as increaseQuantity but removes one unit; ItemClickListener calls it only
        // when the count is above 1.
        String url = String.format(ApiUrls.decreaseUrl, App.channel, App.uid, entity.getProduce_id(), "1", App.deviceId);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new TrolleyDecreaseCallback(this, (Activity) context, entity, holder));
    }

    private void deleteCartItem(final CartList.DataEntity.ProduceListEntity item) {
        // Unlike the quantity calls, this URL takes no count. It runs only from onConfirmDelete,
        // after the dialog's positive button.
        String removeUrl = String.format(ApiUrls.removeUrl, App.channel, App.uid, item.getProduce_id(), App.deviceId);
        OkHttpUtils.get()
                .url(removeUrl)
                .build()
                .execute(new TrolleyRemoveCallback(this, (Activity) context, item));
    }

    private int itemTotal(CartList.DataEntity.ProduceListEntity item) {
        // num is a string, parsed by PriceFormatter.parseInt before multiplying.
        return item.getPrice() * PriceFormatter.parseInt(item.getNum());
    }

    /**
     * Sums price × quantity over the selected items; with no selection it returns 0.
     */
    private int selectedTotal() {
        int selectTotal = 0;
        List<CartList.DataEntity.ProduceListEntity> selectedItems = getSelectedItems();
        if (selectedItems != null && !selectedItems.isEmpty()) {
            for (int j = 0; j < selectedItems.size(); j++) {
                int price = selectedItems.get(j).getPrice();
                selectTotal += price * PriceFormatter.parseInt(selectedItems.get(j).getNum());
            }
        }
        return selectTotal;
    }

    /**
     * Builds a new list on each call, in adapter order, so callers can count it without touching
     * items.
     */
    private List<CartList.DataEntity.ProduceListEntity> getSelectedItems() {
        List<CartList.DataEntity.ProduceListEntity> selectedItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSeleceted()) {
                selectedItems.add(items.get(i));
            }
        }
        return selectedItems;
    }

    //---------------------------------其他类定义-------------------------------//
     class ItemClickListener implements View.OnClickListener {
        /**
         * entity and holder are fixed when getView builds the listener.
         */
        private CartList.DataEntity.ProduceListEntity entity;
        ViewHolder holder;
        public ItemClickListener(ViewHolder holder, CartList.DataEntity.ProduceListEntity item) {
            this.entity = item;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // One listener serves five views; the tapped view's id picks the case.
            switch (v.getId()) {
                case R.id.tv_num_delete:
                    // A tap at count 1 only shows a toast, so no decrease request is sent below
                    // one unit.
                    if (PriceFormatter.parseInt(entity.getNum()) <= 1) {
                        Toast.makeText(context, "小主，表再少了，车车要飘起来了", Toast.LENGTH_SHORT).show();
                    } else {
                        decreaseQuantity(entity, holder);
                    }
                    break;
                case R.id.tv_num_add:
                    // The check is > 99, so a tap at 99 still sends an increase; only from 100 on
                    // is the tap refused with a toast.
                    if (PriceFormatter.parseInt(entity.getNum()) > 99) {
                        Toast.makeText(context, "小主，表再多了，喵喵要亏哭了", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        increaseQuantity(entity, holder);
                    }
                    break;
                case R.id.img_selector:
                    // The toggle comes first because postSelectionMessage reads the flag and the
                    // selected totals, and the event carries the new value.
                    entity.setSeleceted(!entity.isSeleceted());
                    notifyDataSetChanged();
                    postSelectionMessage(entity);
                    EventBus.getDefault().post(new SelectionEvent(entity.isSeleceted()));
                    break;
                case R.id.ll_taxes:
                    // Toggles only this product's tips; notifyDataSetChanged redraws the list so
                    // bindTipsVisibility applies it.
                    entity.setTipsShow(!entity.isTipsShow());
                    notifyDataSetChanged();
                    break;
                case R.id.image_view_delete:
                    // Deletion waits for the positive button; the negative button has no listener
                    // and just closes the dialog.
                    new AlertDialog.Builder(context).setTitle("喵喵提示!")
                            .setMessage("是否要删除该商品?")
                            .setPositiveButton("是", (dialog, which) -> onConfirmDelete(dialog, which))
                            .setNegativeButton("否", null)
                            .show();
                    break;

            }
        }

         /**
          * Removes the product this listener was built for.
          */
         final void onConfirmDelete(DialogInterface dialog, int which){
            deleteCartItem(entity);
        }
    }

    static class ViewHolder {
        @Bind(R.id.img_selector)
        ImageView imgSelector;
        @Bind(R.id.tv_outdate)
        TextView tvOutdate;
        @Bind(R.id.img_main)
        ImageView imgMain;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_tax)
        TextView tvTax;
        @Bind(R.id.image_tax)
        ImageView imageTax;
        @Bind(R.id.ll_taxes)
        RelativeLayout llTaxes;
        @Bind(R.id.tv_tax_tips)
        TextView tvTaxTips;
        @Bind(R.id.tv_num_delete)
        ImageView tvNumDelete;
        @Bind(R.id.tv_num2)
        TextView tvNum2;
        @Bind(R.id.tv_num_add)
        ImageView tvNumAdd;
        @Bind(R.id.num_container)
        RelativeLayout numContainer;
        @Bind(R.id.image_view_delete)
        ImageView imageViewDelete;
     ViewHolder(View view){
         ButterKnife.bind(this,view);

     }
    }

}
