/*
 * Sets the view to INVISIBLE when the animation ends, which keeps its layout space;
 * hideWithOffsets attaches it, and showWithOffsets checks for this state before showing again.
 */
package com.seltadex.utils;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class InvisibleOnEndListener extends AnimatorListenerAdapter {
	final View view;
	final ViewVisibilityAnimator animator;
	
	InvisibleOnEndListener(final ViewVisibilityAnimator owner, final View view) {
		this.animator = owner;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.view.setVisibility(View.INVISIBLE);
    }
}
