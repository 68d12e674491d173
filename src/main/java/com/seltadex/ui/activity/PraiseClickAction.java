/*
 * Toggles the current post's praise state on CommunityDetailsAtivity each time the Rx action
 * fires. Praising sets the full icon, plays prise_anim, raises the count at once and calls
 * praisePost. Unpraising swaps in an animated drawable, calls cancelPraise, and leaves the count
 * drop to PraiseAnimationRunner for when the animation ends.
 */
package com.seltadex.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import rx.functions.Action1;
import com.seltadex.R;

class PraiseClickAction implements Action1 {
  final CommunityDetailsAtivity activity;

  PraiseClickAction(CommunityDetailsAtivity activity) {
    this.activity = activity;
  }

  @Override public void call(Object value) {
    togglePraise((Void) value);
  }

  public void togglePraise(Void v) {
    if (activity.post.getIs_praise() == 0) {
      activity.post.setIs_praise(1);
      activity.imagePrise.setImageResource(R.mipmap.prise_full);
      Animation anim = AnimationUtils.loadAnimation(activity, R.anim.prise_anim);
      activity.imagePrise.startAnimation(anim);
      anim.start();
      activity.post.setPraise_num(activity.post.getPraise_num() + 1);
      activity.tvPriase.setText(activity.post.getPraise_num() + "");
      activity.praisePost(activity.post.getPost_id());
    } else {
      activity.post.setIs_praise(0);
      activity.imagePrise.setImageResource(R.drawable.cancle_primais);
      // The cast needs cancle_primais to be an animation-list drawable. The count is lowered only
      // after the animation finishes, so a count of 5 stays 5 until then.
      AnimationDrawable animationDrawable = (AnimationDrawable) activity.imagePrise.getDrawable();
      // the praise count is decreased once the animation has ended
      PraiseAnimationRunner animationRunner = new PraiseAnimationRunner(this, animationDrawable);
      animationRunner.start();
      activity.cancelPraise(activity.post.getPost_id());
    }
  }
}
