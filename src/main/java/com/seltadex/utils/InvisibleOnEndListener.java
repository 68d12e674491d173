package com.seltadex.utils;

import android.view.View;

import com.seltadex.Animator2;
import com.seltadex.AnimatorListener;

/**
 * INVISIBLE, not GONE, keeps the layout space and matches the check in showWithOffsets.
 */
class InvisibleOnEndListener extends AnimatorListener {
	final View view;
	final ViewVisibilityAnimator animator;
	
	InvisibleOnEndListener(final ViewVisibilityAnimator owner, final View view) {
		this.animator = owner;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator2 animation) {
        super.onAnimationEnd(animation);
        this.view.setVisibility(View.INVISIBLE);
    }
}
