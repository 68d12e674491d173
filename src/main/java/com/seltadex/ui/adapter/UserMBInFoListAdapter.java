/*
 * Shows each coin record in the platform's two-line list row: its title on the first line, and the
 * signed amount followed by the creation time on the second. Views are recycled through
 * convertView.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltadex.mode.UserMbList;

import java.util.List;

/**
 * 喵币明细: each record shows what it was for, then its amount and time.
 */
public class UserMBInFoListAdapter extends BaseListAdapter<UserMbList.DataEntity> {

    public UserMBInFoListAdapter(Context context, List<UserMbList.DataEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // A plus sign is added only when the amount is above zero; negative amounts already carry
        // their minus. For example, 3 reads "+3" and -10 reads "-10", then four spaces and the
        // time.
        UserMbList.DataEntity record = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(record.getTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText((record.getNum() > 0 ? "+" : "") + record.getNum() + "    " + record.getCreate_time());
        return convertView;
    }
}
