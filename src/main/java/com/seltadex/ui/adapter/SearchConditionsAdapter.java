/*
 * Multi-select list of brands, where each entity's selected flag drives its row's selected state.
 * selectedItems mirrors which entities are selected: the constructor seeds it from flags already
 * set, and each tap toggles both the flag and the list. clearSelection and getSelectedIds then
 * work from that list without scanning every item.
 */
package com.seltadex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.SearchBrand;
import com.seltadex.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchConditionsAdapter extends RecyclerView.Adapter {
    private List<SearchBrand.DataEntity> items;
    /**
     * Holds the same entity objects as items, so clearing their flags also changes the rows.
     * contains and remove go through DataEntity's equals.
     */
    private List<SearchBrand.DataEntity> selectedItems;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_search_conditions_text)
        TextView itemSearchConditionsText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return      createItemViewHolder(parent,viewType);
    }

    /**
     * A null items list gives an empty selection and zero rows. Entities already flagged as
     * selected are collected in list order.
     */
    public SearchConditionsAdapter(List<SearchBrand.DataEntity> items) {
        this.items = items;
      selectedItems= new ArrayList<>();
        if (items != null) {
            for (SearchBrand.DataEntity dataEntity : items) {
                if (dataEntity.isSelected()) {
                    selectedItems.add(dataEntity);
                }
            }
        }
    }
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_conditions, parent, false);

        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position){
        SearchBrand.DataEntity dataEntity = items.get(position);
     if (dataEntity.isSelected()){
         holder.itemSearchConditionsText.setSelected(true);
     }else{
         holder.itemSearchConditionsText.setSelected(false);
     }
        holder.itemSearchConditionsText.setText(dataEntity.getBrand_name());
       // The listener is replaced on every bind, capturing the current holder and the entity at
       // this position.
       holder.itemView.setOnClickListener(view -> toggleSelection(holder,dataEntity,view));
    }
    final void toggleSelection(ViewHolder holder, SearchBrand.DataEntity dataEntity, View view){
        // The new value is read from the view's state, which bindItem has just synced with the
        // entity's flag.
        boolean newValue = !holder.itemSearchConditionsText.isSelected();
        holder.itemSearchConditionsText.setSelected(newValue);
        dataEntity.setSelected(newValue);
        if (newValue){
            // The contains check keeps a repeated select from adding the same entity twice.
            if (!selectedItems.contains(dataEntity))
            selectedItems.add(dataEntity);
        }else if (selectedItems.contains(dataEntity)){
            selectedItems.remove(dataEntity);
        }
    }

    /**
     * Only items that are in selectedItems get reset; an entity marked selected before it was
     * passed in is tracked there as well.
     */
    public void clearSelection(){
        for (SearchBrand.DataEntity dataEntity : selectedItems){
         dataEntity.setSelected(false);
        }
   selectedItems.clear();
        // Every row is redrawn so the cleared entities show as unselected.
        notifyDataSetChanged();
    }
    /**
     * Joins each selected produce_bid, in selection order, with a comma after each, and then cuts
     * everything from the last comma on. For example, bids 3 and 7 give "3,7," and then "3,7". An
     * empty selection returns "".
     */
    public String getSelectedIds(){
        if (ListUtil.isEmpty(selectedItems)){
            return "";
        }else {
            StringBuilder idsBuffer = new StringBuilder();
            for (SearchBrand.DataEntity dataEntity : selectedItems){
           idsBuffer.append(dataEntity.getProduce_bid()+",");
            }
            // drop the trailing comma
            return idsBuffer.substring(0,idsBuffer.lastIndexOf(","));
        }
    }
    @Override
    public int getItemCount() {
        return ListUtil.isEmpty(items)?0 : items.size();
    }

}
