/*
 * Shows one cart row per warehouse and keeps its selection, amounts and tip in step with a
 * server-side price calculation. getView binds a row and attaches a nested product adapter. A tap
 * on the warehouse icon runs toggleWarehouseSelect, and a change inside the product list runs the
 * listener set in bindProduceListener. Both gather the selected product ids into a comma-separated
 * string and call requestTrolleyCalc, or zero the row when nothing is selected. The response
 * writes amounts back into the list entry and the holder, reports the total through
 * OnTotalChangedListener, and copies activity usage into the product entries, while the static
 * TrolleyActivity.warehouseId and TrolleyActivity.noTips act as shared state.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ApiUrls;
import com.seltadex.ItemSelectListener;
import com.seltadex.application.App;
import com.seltadex.mode.ActivityMode;
import com.seltadex.mode.TrolleyCalMode;
import com.seltadex.mode.TrolleyMode;
import com.seltadex.ui.activity.TrolleyActivity;
import com.seltadex.ui.view.FullListView.NestFullListView;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.JsonCallback;
import com.seltadex.util.ListUtil;
import com.seltadex.utils.PriceFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

public class TrolleyStorageAdapter extends BaseListAdapter<TrolleyMode.DataEntity> {


    /**
     * Receives the cart total as a string: "0" after a reset or deselect, otherwise the calculated
     * total_pay_money. It is called without a null check, so it must be set before any row is
     * tapped.
     */
    OnTotalChangedListener totalListener;

    public void setTotalListener(OnTotalChangedListener listener) {
        totalListener = listener;
    }

    /**
     * Receives the row position after every warehouse or product selection change; it is also
     * dereferenced without a null check.
     */
    private ItemSelectListener selectListener;

    public void setSelectListener(ItemSelectListener listener) {
        selectListener = listener;
    }

    public TrolleyStorageAdapter(Context context, List<TrolleyMode.DataEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Rows are recycled: a new view gets a holder stored as its tag, and a reused view returns
        // that same holder, so every field below is rewritten on each call.
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trolley_storage_layout, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (list.get(position).isSelected()) {
            holder.mImgStorageSelect.setImageResource(R.mipmap.trolley_select_highlight);
        } else {
            holder.mImgStorageSelect.setImageResource(R.mipmap.trolley_select_normal);
        }

        holder.mTvStorage.setText(list.get(position).getWarehouse_name());
        // An empty amount shows a fixed zero string instead of going through PriceFormatter.
        if (TextUtils.isEmpty(list.get(position).getWarehouse_pay_money()))
            holder.mTvStorgeTotleMoney.setText("￥0.00");
        else {
            holder.mTvStorgeTotleMoney.setText(PriceFormatter.formatMoney(context, list.get(position).getWarehouse_pay_money()));
        }
        if (TextUtils.isEmpty(list.get(position).getWarehouse_tax_fee()))
            holder.mTvTaxes.setText("￥0.00");
        else {
            holder.mTvTaxes.setText(PriceFormatter.formatMoney(context, list.get(position).getWarehouse_tax_fee()));
        }
        // The reduction is reset to zero on every bind; it holds a calculated value only after
        // requestTrolleyCalc answers for this row.
        holder.mTvReduce.setText("￥0.00");

        if (list.get(position).isShowTips()) {
            holder.mTvStorageTips.setVisibility(View.VISIBLE);
        } else {
            holder.mTvStorageTips.setVisibility(View.GONE);
        }

        // A fresh product adapter is built on every bind over this warehouse's produce list, so
        // its change listener captures the current position and holder.
        ProduceListAdapter adapter = new ProduceListAdapter(R.layout.trolley_same_actvity_layout, list.get(position).getProduce_list());
        adapter.setContext(context);
        bindProduceListener(position, holder, adapter);
        holder.mNestFullListView.setAdapter(adapter);
        holder.mImgStorageSelect.setOnClickListener(v -> toggleWarehouseSelect(position, holder, v));

        return view;
    }

    /**
     * Flips the warehouse flag and pushes it down to every product detail. Selecting marks each
     * detail whose status is not -1 and collects its id; deselecting clears every detail.
     */
    private void toggleWarehouseSelect(int position, ViewHolder holder, View v) {
        TrolleyMode.DataEntity dataEntity = list.get(position);
        if (dataEntity.isSelected()) {
            dataEntity.setSelected(false);
        } else {
            dataEntity.setSelected(true);
        }
        //同步选中仓库下所有商品
        //同步获取选中商品数据
        List<TrolleyMode.DataEntity.ProduceListEntity> produce_list = dataEntity.getProduce_list();
        StringBuilder produce_ids = new StringBuilder();
        for (int i = 0; i < produce_list.size(); i++) {
            List<TrolleyMode.DataEntity.ProduceListEntity.ProduceListDetailEntity> produceDetails = produce_list.get(i).getProduce_list_detail();
            for (int j = 0; j < produceDetails.size(); j++) {
                // Details with status -1 stay unselected even when the warehouse is selected, and
                // their ids are never sent.
                if(dataEntity.isSelected()&&produceDetails.get(j).getStatus()!=-1){
                    produceDetails.get(j).setSelected(true);
                    produce_ids.append(produceDetails.get(j).getProduce_id()+",");
                }else{
                    produceDetails.get(j).setSelected(false);
                }
            }
        }
        if(dataEntity.isSelected()){
            TrolleyActivity.warehouseId = dataEntity.getWarehouse_id();
            // The trailing comma is dropped before the request, e.g. "12,15," becomes "12,15". If
            // no detail qualified, the selection is undone and the whole list redrawn, so a
            // warehouse never stays selected with nothing to price.
            if(!TextUtils.isEmpty(produce_ids)) {
                int lastIndexOf = produce_ids.lastIndexOf(",");
                produce_ids.deleteCharAt(lastIndexOf);
                requestTrolleyCalc(produce_ids.toString(), holder, position);
            }else{
                dataEntity.setSelected(false);
                notifyDataSetChanged();
            }
        }else {//同步仓库价钱
            // Deselecting clears the shared warehouse id and zeroes this row locally without a
            // server call; these text views get a bare "0" rather than a formatted amount.
            TrolleyActivity.warehouseId ="";
            list.get(position).setWarehouse_tax_fee("0");
            list.get(position).setWarehouse_pay_money("0");
            holder.mTvTaxes.setText("0");
            holder.mTvReduce.setText("0");
            holder.mTvStorgeTotleMoney.setText("0");
            list.get(position).setShowTips(false);
            holder.mTvStorageTips.setVisibility(View.GONE);
            //同步首页
            TrolleyActivity.noTips = false;
            totalListener.onTotalChanged("0");
            // Clears activity usage for every warehouse in the list, not only this one.
            clearActivityUse(holder);
        }
        // Redrawn after the detail flags changed, so the nested list shows the new check state.
        holder.mNestFullListView.notifyDataChanged();
        if (dataEntity.isSelected()) {
            holder.mImgStorageSelect.setImageResource(R.mipmap.trolley_select_highlight);
        } else {
            holder.mImgStorageSelect.setImageResource(R.mipmap.trolley_select_normal);
        }
        selectListener.onSelect(position);
    }

    /**
     * 绑定商品点击事件
     */
    private void bindProduceListener(int position, ViewHolder holder, ProduceListAdapter adapter) {
        // Runs when the nested product adapter reports a change. It rebuilds the id string from
        // the details' current flags and then recalculates or resets the row. Finally it sets the
        // warehouse flag from whether every counted detail is selected.
        adapter.setActivityChangeListener(() -> {
                    //获取选中的所有商品


                    Iterator<TrolleyMode.DataEntity.ProduceListEntity> it = list.get(position).getProduce_list().iterator();
                    StringBuilder produce_ids = new StringBuilder();
                    boolean isAllSelect = true;
                    while (it.hasNext()) {
                        TrolleyMode.DataEntity.ProduceListEntity produceListEntity = it.next();
                        List<TrolleyMode.DataEntity.ProduceListEntity.ProduceListDetailEntity> detail = produceListEntity.getProduce_list_detail();
                        for (TrolleyMode.DataEntity.ProduceListEntity.ProduceListDetailEntity detailEntity : detail) {
                            if (detailEntity.isSelected()) {
                                // The shared warehouse id is set to this warehouse whenever at
                                // least one detail here is selected; this listener does not clear
                                // it when none is.
                                TrolleyActivity.warehouseId = list.get(position).getWarehouse_id();
                                produce_ids.append(detailEntity.getProduce_id() + ",");
                            }
                            // Only details whose status is not 0 count toward the all-selected
                            // test. For example, one selected detail with status 1 plus one
                            // unselected detail with status 0 gives isAllSelect true. If no detail
                            // has a nonzero status, isAllSelect stays true and the warehouse is
                            // marked selected.
                            if (detailEntity.getStatus() != 0) {
                                if (isAllSelect && detailEntity.isSelected()) {
                                } else {
                                    isAllSelect = false;
                                }
                            }
                        }
                    }
                    // Uses the same trailing-comma trim as the warehouse toggle; with nothing
                    // selected, the row is zeroed instead.
                    if (produce_ids.length() > 0) {
                        int lastIndexOf = produce_ids.lastIndexOf(",");
                        produce_ids.deleteCharAt(lastIndexOf);
                        requestTrolleyCalc(produce_ids.toString(), holder, position);
                    } else {
                        resetWarehouse(holder, position);
                    }

                    //判断是否全选，决定仓库是否选中
                    if (isAllSelect) {
                        holder.mImgStorageSelect.setImageResource(R.mipmap.trolley_select_highlight);
                        list.get(position).setSelected(true);
                    } else {
                        holder.mImgStorageSelect.setImageResource(R.mipmap.trolley_select_normal);
                        list.get(position).setSelected(false);
                    }
                    selectListener.onSelect(position);
                }
        );
    }

    /**
     * 请求运算参数
     */
    private void requestTrolleyCalc(String produce_ids, ViewHolder holder, int position) {
        // Sends the ids together with App.uid and App.deviceId. The context is cast to Activity
        // below, so the adapter must be built with an Activity context.
        HttpUtil.RequestParams params = HttpUtil.newParams();
        params.put("produce_ids", produce_ids).put("uid", App.uid).put("did", App.deviceId);

        HttpUtil.post(ApiUrls.TROLLEY_CALCULATE, params, new JsonCallback<TrolleyCalMode>((Activity) context, false) {
            @Override
            public void onBefore() {

            }

            @Override
            public void onResponse(TrolleyCalMode response, int id) {
                // Only a status of 200 updates anything; other statuses leave the row and totals
                // unchanged. Amounts are stored back on the list entry as strings so later binds
                // show them.
                if (response.getStatus() == 200) {
                    TrolleyCalMode.DataEntity dataEntity = response.getData();
                    //更新仓库数据
                    list.get(position).setWarehouse_pay_money(dataEntity.getWarehouse_pay_money() + "");
                    list.get(position).setWarehouse_tax_fee(dataEntity.getWarehouse_tax_fee() + "");
                    holder.mTvTaxes.setText(PriceFormatter.formatMoney(context, dataEntity.getWarehouse_tax_fee() + ""));
                    holder.mTvStorgeTotleMoney.setText(PriceFormatter.formatMoney(context, dataEntity.getWarehouse_pay_money() + ""));
                    holder.mTvReduce.setText(PriceFormatter.formatMoney(context, dataEntity.getReduce_money() + ""));

                    // Totals above App.orderAmountLimit show the tip, unless the cart is exactly one detail line
                    // with quantity 1 or less.
                    if (PriceFormatter.parseDouble(dataEntity.getTotal_pay_money() + "") > App.orderAmountLimit) {

                        // In every branch noTips is set to the opposite of whether the tip is
                        // shown, so the static flag mirrors the tip state left by the last
                        // calculation.
                        if (dataEntity.getProduce_list().size() <= 1 && dataEntity.getProduce_list().get(0).getProduce_list_details().size() <= 1) {
                            if (PriceFormatter.parseDouble(dataEntity.getProduce_list().get(0).getProduce_list_details().get(0).getNum()) > 1) {
                                TrolleyActivity.noTips = false;
                                list.get(position).setShowTips(true);
                                holder.mTvStorageTips.setVisibility(View.VISIBLE);
                            } else {
                                TrolleyActivity.noTips = true;
                                list.get(position).setShowTips(false);
                                holder.mTvStorageTips.setVisibility(View.GONE);
                            }
                        } else {
                            TrolleyActivity.noTips = false;
                            list.get(position).setShowTips(true);
                            holder.mTvStorageTips.setVisibility(View.VISIBLE);
                        }

                    } else {
                        TrolleyActivity.noTips = true;
                        list.get(position).setShowTips(false);
                        holder.mTvStorageTips.setVisibility(View.GONE);
                    }

                    //传递出去
                    totalListener.onTotalChanged(dataEntity.getTotal_pay_money() + "");
                    //更新购物车
                    applyActivityUse(dataEntity, position, holder);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Leaves error handling to JsonCallback; nothing on the row is reset on failure.
                super.onError(call, e, id);
            }
        }, 1);
    }

    /**
     * 将数据更新到界面中
     */
    private void applyActivityUse(TrolleyCalMode.DataEntity dataEntity, int position, ViewHolder holder) {
        // Copies activity usage from the calculation back into the local produce entries. Each
        // response entry becomes an ActivityMode holding its activity data, use info and is_use
        // flag.
        List<TrolleyCalMode.DataEntity.ProduceListEntity> newProduceList = dataEntity.getProduce_list();
        List<ActivityMode> activityModeList = new ArrayList<>();
        for (int m = 0; m < newProduceList.size(); m++) {
            TrolleyCalMode.DataEntity.ProduceListEntity item = newProduceList.get(m);
            ActivityMode activityMode = new ActivityMode();
            activityMode.setActivityData(item.getActivity_data());
            activityMode.setUseInfo(item.getUse_info());
            activityMode.setIs_use(item.getIs_use());
            activityModeList.add(activityMode);
        }
        //修改数据
        List<TrolleyMode.DataEntity.ProduceListEntity> oldList = list.get(position).getProduce_list();
        // If either list is empty, the method returns before the nested list is redrawn.
        if (ListUtil.isEmpty(list.get(position).getProduce_list())) return;
        if (ListUtil.isEmpty(activityModeList)) return;

        for (int m = 0; m < oldList.size(); m++) {
            TrolleyMode.DataEntity.ProduceListEntity item = oldList.get(m);
            for (int n = 0; n < activityModeList.size(); n++) {
                // Activity data is compared with ==. For each local entry, every ActivityMode
                // checked before a match sets is_use to 0. The first match copies its use info
                // into cal_use_info and its is_use flag, then stops. With no match, is_use ends at
                // 0.
                if (item.getActivity_data() == activityModeList.get(n).getActivityData()) {
                    item.setCal_use_info(activityModeList.get(n).getUseInfo());
                    item.setIs_use(activityModeList.get(n).getIs_use());
                    break;
                } else {
                    item.setIs_use(0);
                }
            }
        }
        holder.mNestFullListView.notifyDataChanged();
    }

    //同步所有
    private void resetWarehouse(ViewHolder holder, int position) {
        // Zeroes the row when no product is selected. Activity flags in every warehouse are
        // cleared, the stored amounts become "0", the three amounts show the formatted zero, and
        // the total listener gets "0".
        clearActivityUse(holder);
        list.get(position).setWarehouse_pay_money("0");
        list.get(position).setWarehouse_tax_fee("0");
        holder.mTvTaxes.setText(PriceFormatter.formatMoney(context, "0"));
        holder.mTvStorgeTotleMoney.setText(PriceFormatter.formatMoney(context, "0"));
        holder.mTvReduce.setText(PriceFormatter.formatMoney(context, "0"));
        list.get(position).setShowTips(false);
        holder.mTvStorageTips.setVisibility(View.GONE);

        //同步首页
        TrolleyActivity.noTips = false;
        totalListener.onTotalChanged("0");
    }

    //清除仓库下所有活动标记
    private void clearActivityUse(ViewHolder holder) {
        List<TrolleyMode.DataEntity.ProduceListEntity> newProduceList;
        for (int i = 0; i < list.size(); i++) {//仓库
            newProduceList = list.get(i).getProduce_list();
            for (int m = 0; m < newProduceList.size(); m++) {
                TrolleyMode.DataEntity.ProduceListEntity item = newProduceList.get(m);
                item.setIs_use(0);
            }
        }
        holder.mNestFullListView.notifyDataChanged();

    }

    /**
     * Holds the row's views. The constructor binds the fields from the inflated layout, so they
     * are ready as soon as getView creates the holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_storage_select)
        ImageView mImgStorageSelect;
        @Bind(R.id.tv_storage)
        TextView mTvStorage;
        @Bind(R.id.line_1)
        View mLine1;
        @Bind(R.id.cstFullShowListView)
        NestFullListView mNestFullListView;
        @Bind(R.id.taxes)
        TextView mTaxes;
        @Bind(R.id.reduce)
        TextView mReduce;
        @Bind(R.id.storge_totle_money)
        TextView mStorgeTotleMoney;
        @Bind(R.id.tv_taxes)
        TextView mTvTaxes;
        @Bind(R.id.tv_reduce)
        TextView mTvReduce;
        @Bind(R.id.tv_storge_totle_money)
        TextView mTvStorgeTotleMoney;
        @Bind(R.id.tv_storage_tips)
        TextView mTvStorageTips;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTotalChangedListener {
        void onTotalChanged(String total);
    }

}
