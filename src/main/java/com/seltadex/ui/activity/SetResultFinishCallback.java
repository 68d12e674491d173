package com.seltadex.ui.activity;

import com.seltadex.Animator2;
import com.seltadex.AnimatorListener;

/**
 * Runs when the add-to-cart animation ends and closes the host activity with a result.
 */
class SetResultFinishCallback extends AnimatorListener {
    final AddCarAnimatorListener2 animatorListener;

    SetResultFinishCallback(AddCarAnimatorListener2 animatorListener) {
        super();
        this.animatorListener = animatorListener;
    }

    @Override
    public void onComplete(Animator2 animator) {
        super.onComplete(animator);
        // Cleared first so the host no longer treats the animation as running once it finishes.
        animatorListener.activity.animating = false;
        // -1 is Activity.RESULT_OK.
        animatorListener.activity.setResult(-1);
        animatorListener.activity.finish();
        // Zero resources turn off the exit transition, so the screen closes without an animation.
        animatorListener.activity.overridePendingTransition(0, 0);
    }
}
