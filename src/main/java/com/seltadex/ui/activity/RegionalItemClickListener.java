/*
 * Opens the regional screen for a tapped row of the country list, passing its tag name and area
 * id.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.seltadex.mode.MoreCountryLv;

class RegionalItemClickListener implements AdapterView.OnItemClickListener {
    final MoreCountryActivity activity;

    RegionalItemClickListener(MoreCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row index is shifted by one against listAdapter's items, e.g. position 3 reads item
        // 2; a null entry opens nothing.
        MoreCountryLv.DataBean listBean = activity.listAdapter.getItems().get(position - 1);
        if (listBean != null){
            String tagName = listBean.getTag_name();
            String tagId = listBean.getTag_area_id()+"";
            RegionalActivity.start(activity,tagName,tagId);
        }
    }
}
