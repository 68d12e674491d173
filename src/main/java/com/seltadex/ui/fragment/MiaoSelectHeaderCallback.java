/*
 * Fills MiaoSelectFragment's header from a reply: on status 200 it stores the data and its
 * is_focus state on the fragment, picks the focus icon, writes the follower count text and shows
 * the focus thumbs in a horizontal list. The fragment's data and focusState fields are what it
 * shares with the rest of the fragment. A null imgFocus stops the whole update, and errors are
 * only logged.
 */
package com.seltadex.ui.fragment;

import android.support.v7.widget.OrientationHelper;

import com.seltadex.R;
import com.seltadex.mode.MiaoGoodSelectHeaderMode;
import com.seltadex.ui.adapter.MiaoGoodSelectHeaderAdapter;
import com.seltadex.utils.FullyLinearLayoutManager;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class MiaoSelectHeaderCallback extends OkHttpResultCallback {

    final MiaoSelectFragment fragment;

    MiaoSelectHeaderCallback(MiaoSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        handleHeader((MiaoGoodSelectHeaderMode) response);
    }

    @Override
    public void onError(Call call, Exception exception) {
        Logger.debug(exception.toString());
    }

    public void handleHeader(MiaoGoodSelectHeaderMode headerMode) {
        if(fragment.imgFocus == null){
            return;
        }
        if (headerMode.getStatus() == 200) {
            // data is overwritten even when the reply carries null data; the rest is then skipped,
            // but the earlier data is gone.
            fragment.data = headerMode.getData();
            if (fragment.data != null) {

                fragment.focusState = fragment.data.getIs_focus();
                // Only 0 shows the unfollowed icon; any other value, not just 1, shows the
                // followed icon.
                if (fragment.focusState == 0) {
                    fragment.imgFocus.setImageResource(R.mipmap.focus);
                } else {
                    fragment.imgFocus.setImageResource(R.mipmap.focused);
                }

                // Counts of 1000 and over are capped in the text: 999 shows as 已有999人关注 and 1500
                // as 已有1000+人关注.
                if (fragment.data.getFocus_count() >= 1000) {
                    fragment.tvFocusNum.setText("已有1000+人关注");
                } else {
                    fragment.tvFocusNum.setText("已有" + fragment.data.getFocus_count() + "人关注");
                }

                // The horizontal thumb list is set up once per view; later replies only replace its data.
                if (fragment.headerAdapter == null
                        || fragment.recyclerViewFragmentMiaoGoodSelect.getAdapter() != fragment.headerAdapter) {
                    // Comparing with getAdapter() also rebuilds the list whenever the recycler
                    // shows some other adapter, not only on first use.
                    fragment.headerAdapter = new MiaoGoodSelectHeaderAdapter(fragment.getActivity(), fragment.data.getFocus_thumb());
                    FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(fragment.getActivity());
                    layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
                    fragment.recyclerViewFragmentMiaoGoodSelect.setLayoutManager(layoutManager);
                    fragment.recyclerViewFragmentMiaoGoodSelect.setAdapter(fragment.headerAdapter);
                } else {
                    fragment.headerAdapter.replaceData(fragment.data.getFocus_thumb());
                }
            }
        }
    }

}
