/*
 * Hides the WebViewActivity loading view when the animation it is attached to ends. GONE also
 * stops the view from taking layout space.
 */
package com.seltadex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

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
        activity.loadingView.setVisibility(View.GONE);
    }
}
