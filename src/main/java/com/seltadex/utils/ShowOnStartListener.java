package com.seltadex.utils;

import android.view.View;

import com.seltadex.Animator2;
import com.seltadex.AnimatorListener;

/**
 * The view is made visible at the start, so the translation is seen from its first frame.
 */
class ShowOnStartListener extends AnimatorListener {
    ShowOnStartListener(final ViewVisibilityAnimator owner, final View view) {
        this.animator = owner;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator2 animation) {
        super.onAnimationStart(animation);
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator2 animation) {
        super.onAnimationEnd(animation);
    }
    
    final View view;
    final ViewVisibilityAnimator animator;
}
