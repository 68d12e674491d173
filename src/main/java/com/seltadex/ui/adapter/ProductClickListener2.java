/*
 * Opens ShopDetailsActivityABTest through launch with the search adapter's context and the produce
 * id of the entity bound at creation, whichever view was clicked.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.Search;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;

class ProductClickListener2 implements View.OnClickListener {

    final SearchResultAdapter adapter;
    final Search.DataEntity entity;

    ProductClickListener2(SearchResultAdapter adapter, Search.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        ShopDetailsActivityABTest.launch(adapter.context, entity.getProduce_id());
    }
}
