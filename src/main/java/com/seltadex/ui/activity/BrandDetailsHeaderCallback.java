/*
 * Fills the brand details screen from the header reply. It shows the HTML detail and title, and
 * stores the follow state and count on the activity. When a big image exists it loads the image
 * and makes it open full screen on tap. Non-200 replies and null data leave the screen unchanged.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;

import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.mode.BrandDetailsHeader;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

class BrandDetailsHeaderCallback extends OkHttpResultCallback<BrandDetailsHeader> {
    final BrandDetailsActivity activity;

    BrandDetailsHeaderCallback(BrandDetailsActivity brandDetailsActivity) {
        activity = brandDetailsActivity;
    }

    public void handleHeader(BrandDetailsHeader header) {
        if (header.getStatus() != 200) {
            return;
        }
        // Every field below is read from this data, so a null value skips all updates.
        BrandDetailsHeader.DataEntity data = header.getData();
        if (data != null) {
            this.activity.showHtml(data.getDetail());
            this.activity.centerTextView.setText(data.getBrand_title());
            // The stored state and count are later changed locally by the focus callback.
            this.activity.focusState = data.getIs_focus();
            this.activity.focusCount = data.getFocus_count();
            if (!TextUtils.isEmpty(data.getBig_image())) {
                // The click subscription captures this data entity, so a tap opens this reply's
                // image.
                ImageLoader.display(data.getBig_image(), this.activity.imageViewSelecedBrand);
                // ignore repeated taps within one second
                RxView.clicks(this.activity.imageViewSelecedBrand).throttleFirst(1L, TimeUnit.SECONDS).subscribe(BrandDetailsOpenImageAction.create(this, data));
            }
            // The image URL is filled only while it is still the empty string, so a value already
            // held is kept.
            if ("".equals(this.activity.imageUrl)) {
                this.activity.imageUrl = data.getBig_image();
            }
            // A focusState of 0 means the brand is not followed, and any other value means it is.
            if (this.activity.focusState == 0) {
                this.activity.brandDetailsFocus.setImageResource(R.mipmap.focus);
            } else {
                this.activity.brandDetailsFocus.setImageResource(R.mipmap.focused);
            }
            this.activity.showFocusCount(this.activity.focusCount);
            // The brand name is stored last, after the visible views are updated.
            this.activity.brandName = data.getBrand_title();
        }
    }

    @Override
    public void onError(Call call, Exception exception) {
    }

    @Override
    public void onResponse(BrandDetailsHeader header) {
        handleHeader(header);
    }

    /**
     * Opens the big image of the given entity in ScaleImageActivity. The click event argument is
     * not used.
     */
    final void openBigImage(BrandDetailsHeader.DataEntity dataEntity, Void param) {
        ScaleImageActivity.start(this.activity, dataEntity.getBig_image());
    }
}
