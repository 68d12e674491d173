/*
 * Backs a city list in which the first row of each letter group shows that letter as a header.
 * getView asks getSectionForPosition for the row's section, which is the first character of its
 * letter. It then asks getPositionForSection for the first index with that section. Only the row
 * at that index shows the header, so the list has to be sorted by letter first, as CityComparator
 * does.
 */
package com.seltadex.ui.view.listviewselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.seltadex.R;

import java.util.List;

/**
 * 城市适配器
 *
 */
public class CityAdapter extends BaseAdapter implements SectionIndexer {

    private List<City> cities = null;
    private Context context;

    public CityAdapter(Context context,List<City> cities) {
        this.context = context;
        this.cities = cities;

    }

    @Override
    public int getCount() {
        return this.cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row inflates its layout and caches both TextViews in a holder; a recycled row
        // reuses the holder stored as the view's tag.
        ViewHolder viewHoller;
        City city = cities.get(position);

        if (convertView == null) {
            viewHoller = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_city,
                    null);
            viewHoller.nameView = convertView.findViewById(R.id.tv_city_name);
            viewHoller.categoryView = convertView.findViewById(R.id.tv_catagory);
            convertView.setTag(viewHoller);
        } else {
            viewHoller = (ViewHolder) convertView.getTag();
        }

        int section = getSectionForPosition(position);
        int sectionStart = getPositionForSection(section);

        // Example: letters A, A, B give row 1 a section start of 0, so its header is hidden; row 2
        // finds its own start of 2 and shows B.
        if (position == sectionStart) {
            viewHoller.categoryView.setVisibility(View.VISIBLE);
            viewHoller.categoryView.setText(city.getLetter());
        } else {
            viewHoller.categoryView.setVisibility(View.GONE);
        }
        viewHoller.nameView.setText(cities.get(position).getName());

        return convertView;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the char value of the letter's first character, returned as an int.
        return cities.get(position).getLetter().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans the whole list linearly and returns -1 when no row's uppercased first character
        // matches.
        for (int i = 0; i < getCount(); i++) {
            if (cities.get(i).getLetter().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public Object[] getSections() {
        return null;
    }

    static final class ViewHolder {
        TextView categoryView;
        TextView nameView;

    }
}
