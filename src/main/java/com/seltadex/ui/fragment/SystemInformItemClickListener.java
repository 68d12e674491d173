/*
 * Routes a tapped system notification to a screen by its type string: coupons, orders or
 * after-sale. The type is read from the fragment adapter's item at the tapped position, and any
 * type matching none of the branches opens nothing.
 */
package com.seltadex.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.seltadex.mode.SystemInform;
import com.seltadex.ui.activity.AfterSaleActivity;
import com.seltadex.ui.activity.MyCouponsActivity;
import com.seltadex.ui.activity.MyOrderActivity;

class SystemInformItemClickListener implements AdapterView.OnItemClickListener {
    final SystemInformFragment fragment;

    SystemInformItemClickListener(SystemInformFragment systemInformFragment) {
        this.fragment = systemInformFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SystemInform.DataBean dataBean = this.fragment.adapter.getItems().get(position);
        // The type must be non-null, because equals is called on it directly.
        String type = dataBean.getType();
        // "401" returns early with no screen, the same result as an unrecognised type.
        if (type.equals("401")) {
            return;
        }
        if (type.equals("402")) {
            Intent intent = new Intent();
            intent.setClass(this.fragment.getActivity(), MyCouponsActivity.class);
            this.fragment.startActivity(intent);
        } else if (type.equals("403")) {
            Intent intent = new Intent();
            intent.setClass(this.fragment.getActivity(), MyOrderActivity.class);
            this.fragment.startActivity(intent);
        } else if (type.equals("404")) {
            Intent intent = new Intent();
            intent.setClass(this.fragment.getActivity(), MyOrderActivity.class);
            this.fragment.startActivity(intent);
        } else if (type.equals("405")) {
            Intent intent = new Intent();
            intent.setClass(this.fragment.getActivity(), AfterSaleActivity.class);
            this.fragment.startActivity(intent);
        } else if (type.equals("406")) {
            Intent intent = new Intent();
            intent.setClass(this.fragment.getActivity(), AfterSaleActivity.class);
            this.fragment.startActivity(intent);
        }
    }
}
