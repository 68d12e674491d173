/*
 * Binds MyPostMessageActivity's left text, center title and grid fields to their layout views by
 * id; a missing id raises an error naming the quoted field. unbind sets all three fields to null,
 * so the activity drops its view references.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MyPostMessageActivity$$ViewBinder<T extends MyPostMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so all three ids must be present in activity_mypost_message's
        // view tree.
        view = finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'");
        target.textViewLeft = finder.castView(view, R.id.text_view_left, "field 'textViewLeft'");
        view = finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'");
        target.textViewCenter = finder.castView(view, R.id.text_view_center, "field 'textViewCenter'");
        view = finder.findRequiredView(source, R.id.mypost_msg_gv, "field 'mypostMsgGv'");
        target.mypostMsgGv = finder.castView(view, R.id.mypost_msg_gv, "field 'mypostMsgGv'");
    }

    @Override
    public void unbind(T target) {
        // Any field read after this point is null.
        target.textViewLeft = null;
        target.textViewCenter = null;
        target.mypostMsgGv = null;
    }
}
