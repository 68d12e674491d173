package com.seltadex.ui.activity;

import com.seltadex.AnimatorListener;
import com.seltadex.Animator2;

class ShareHideEndAnimatorListener extends AnimatorListener {
    final ShareAnimatorEndListener parent;

    ShareHideEndAnimatorListener(ShareAnimatorEndListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator2 animation) {
        super.onAnimationEnd(animation);
        // End of the enter sequence; cancel clicks are accepted again from here on.
        parent.activity.animating = false;
    }
}
