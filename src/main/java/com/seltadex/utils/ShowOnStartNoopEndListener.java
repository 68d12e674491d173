/*
 * Listener attached by ViewVisibilityAnimator.fadeIn; it turns a GONE view VISIBLE when the
 * fade-in starts, so the view can be seen while it grows from zero.
 */
package com.seltadex.utils;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowOnStartNoopEndListener extends AnimatorListenerAdapter {
    ShowOnStartNoopEndListener(final ViewVisibilityAnimator owner, final View view) {
        this.animator = owner;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationEnd(animation);
        this.view.setVisibility(View.VISIBLE);
    }

    final View view;
    final ViewVisibilityAnimator animator;
}
