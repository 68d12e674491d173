package com.seltadex.utils;

import android.view.View;

import com.seltadex.Animator2;
import com.seltadex.AnimatorListener;

/**
 * GONE matches the state that fadeIn checks before it runs.
 */
class GoneOnEndListener extends AnimatorListener {
	final View view;
	final ViewVisibilityAnimator animator;
	
	GoneOnEndListener(final ViewVisibilityAnimator owner, final View view) {
		this.animator = owner;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator2 animation) {
        super.onAnimationEnd(animation);
        this.view.setVisibility(View.GONE);
    }
}
