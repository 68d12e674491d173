/*
 * Sends a tap on a row of an ActivityInfromFragment list to a screen picked by that row's jump
 * type, and passes the row's activity data as the extra the screen reads. Each check reads the
 * item at the tapped position again from the fragment's adapter, so the adapter's items must line
 * up with the rows shown. Jump types other than 201 to 204 do nothing.
 */
package com.seltadex.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.seltadex.application.App;
import com.seltadex.ui.activity.BrandDetailsActivity;
import com.seltadex.ui.activity.MiaoSelelctChatActivity;
import com.seltadex.ui.activity.WebViewActivity;

class ActivityInfromItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityInfromFragment fragment;

    ActivityInfromItemClickListener(ActivityInfromFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getJump_type() is the receiver of equals, so a row with a null jump type throws
        // NullPointerException before any branch runs.
        if (fragment.adapter.getItems().get(position).getJump_type().equals("201")) {
            Intent intent = new Intent(App.appContext, WebViewActivity.class);
            intent.putExtra("url", fragment.adapter.getItems().get(position).getActivity_data());
            // setClass swaps the constructor's component for the same class, now bound to the
            // hosting activity; types 201 and 202 both open the web view with the data as its url.
            intent.setClass(fragment.getActivity(), WebViewActivity.class);
            fragment.startActivity(intent);
        } else if (fragment.adapter.getItems().get(position).getJump_type().equals("202")) {
            Intent intent = new Intent(App.appContext, WebViewActivity.class);
            intent.putExtra("url", fragment.adapter.getItems().get(position).getActivity_data());
            intent.setClass(fragment.getActivity(), WebViewActivity.class);
            fragment.startActivity(intent);
        } else if (fragment.adapter.getItems().get(position).getJump_type().equals("203")) {
            Intent intent = new Intent(App.appContext, BrandDetailsActivity.class);
            // Type 203 needs numeric activity data: parseInt throws NumberFormatException on
            // non-numeric text, and no screen opens.
            intent.putExtra("BRANDID", Integer.parseInt(fragment.adapter.getItems().get(position).getActivity_data()));
            intent.putExtra("IMAGEURL", "");
            intent.setClass(fragment.getActivity(), BrandDetailsActivity.class);
            fragment.startActivity(intent);
        } else if (fragment.adapter.getItems().get(position).getJump_type().equals("204")) {
            // Type 204 reads the data as a goods id and sends the row's name with it.
            int goodId = Integer.parseInt(fragment.adapter.getItems().get(position).getActivity_data());
            String name = fragment.adapter.getItems().get(position).getName();
            Intent intent = new Intent(App.appContext, MiaoSelelctChatActivity.class);
            intent.putExtra("GOODID", goodId);
            intent.putExtra("NAME", name);
            intent.setClass(fragment.getActivity(), MiaoSelelctChatActivity.class);
            fragment.startActivity(intent);
        }
    }
}
