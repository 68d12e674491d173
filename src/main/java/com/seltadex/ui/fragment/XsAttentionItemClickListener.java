/*
 * Reads the tapped activity from the fragment's adapter by position. Bargain status 2 opens
 * SearchActivity on its name; any other status shows a toast that the activity has ended.
 */
package com.seltadex.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.seltadex.mode.XxAttention;
import com.seltadex.ui.activity.SearchActivity;
import com.seltadex.utils.ToastUtils;

/**
 * A running activity (status 2, shown without the "over" mark) is searched for by its name; an
 * ended one says so.
 */
class XsAttentionItemClickListener implements AdapterView.OnItemClickListener {
    final XsAttentionFragment fragment;

    XsAttentionItemClickListener(XsAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        XxAttention.DataBean data = fragment.adapter.getItems().get(position);
        // Only the exact value 2 searches; every other status, including unknown ones, gets the
        // ended-activity toast.
        if (data.getBargain_status() == 2) {
            SearchActivity.start(fragment.getActivity(), false, data.getBargain_name());
        } else {
            ToastUtils.show(fragment.getActivity(), "活动已结束哦，去查看其他正在进行的活动吧~");
        }
    }
}
