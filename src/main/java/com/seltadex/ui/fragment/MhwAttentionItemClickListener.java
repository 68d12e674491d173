/*
 * Opens the chat screen for a tapped item in MhwAttentionFragment's list when its good_status is
 * 1, passing the item's id parsed from produce_price_good_id and its name; any other status shows
 * a toast instead.
 */
package com.seltadex.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.seltadex.ui.activity.MiaoSelelctChatActivity;
import com.seltadex.utils.ToastUtils;

class MhwAttentionItemClickListener implements AdapterView.OnItemClickListener {

    final MhwAttentionFragment fragment;

    MhwAttentionItemClickListener(MhwAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int goodStatus = fragment.adapter.getItems().get(position).getGood_status();
        if (goodStatus == 1) {
            // Integer.parseInt throws NumberFormatException if the id string is null, empty or not
            // a plain integer.
            int goodId = Integer.parseInt(fragment.adapter.getItems().get(position).getProduce_price_good_id());
            // String.valueOf turns a null name into the text "null" rather than failing.
            String nameGoods = String.valueOf(fragment.adapter.getItems().get(position).getGood_name());
            MiaoSelelctChatActivity.start(fragment.getActivity(),goodId,nameGoods);
        } else {
            ToastUtils.show(fragment.getActivity(), "活动已结束哦，去查看其他正在进行的活动吧~");
        }
    }
}
