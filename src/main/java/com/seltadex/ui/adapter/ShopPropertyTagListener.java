/*
 * Turns TagFlowLayout selections into property-change events. For each selected position that
 * differs from the adapter's selectedPosition, it stores the new position and posts a
 * PropertyValue carrying that entry's produce id, so re-selecting the current tag posts nothing.
 */
package com.seltadex.ui.adapter;

import com.example.numa.tagflowlayout.TagFlowLayout;
import de.greenrobot.event.EventBus;
import com.seltadex.mode.ShopProperties;

import java.util.Set;

class ShopPropertyTagListener implements TagFlowLayout.OnTagSelectListener {

    final ShopPropertiesAdapter adapter;

    ShopPropertyTagListener(ShopPropertiesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onTagSelected(Set<Integer> selectPosSet) {
        for (Integer position : selectPosSet) {
            if (adapter.selectedPosition != position) {
                adapter.selectedPosition = position;
                EventBus.getDefault().post(adapter.new PropertyValue(adapter.shopProperties.getData().get(position).getProduce_id()));
            }
        }
    }
}
