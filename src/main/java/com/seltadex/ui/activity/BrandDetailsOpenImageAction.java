/*
 * Rx action that holds a header callback and one data entity. On each emission it asks the
 * callback to open that entity's big image.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;
import com.seltadex.mode.BrandDetailsHeader;

final class BrandDetailsOpenImageAction implements Action1 {
    private final BrandDetailsHeaderCallback owner;
    private final BrandDetailsHeader.DataEntity entity;

    private BrandDetailsOpenImageAction(BrandDetailsHeaderCallback headerCallback, BrandDetailsHeader.DataEntity dataEntity) {
        this.owner = headerCallback;
        this.entity = dataEntity;
    }

    /**
     * Built by the header callback when it subscribes to image clicks, binding the click to this
     * reply's data.
     */
    public static Action1 create(BrandDetailsHeaderCallback headerCallback, BrandDetailsHeader.DataEntity dataEntity) {
        return new BrandDetailsOpenImageAction(headerCallback, dataEntity);
    }

    @Override
    public void call(Object param) {
        this.owner.openBigImage(this.entity, (Void) param);
    }
}
