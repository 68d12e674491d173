/*
 * Animator listener that sets its view to GONE when the animation ends, so the view stops taking
 * layout space; ViewVisibilityAnimator.fadeOut attaches it.
 */
package com.seltadex.utils;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GoneOnEndListener extends AnimatorListenerAdapter {
	final View view;
	final ViewVisibilityAnimator animator;
	
	GoneOnEndListener(final ViewVisibilityAnimator owner, final View view) {
		this.animator = owner;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.view.setVisibility(View.GONE);
    }
}
