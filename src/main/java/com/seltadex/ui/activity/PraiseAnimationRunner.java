/*
 * Runs the cancel-praise frame animation. When the animation ends, it lowers the post's praise
 * count by one and shows the new number on the activity's praise label.
 */
package com.seltadex.ui.activity;

import android.graphics.drawable.AnimationDrawable;

import com.seltadex.ui.view.AnimationDrawableRunner;

class PraiseAnimationRunner extends AnimationDrawableRunner {
  final PraiseClickAction parent;

  PraiseAnimationRunner(PraiseClickAction parent, AnimationDrawable drawable) {
    super(drawable);
    this.parent = parent;
  }

  @Override public void onAnimationEnd() {
    parent.activity.post.setPraise_num(parent.activity.post.getPraise_num() - 1);
    parent.activity.tvPriase.setText(parent.activity.post.getPraise_num() + "");
  }
}
