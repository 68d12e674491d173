/*
 * Shows ChoiceString entries as rows with a label and a check image, built on BaseSelectAdapter,
 * whose onCreateItemHolder and bindViewHolder hooks it overrides. Each bind copies the item's
 * text, selected state and selection-enabled flag to the row. It then picks the row background
 * from radiusStyle and the row's index, so only the first and/or last rows get rounded ends.
 */
package com.seltadex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.ChoiceString;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ChoiceStringAdapter extends BaseSelectAdapter<ChoiceString, ChoiceStringAdapter.ViewHolder> {


    /**
     * Defaults to NONE, which gives every row the plain item_radius background.
     */
    int radiusStyle = RadiusStyle.NONE;

    public ChoiceStringAdapter(List<ChoiceString> items) {
        super(items);
    }

    public ChoiceStringAdapter(ChoiceString... items) {
        super(items);
    }

    /**
     * Only stores the value, so rows already on screen keep their background until they are bound
     * again.
     */
    public void setRadiusStyle(int style){
        this.radiusStyle = style;
    }

    @Override
    public ViewHolder onCreateItemHolder(ViewGroup viewGroup,int index) {
        return createItemViewHolder(viewGroup,index);
    }

    public ViewHolder createItemViewHolder(ViewGroup viewGroup,int index){
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_apply_after_sales, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int index,ChoiceString item ) {
        bindItem(holder,index,item);
    }

    public void bindItem(ViewHolder holder,int index,ChoiceString item){
        holder.checkText.setText(item.getString());
        holder.checkImage.setSelected(item.isSelected());
        // The check image is hidden entirely for items whose selection is not enabled, though its
        // selected state has already been set.
        holder.checkImage.setVisibility(item.isSelectedEnable() ? View.VISIBLE : View.GONE);
        applyItemBackground(holder,index);
    }


    private void applyItemBackground(ViewHolder holder, int index){
        // A style value outside the four constants matches no case, so the row keeps whatever
        // background the recycled view had.
        switch (radiusStyle){
            case RadiusStyle.NONE:
                holder.itemView.setBackgroundResource(R.drawable.item_radius);
                break;
            case RadiusStyle.BOTH:
                // Index 0 is tested first, so with a single item BOTH gives it only the header
                // background. With 3 items, rows 0, 1 and 2 get the header, plain and footer
                // backgrounds.
                if(index ==0)
                    holder.itemView.setBackgroundResource(R.drawable.item_radius_header);
                else if(index == getItemCount()-1)
                    holder.itemView.setBackgroundResource(R.drawable.item_radius_footer);
                else
                    holder.itemView.setBackgroundResource(R.drawable.item_radius);
                break;
            case RadiusStyle.HEADER:
                if(index == 0)
                    holder.itemView.setBackgroundResource(R.drawable.item_radius_header);
                else
                    holder.itemView.setBackgroundResource(R.drawable.item_radius);
                break;
            case RadiusStyle.FOOTER:
                if(index == getItemCount() -1)
                    holder.itemView.setBackgroundResource(R.drawable.item_radius_footer);
                else
                    holder.itemView.setBackgroundResource(R.drawable.item_radius);
                break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.checkText) TextView checkText;
        @Bind(R.id.check_image) ImageView checkImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * With source-only retention the annotation is not kept in the class file; the int constants
     * inside are what the code above switches on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RadiusStyle {
        int NONE = -1;
        int BOTH = 0;
        int HEADER = 1;
        int FOOTER = 2;
    }
}
