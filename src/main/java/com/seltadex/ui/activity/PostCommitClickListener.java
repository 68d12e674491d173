/*
 * Debounced click listener that forwards accepted clicks to the activity's PostCommit method;
 * DebouncingOnClickListener ignores a click that comes too soon after another.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostCommitClickListener extends DebouncingOnClickListener {
    final PostExpNumActicity$$ViewBinder binder;
    final PostExpNumActicity activity;

    PostCommitClickListener(PostExpNumActicity$$ViewBinder postExpNumActicity$$ViewBinder, PostExpNumActicity postExpNumActicity) {
        this.binder = postExpNumActicity$$ViewBinder;
        this.activity = postExpNumActicity;
    }

    @Override
    public void doClick(View view) {
        this.activity.PostCommit(view);
    }
}
