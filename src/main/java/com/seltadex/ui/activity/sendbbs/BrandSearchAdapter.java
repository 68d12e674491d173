/*
 * Backs the brand search list with a list of SearchBrand entries. Index 0 is a local entry that
 * holds the typed text and is shown with an image and an add label, and the later indexes hold
 * server results. updateFirstItemName changes only that first entry, and setEntities replaces
 * everything after it, so the typed entry survives each refresh. Row views are recycled through a
 * ViewHolder stored as the row's tag.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.mode.SearchBrand;

import java.util.ArrayList;
import java.util.List;

public class BrandSearchAdapter extends BaseAdapter {

    private Context context;
    private List<SearchBrand.DataEntity> entities;
    /**
     * The padding_10 dimension, converted to pixels and used as the side margins of the lower
     * divider.
     */
    private int padding;

    public BrandSearchAdapter(Context context) {
        this.context = context;
        this.padding = this.context.getResources().getDimensionPixelSize(R.dimen.padding_10);
        entities = new ArrayList<>();
        // The first entry always holds the typed text as an "add" option
        SearchBrand.DataEntity entity = new SearchBrand.DataEntity();
        entities.add(entity);
    }

    public List<SearchBrand.DataEntity> getEntities() {
        return entities;
    }

    public void updateFirstItemName(String word) {
        // Assumes index 0 exists, which the constructor and setEntities always provide.
        entities.get(0).setName(word);
        notifyDataSetChanged();
    }

    public void setEntities(List<SearchBrand.DataEntity> entities2) {
        if (entities == null) {
            entities = new ArrayList<>();
            SearchBrand.DataEntity entity = new SearchBrand.DataEntity();
            entities.add(entity);
        }
        // Entry 0 is saved before the clear and put back at index 0. With typed entry "ab" and
        // results [X, Y], the list becomes [ab, X, Y] with a count of 3, and a null list leaves
        // just [ab].
        SearchBrand.DataEntity firstEntity = entities.get(0);
        entities.clear();
        if (entities2 != null) {
            entities.addAll(entities2);
        }
        entities.add(0, firstEntity);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0, so BrandSearchActivity reads rows through
        // getEntities instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand_search, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SearchBrand.DataEntity entity = entities.get(position);
        // Row 0 shows the image and both dividers, and its label is rewritten only when the name
        // is non-empty.
        if (position == 0) {
            viewHolder.mLineBrand.setVisibility(View.VISIBLE);
            viewHolder.mLineBrand1.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.mLineBrand1.getLayoutParams();
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;
            viewHolder.mImageViewBrand.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entity.getName())) {
                viewHolder.mTextViewBrand.setText("+点击添加: " + entity.getName());
            }
        } else {
            viewHolder.mLineBrand.setVisibility(View.GONE);
            viewHolder.mLineBrand1.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.mLineBrand1.getLayoutParams();
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;
            viewHolder.mLineBrand1.setLayoutParams(layoutParams);
            viewHolder.mImageViewBrand.setVisibility(View.GONE);
            // The last result row gets a full-width lower divider by zeroing the margins set just
            // above; with three entries that is position 2. A list holding only entry 0 never
            // reaches this branch.
            if (position == getCount() - 1) {
                viewHolder.mLineBrand.setVisibility(View.GONE);
                viewHolder.mLineBrand1.setVisibility(View.VISIBLE);
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            }
            viewHolder.mTextViewBrand.setText(entity.getName());
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.image_view_brand)
        ImageView mImageViewBrand;
        @Bind(R.id.text_view_brand)
        TextView mTextViewBrand;
        @Bind(R.id.line_brand)
        View mLineBrand;
        @Bind(R.id.line_brand_1)
        View mLineBrand1;

        /**
         * Binding fills the four fields from the inflated row, so each new row builds its holder
         * once before storing it as the tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
