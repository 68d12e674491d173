/*
 * Forwards debounced taps on the add control to the activity's clickAdd handler, passing the
 * tapped view through unchanged.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a fast
 * double tap reaches clickAdd once.
 */
class AddTagClickListener extends DebouncingOnClickListener {
    final AddTagActivity$$ViewBinder binder;
    final AddTagActivity activity;

    AddTagClickListener(AddTagActivity$$ViewBinder binder, AddTagActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view-binder reference is held, but only the activity is called.
        activity.clickAdd(view);
    }
}
