package com.seltadex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

/**
 * Marks the activity as animating on start, then fades the root view out before the result is set.
 */
class AddCarAnimatorListener2 extends AnimatorListenerAdapter {
  final AddCarActivity activity;

  AddCarAnimatorListener2(AddCarActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    activity.animating = true;
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // Fades over 300 ms to alpha 0, and the chained listener runs once that fade ends.
    activity.rootLayout.animate()
        .setDuration(300L)
        .alpha(0.0F)
        .setListener(new SetResultFinishCallback(this))
        .start();
  }
}
