/*
 * Base RecyclerView adapter that draws a list of items as a vertical timeline. Subclasses supply
 * the data through setItems and fill the two text views in fillContent. This class picks the
 * root's state from the row's position and hides the connecting line on the last row. Layout
 * choice, binding order and the item count are final, so subclasses only supply the text.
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
import com.seltadex.ui.view.LogisticsRelativeLayout;
import com.seltadex.util.ListUtil;

import java.util.List;

public abstract class ProgressAdapter <T> extends RecyclerView.Adapter{
    List<T > items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  createItemViewHolder(parent,viewType);
    }

    /**
     * Only stores the reference and does not notify the RecyclerView, so a refresh must be
     * triggered separately.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

     static class ViewHolder extends RecyclerView.ViewHolder {
         @Bind(R.id.root) LogisticsRelativeLayout root;
         @Bind(R.id.logistics_text) TextView textViewContent;
         @Bind(R.id.logistics_text_time) TextView textViewDesc;
        @Bind(R.id.line) View  line;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public final ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_logistics, parent, false);

        return new ViewHolder(view);
    }
    /**
     * The line visibility and the selected flag are reset first because holders are recycled; a
     * holder last used as the final row would otherwise keep its line hidden. With a single item,
     * position 0 is also the last index, but the first branch wins: state 0 with the line visible.
     */
    public final void bindItem(ViewHolder holder,int position){
    holder.line.setVisibility( View.VISIBLE);
        holder.textViewContent.setSelected(false);
        // state: 0 first item, 1 middle item, 2 last item
        if (position == 0){
            holder.textViewContent.setSelected(true);
            holder.root.setState(0);
        }else if (position ==getItemCount() -1){
            holder.root.setState(2);
            holder.line.setVisibility( View.INVISIBLE);
         }else {
            holder.root.setState(1);
         }
        fillContent(holder,position);
    }
    public abstract void fillContent(ViewHolder holder, int position);


    @Override
    public final int getItemCount() {
        // Zero whenever ListUtil.isEmpty reports the list empty; the position checks in bindItem
        // depend on this count.
        return ListUtil.isEmpty(items) ? 0 : items.size();
    }

}
