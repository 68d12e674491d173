/*
 * Shows search filters as a list of groups followed by one price row. Each group row holds a grid
 * of FilterItems: row 0 is titled as the country group and uses single choice through
 * selectSingle, and the other rows are brand groups allowing up to five picks through toggleBrand.
 * Groups with more than six items show six until expanded. Selection is kept in the items' checked
 * flags and in selectedCountry and selectedBrands, and the price row edits are watched by
 * listeners built on this adapter. getSelectedFilters and buildParams turn this state into request
 * parameters, and resetFilter brings it back to the default country.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.SearchFilter;
import com.seltadex.ui.view.MyGridView;
import com.seltadex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFilterAdapter extends BaseAdapter {

    static class ViewHolder {
        @Bind(R.id.text_view_title)
        TextView mTextViewTitle;

        @Bind(R.id.image_view)
        ImageView mImageView;

        @Bind(R.id.relative_more)
        RelativeLayout mRelativeLayoutMore;

        @Bind(R.id.grid_view)
        MyGridView mGridView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the footer's two price inputs, which are found by id without ButterKnife.
     */
    static class FooterHolder {
        EditText lowPriceInput;
        EditText highPriceInput;

        FooterHolder(View view) {
            lowPriceInput = view.findViewById(R.id.low_price);
            highPriceInput = view.findViewById(R.id.height_price);
        }
    }

    private SearchFilter searchFilter;

    /**
     * Index into the item list stored under group key 0, or -1 when no country is chosen.
     */
    private int selectedCountry = -1;
    /**
     * Brand items currently picked, in pick order; toggleBrand keeps this at five or fewer.
     */
    private List<FilterItem> selectedBrands = new ArrayList<>();

    /**
     * Keyed by group row position: true when a group of more than six items shows all of them;
     * keys that are not present read as false.
     */
    SparseBooleanArray expandedStates = new SparseBooleanArray();

    /**
     * Price bounds shown in the footer and sent as lowPrice and heightPrice.
     */
    String lowPrice = "";
    String highPrice = "";

    private Context context;
    private String title;
    private SparseArray<List<FilterItem>> groups;

    private boolean hasCountryGroup;

    /**
     * Country id that resetFilter selects again, compared with each country item's id.
     */
    private String defaultCountryId = "-1";

    public static class FilterChangedEvent {
        public String value;

        public FilterChangedEvent(String value) {
            this.value = value;
        }
    }

    public SearchFilterAdapter(Context context, String title, SparseArray<List<FilterItem>> groups, boolean hasCountryGroup,
                               String defalutCountryId) {
        this.defaultCountryId = defalutCountryId;
        this.hasCountryGroup = hasCountryGroup;

        this.context = context;
        this.title = title;
        this.groups = groups;

        // Every group starts collapsed.
        if (this.groups != null && this.groups.size() != 0) {
            for (int i = 0; i < this.groups.size(); i++) {
                expandedStates.put(i, false);
            }
        }
    }

    public SparseArray<List<FilterItem>> getGroups() {
        return groups;
    }

    public void setGroups(SparseArray<List<FilterItem>> groups) {
        this.groups = groups;
    }

    /**
     * The chosen filters: "brand" (brand ids joined by commas), "lowPrice", "heightPrice" and
     * "countryId" ("-1" while no country is chosen).
     */
    public Map<String, String> getSelectedFilters() {
        Map<String, String> filters = new HashMap<>();
        StringBuilder brands = new StringBuilder();
        for (FilterItem item : selectedBrands) {
            if (brands.length() > 0) {
                brands.append(",");
            }
            brands.append(item.id);
        }
        filters.put("brand", brands.toString());
        filters.put("lowPrice", lowPrice);
        filters.put("heightPrice", highPrice);
        // The country id is read from group key 0 at the stored index, so that group must still
        // hold the item at the same position.
        filters.put("countryId", selectedCountry == -1 ? "-1" : groups.get(0).get(selectedCountry).id);
        return filters;
    }

    /**
     * Groups are looked up by a key equal to the row position, so keys are expected to run from 0
     * upward with no gaps. When a key is missing, the grid keeps the adapter of the recycled row.
     */
    public View getGroupView(final int position, View convertView,
                             ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_search_filter, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SearchFilterGirdViewAdapter gridViewAdapter;
        List<FilterItem> data = groups.get(position);

        if (data != null) {
            // Up to six items are all shown and the toggle icon is hidden; more than six show the
            // icon and wire the toggle.
            if (data.size() <= 6) {
                holder.mImageView.setVisibility(View.GONE);
                gridViewAdapter = new SearchFilterGirdViewAdapter(context, data);
            } else {
                holder.mImageView.setVisibility(View.VISIBLE);
                holder.mRelativeLayoutMore
                        .setOnClickListener(new SearchFilterToggleListener(this, position, holder));


                // Collapsed example: ten items give a grid of items 0 to 5. The copy holds the
                // same FilterItem objects, so checking one in the grid checks it in the group too,
                // and grid indices 0 to 5 match the group's indices.
                if (!expandedStates.get(position)) {
                    List<FilterItem> firstSix = new ArrayList<FilterItem>();
                    for (int i = 0; i < data.size(); i++) {
                        if (i < 6) {
                            firstSix.add(data.get(i));
                        }
                    }
                    gridViewAdapter = new SearchFilterGirdViewAdapter(context, firstSix);
                } else {
                    gridViewAdapter = new SearchFilterGirdViewAdapter(context,
                            data);
                }
            }
            holder.mGridView.setAdapter(gridViewAdapter);
        } else {
            gridViewAdapter = null;
        }

        // Row 0 gets the country title and the other rows the brand title, each with an item click
        // listener built on this adapter and the grid's adapter.
        if (position == 0) {
            holder.mTextViewTitle.setText("国家");
            holder.mGridView.setOnItemClickListener(new SearchFilterItemClickListener(this, gridViewAdapter));
        } else {
            holder.mTextViewTitle.setText("品牌");
            holder.mGridView.setOnItemClickListener(new SearchFilterItemClickListener2(this, gridViewAdapter));
        }

        return convertView;
    }

    /**
     * Choosing a country always clears every brand pick. Tapping the selected country unselects it
     * and posts -1; tapping another one unchecks the previous country, checks the new one, stores
     * its index and posts its id. Example: with country 2 selected, tapping 4 unchecks item 2,
     * checks item 4 and posts item 4's id.
     */
    final void selectSingle(int position, SearchFilterGirdViewAdapter gridViewAdapter) {
        for (FilterItem brand : selectedBrands) {
            brand.checked = false;
        }
        selectedBrands.clear();
        if (gridViewAdapter != null) {
            List<FilterItem> items = gridViewAdapter.getItems();
            FilterItem item = items.get(position);
            if (selectedCountry == position) {
                item.checked = false;
                selectedCountry = -1;

                EventBus.getDefault().post(new FilterChangedEvent(String.valueOf(selectedCountry)));
            } else {
                if (selectedCountry != -1) {
                    // The previous country is found in group 0 by index, which matches the grid
                    // index because a collapsed grid holds the group's first six items in order.
                    groups.get(0).get(selectedCountry).checked = false;
                }
                item.checked = true;
                selectedCountry = position;

                EventBus.getDefault().post(new FilterChangedEvent(item.id));
            }

            gridViewAdapter.notifyDataSetChanged();
            // The outer list is refreshed as well so brand rows redraw without their cleared
            // checks.
            notifyDataSetChanged();
        }
    }

    /**
     * Tapping a picked brand removes it. Tapping an unpicked one checks it, unless five are
     * already picked; then it stays unchecked, a toast is shown and the grid is not refreshed.
     */
    final void toggleBrand(int position, SearchFilterGirdViewAdapter gridViewAdapter) {
        List<FilterItem> items = gridViewAdapter.getItems();
        FilterItem currentItem = items.get(position);
        if (selectedBrands.contains(currentItem)) {
            selectedBrands.remove(currentItem);
            currentItem.checked = false;
        } else {
            // An item not in selectedBrands but already checked is unchecked here rather than
            // added.
            currentItem.checked = !currentItem.checked;
            if (currentItem.checked) {
                if (selectedBrands.size() == 5) { //max 5 brands allowed
                    currentItem.checked = false;
                    ToastUtils.show(App.appContext, "最多只能选择5个品牌");
                    return;
                } else {
                    selectedBrands.add(currentItem);
                }
            }
        }
        gridViewAdapter.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One row per group plus the price footer; no groups means no rows at all, footer
        // included. Example: 3 groups give 4 rows, with the footer at position 3.
        return groups == null || groups.size() == 0 ? 0 : groups.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_NORMAL = 0;

    @Override
    public int getItemViewType(int position) {
        // Only the last row is the footer, so getView routes it to getFooterView and every other
        // row to getGroupView.
        return position == getCount() - 1 ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep a footer view from being recycled into a group row, or a group view into
        // the footer.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemViewType(position) == TYPE_FOOTER ? getFooterView(position, convertView, parent) : getGroupView(position, convertView, parent);
    }

    /**
     * Fills the inputs from the stored prices, then adds watchers built on this adapter to both
     * inputs on every bind.
     */
    private View getFooterView(int position, View convertView, ViewGroup parent) {
        FooterHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_filter_footer, parent, false);
            holder = new FooterHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FooterHolder) convertView.getTag();
        }

        holder.lowPriceInput.setText(lowPrice);
        holder.highPriceInput.setText(highPrice);

        holder.lowPriceInput.addTextChangedListener(new LowPriceWatcher(this));

        holder.highPriceInput.addTextChangedListener(new HighPriceWatcher(this));

        return convertView;
    }


    /**
     * Clears prices and brands. With a country group, the default country is checked again and
     * selected and the other groups are unchecked; otherwise every item in every group is unchecked.
     */
    public void resetFilter() {
        lowPrice = "";
        highPrice = "";

        selectedBrands.clear();
        selectedCountry = -1;

        if (hasCountryGroup) {
            List<FilterItem> items = groups.get(0);
            for (int i = 0; i < items.size(); i++) {
                FilterItem item = items.get(i);
                if (item.id.equals(defaultCountryId)) {
                    selectedCountry = i;
                    item.checked = true;
                } else {
                    item.checked = false;
                }
            }
            // Starts at key 1 to skip the country group, which was already set above.
            for (int i = 1; i < groups.size(); i++) {
                List<FilterItem> brandItems = groups.get(i);
                for (int j = 0; j < brandItems.size(); j++) {
                    brandItems.get(j).checked = false;
                }
            }
        } else {
            List<FilterItem> items;
            for (int i = 0; i < groups.size(); i++) {
                items = groups.get(i);
                for (int j = 0; j < items.size(); j++) {
                    items.get(j).checked = false;
                }
            }
        }

        // Refreshes so the grids rebuild from the reset checked flags and the footer shows the
        // cleared prices.
        notifyDataSetChanged();
    }


    /**
     * One selectable filter value; checked records whether it is picked and is shared by every
     * list that holds the same object.
     */
    public static class FilterItem {
        public FilterItem(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String id;
        public String name;
        public boolean checked;
    }

    /**
     * Builds the same four entries as getSelectedFilters, joining brand ids by index: picks with
     * ids 12, 7 and 30 give brand 12,7,30, and no picks give an empty string.
     */
    public Map<String, String> buildParams() {

        StringBuilder brand = new StringBuilder("");

        for (int i = 0; i < selectedBrands.size(); i++) {
            FilterItem item = selectedBrands.get(i);

            if (i == selectedBrands.size() - 1) {
                brand.append(item.id);
            } else {
                brand.append(item.id + ",");
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("brand", brand.toString());
        params.put("lowPrice", lowPrice);
        params.put("heightPrice", highPrice);
        params.put("countryId", selectedCountry == -1 ? String.valueOf(selectedCountry) : groups.get(0).get(selectedCountry).id);

        return params;
    }
}
