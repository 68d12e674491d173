/*
 * Routes taps in the my-posts grid. Cell 0 clears CommityListFragment's static
 * isCommityListFragmentToSendBBs flag and then opens PhotoActivity. Any other cell opens
 * CommunityDetailsAtivity for the post at that cell.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.seltadex.ui.activity.sendbbs.PhotoActivity;
import com.seltadex.ui.fragment.CommityListFragment;

class MySendPostItemClickListener implements AdapterView.OnItemClickListener {
    final MySendPostActivity activity;

    MySendPostItemClickListener(MySendPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        if (position == 0) {
            CommityListFragment.isCommityListFragmentToSendBBs = false;
            intent.setClass(activity, PhotoActivity.class);
            activity.startActivity(intent);
        } else {
            // the first cell is the "new post" entry, so posts are shifted by one
            String postId = activity.posts.get(position - 1).getPost_id();
            // Integer.valueOf throws NumberFormatException when post_id is not a decimal integer.
            // For example, "42" is stored as the Integer 42 under the key POSTID.
            intent.putExtra("POSTID", Integer.valueOf(postId));
            intent.setClass(activity, CommunityDetailsAtivity.class);
            activity.startActivity(intent);
        }
    }
}
