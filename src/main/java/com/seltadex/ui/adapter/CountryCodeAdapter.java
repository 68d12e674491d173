/*
 * List adapter for picking a country dialling code. Each row shows the country name, in Chinese or
 * English as chosen once from the locale at construction, followed by its code. The first row of
 * each sort-letter group also shows that letter as a group header. The SectionIndexer methods
 * supply the grouping: a section is the character value of an entry's first sort letter, and a row
 * shows the header only when it is the first row whose letter matches that section.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.seltadex.R;
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.utils.PriceFormatter;

import java.util.List;

/**
 * 选择国家的adapter
 */
public class CountryCodeAdapter extends BaseAdapter implements SectionIndexer {
    private List<CountryCodeEntity> items = null;
    private Context context;
    private boolean useChinese;

    public CountryCodeAdapter(Context context, List<CountryCodeEntity> items) {
        super();
        this.context = context;
        this.items = items;
        // The locale is read only here, so a later language change has no effect on an existing
        // adapter.
        useChinese = PriceFormatter.isChineseLocale(context);
    }

    @Override
    public int getCount() {
        // items must be non-null; an empty list gives no rows.
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntity(position);
    }


    public CountryCodeEntity getEntity(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final CountryCodeEntity mCountryCodeEntity = items.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_country, null);
            viewHolder.cityName = convertView.findViewById(R.id.tv_city_name);
            viewHolder.category = convertView.findViewById(R.id.tv_catagory);
            viewHolder.cityCode = convertView.findViewById(R.id.tv_city_code);
            // The holder is stored in the tag so that recycled views skip the three findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        int section = getSectionForPosition(position);
        // Example: with sort letters A, A, B, row 1 has section 'A', getPositionForSection returns
        // 0, and 1 differs from 0, so the header is hidden; rows 0 and 2 show A and B.
        if (position == getPositionForSection(section)) {
            viewHolder.category.setVisibility(View.VISIBLE);
            viewHolder.category.setText(mCountryCodeEntity.getSortLetters());
        } else {
            viewHolder.category.setVisibility(View.GONE);
        }
        if (useChinese) {
            viewHolder.cityName.setText(mCountryCodeEntity.getZh_name());
        } else {
            viewHolder.cityName.setText(mCountryCodeEntity.getEn_name());
        }
        // A plus sign and a space go before the code, so code 86 is shown as "+ 86".
        viewHolder.cityCode.setText("+ " + mCountryCodeEntity.getCode());
        return convertView;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char value of the first sort letter, so 'B' gives 66; sortLetters must be
        // non-empty or charAt(0) throws.
        return items.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan for the first entry whose upper-cased first letter equals the section value;
        // returns -1 when no entry matches.
        for (int i = 0; i < getCount(); i++) {
            if (items.get(i).getSortLetters().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied.
        return null;
    }

    /**
     * Caches the three text views of one inflated row so rebinding skips the lookups.
     */
    final static class ViewHolder {
        TextView category;
        TextView cityName;
        TextView cityCode;
    }
}
