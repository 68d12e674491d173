package com.seltadex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Hides the loading view once its animation ends.
 */
class HideAnimatorListener extends AnimatorListenerAdapter
{

    final WebViewActivity activity;

    HideAnimatorListener(WebViewActivity webviewactivity)
    {
        super();
        activity = webviewactivity;
    }

    public void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        // 8 is View.GONE, so the view also stops taking layout space.
        activity.loadingView.setVisibility(8);
    }
}
