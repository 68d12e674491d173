/*
 * Fills the related brands grid on the brand details screen from the server reply. Non-200 replies
 * change nothing. An empty or null list hides the select brand label. A list with items shows the
 * label and sets a new AboutBrandAdapter on the grid.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.view.View;

import com.seltadex.mode.AboutBrand;
import com.seltadex.ui.adapter.AboutBrandAdapter;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

class BrandDetailsAboutBrandCallback extends OkHttpResultCallbackDialog<AboutBrand> {
    final BrandDetailsActivity activity;

    BrandDetailsAboutBrandCallback(BrandDetailsActivity brandDetailsActivity, Activity dialogActivity) {
        super(dialogActivity);
        activity = brandDetailsActivity;
    }

    /**
     * The base class handles the response first, before the status check, so it runs for every
     * reply.
     */
    public void handleAboutBrands(AboutBrand aboutBrand) {
        super.onResponse(aboutBrand);
        if (aboutBrand.getStatus() != 200) {
            return;
        }
        List<AboutBrand.DataEntity> data = aboutBrand.getData();
        // Hiding the label keeps an empty grid from showing a heading with no brands beneath it.
        if ((data == null) || (data.isEmpty())) {
            this.activity.tvSelectBrand.setVisibility(View.GONE);
            return;
        }
        this.activity.tvSelectBrand.setVisibility(View.VISIBLE);
        AboutBrandAdapter adapter = new AboutBrandAdapter(this.activity, data);
        this.activity.gridViewBrandDetails.setAdapter(adapter);
    }

    @Override
    public void onError(Call call, Exception exception) {
        super.onError(call, exception);
    }

    @Override
    public void onResponse(AboutBrand aboutBrand) {
        handleAboutBrands(aboutBrand);
    }
}
