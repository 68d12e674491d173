package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.Banner;
import com.seltadex.mode.homemodel.modeladapter.OperateModelAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Adds a banner section at the given position, only for status 200 with non-empty data.
 */
class BannerCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final int position;
    final boolean firstLoad;
    final boolean clearOld;

    BannerCallback(MainFragment fragment, int position, boolean firstLoad, boolean clearOld) {
        this.fragment = fragment;
        this.position = position;
        this.firstLoad = firstLoad;
        this.clearOld = clearOld;
    }

    @Override
    public void onResponse(Object response) {
        showBanners((Banner) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void showBanners(Banner banner) {
        if (banner.getStatus() == 200) {
            List<Banner.DataEntity> data = banner.getData();
            if (data != null && data.size() > 0) {
                OperateModelAdapter adapter = new OperateModelAdapter(data, fragment.getActivity());
                fragment.addSection(adapter, position, firstLoad, clearOld);
            }
        }
    }
}
