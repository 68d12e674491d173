package com.seltadex.ui.activity;

import com.seltadex.Animator2;
import com.seltadex.AnimatorListener;
import com.seltadex.ViewAnimator;

/**
 * Marks the activity as animating on start, then fades the animation view out before the result is
 * set.
 */
class AddCarAnimatorListener2 extends AnimatorListener {
  final AddCarActivity activity;

  AddCarAnimatorListener2(AddCarActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationStart(Animator2 animation) {
    super.onAnimationStart(animation);
    activity.animationStarted = true;
  }

  @Override public void onAnimationEnd(Animator2 animation) {
    super.onAnimationEnd(animation);
    // Fades over 300 ms to alpha 0, and the chained listener runs once that fade ends.
    ViewAnimator.animate(activity.animationView)
        .setDuration(300L)
        .alpha(0.0F)
        .setListener(new SetResultFinishCallback(this))
        .start();
  }
}
