/*
 * Show-animation listener that makes the view VISIBLE as soon as the animation starts, so the view
 * can be seen while it slides in; its end override only calls the base class.
 */
package com.seltadex.utils;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowOnStartListener extends AnimatorListenerAdapter {
    ShowOnStartListener(final ViewVisibilityAnimator owner, final View view) {
        this.animator = owner;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
    
    final View view;
    final ViewVisibilityAnimator animator;
}
