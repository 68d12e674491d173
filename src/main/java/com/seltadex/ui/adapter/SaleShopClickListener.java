/*
 * Opens the shop details screen for a sale's product. The product id is converted to text, and the
 * launch is skipped only when that text is empty.
 */
package com.seltadex.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.seltadex.mode.homemodel.Sale;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;

class SaleShopClickListener implements View.OnClickListener {
	private final SaleAdapter adapter;
	private final Sale.DataEntity entity;

	SaleShopClickListener(SaleAdapter adapter, Sale.DataEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		String pid=String.valueOf(entity.getProduce_id());
		if (!TextUtils.isEmpty(pid)) {
            ShopDetailsActivityABTest.launch(adapter.context, pid);
		}
	}
}
