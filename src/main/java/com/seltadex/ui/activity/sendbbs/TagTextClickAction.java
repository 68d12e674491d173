/*
 * Forwards a throttled click on one of a TagView's text fields to that view's text-click listener.
 */
package com.seltadex.ui.activity.sendbbs;

import android.widget.TextView;

import rx.functions.Action1;

class TagTextClickAction implements Action1 {

    final TagView tagView;
    final TextView textView;

    TagTextClickAction(TagView tagView, TextView textView) {
        this.tagView = tagView;
        this.textView = textView;
    }

    @Override
    public void call(Object o) {
        // RxView click streams emit no value, so the argument is only cast and ignored.
        onTextClickDone((Void) o);
    }

    public void onTextClickDone(Void ignored) {
        // The listener is read at click time, so one set after subscription is still used. With no
        // listener, the click does nothing.
        if (tagView.textClickListener != null)
            tagView.textClickListener.onTextClicked(textView);
    }
}
