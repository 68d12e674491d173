/*
 * Shows a single row holding a title and a TagFlowLayout of the product's property tags, one tag
 * per data entry. On each bind a new PropertyAdapter is built from the shopProperties data. The
 * tag whose produce_id equals produceId is preselected, and the first matching index is recorded
 * in selectedPosition. A ShopPropertyTagListener holding this adapter is then set to handle tag
 * selection.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.numa.tagflowlayout.FlowLayout;
import com.example.numa.tagflowlayout.TagAdapter;
import com.example.numa.tagflowlayout.TagFlowLayout;
import com.seltadex.R;
import com.seltadex.mode.ShopProperties;

import java.util.List;

public class ShopPropertiesAdapter extends BaseAdapter {

    ShopProperties shopProperties;
    private Context context;
    private String produceId;
    /**
     * -1 means no match has been recorded yet. It is written only while still -1, so later binds
     * keep the first index found.
     */
    int selectedPosition = -1;

    public ShopPropertiesAdapter(ShopProperties shopProperties, Context context, String produceId) {
        this.shopProperties = shopProperties;
        this.context = context;
        this.produceId = produceId;
    }

    /**
     * The list always has one row, whatever the number of properties. The properties are laid out
     * as tags inside it.
     */
    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return shopProperties;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.shop_properties_layout, parent, false);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        mViewHolder.propertyName.setText("商品属性");
        // A new tag adapter on every bind resets the layout's tags and selection before
        // preselecting again.
        PropertyAdapter propertyAdapter = new PropertyAdapter(shopProperties.getData());
        mViewHolder.properties.setAdapter(propertyAdapter);
        // preselect the tag matching the current product
        for (int i = 0; i < shopProperties.getData().size(); i++) {
            // produceId must not be null. Each match calls setSelectedList() again, so when several
            // entries share the id the last one wins in the adapter, while selectedPosition keeps
            // the first match.
            if (produceId.equals(shopProperties.getData().get(i).getProduce_id())) {
                propertyAdapter.setSelectedList(new int[] {i});
                if (selectedPosition == -1) {
                    selectedPosition = i;
                }
            }
        }
        mViewHolder.properties.setOnSelectListener(new ShopPropertyTagListener(this));
        return view;
    }

    static class ViewHolder {

        @Bind(R.id.property_name)
        TextView propertyName;
        @Bind(R.id.properties)
        TagFlowLayout properties;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a single public string value.
     */
    public class PropertyValue {
        public String value;

        public PropertyValue(String value) {
            this.value = value;
        }
    }

    /**
     * An inner, non-static class so getView can use the outer adapter's context.
     */
    class PropertyAdapter extends TagAdapter<ShopProperties.DataEntity> {

        public PropertyAdapter(List<ShopProperties.DataEntity> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, ShopProperties.DataEntity dataEntity) {
            // Each tag view is inflated new for every call, with no recycling. tv_property shows
            // the entry's property name.
            View convertView = LayoutInflater.from(context).inflate(R.layout.property_text_view, parent, false);
            TextView tv = convertView.findViewById(R.id.tv_property);
            tv.setText(dataEntity.getProperty_name());
            return convertView;
        }
    }
}
