/*
 * Binds one snap-up product entry to a click handler that calls
 * SnapUpAdapterABTest.openProductDetail with that entry and the clicked view. The private
 * constructor makes create the only way to get an instance, and create returns it as a plain
 * OnClickListener.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.homemodel.SnapUp;

final class SnapUpClickListener implements View.OnClickListener {
    private final SnapUpAdapterABTest adapter;
    private final SnapUp.DataEntity.ProduceListEntity entity;

    private SnapUpClickListener(SnapUpAdapterABTest adapter, SnapUp.DataEntity.ProduceListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    public static View.OnClickListener create(SnapUpAdapterABTest adapter, SnapUp.DataEntity.ProduceListEntity entity) {
        return new SnapUpClickListener(adapter, entity);
    }@Override
    public void onClick(View v) {
        adapter.openProductDetail(entity, v);
    }
}
