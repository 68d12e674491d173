/*
 * Animates views in and out while keeping their visibility in step. A slide pair moves three
 * layouts along Y and switches the first between VISIBLE and INVISIBLE; a fade pair scales and
 * fades one view between VISIBLE and GONE. Each animator is built on its first call and then
 * reused, so views and offsets passed in later calls are ignored. Within each pair, a call does
 * nothing while either animator of that pair is running, and the visibility check at the top
 * decides whether anything happens at all.
 */
package com.seltadex.utils;

import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Interpolator;

import android.animation.ObjectAnimator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;

/**
 * show up or hide {@link View} with animation
 */
public class ViewVisibilityAnimator {
    /**
     * Shared by both slide sets; AnimatorSet passes it, and the 200 ms duration, on to each child
     * animator.
     */
    private static final Interpolator sInterpolator = new FastOutSlowInInterpolator();
    private static final long sDuration = 200L;

    private AnimatorSet mShowAnimator, mHideAnimator;
    private ObjectAnimator fadeOutAnimator;
    private ObjectAnimator fadeInAnimator;
    
    /**
     * show up {@link View} with animations (translation)
     *
     * @param view           layout view
     * @param statusStartTY  status layout anim trans start
     * @param statusEndTY    status layout anim trans end
     * @param sceneStartTY   scene layout anim trans start
     * @param sceneEndTY     scene layout anim trans end
     * @param controllerSTY  controller layout anim trans start
     * @param controllerETY  controller layout anim trans end
     */
    public void showWithOffsets(View view, int statusStartTY, int statusEndTY,
                                View sceneLayout, int sceneStartTY, int sceneEndTY,
                                View controllerLayout, int controllerSTY, int controllerETY) {
        // Only an INVISIBLE view is shown; a GONE or VISIBLE view is left alone. During a hide the
        // view stays VISIBLE until its end listener runs, so a show call made then does nothing.
        if (view.getVisibility() == View.INVISIBLE) {
            if (mShowAnimator == null) {
                mShowAnimator = buildShowAnimator(
                        view, statusStartTY, statusEndTY,
                        sceneLayout, sceneStartTY, sceneEndTY,
                        controllerLayout, controllerSTY, controllerETY);
                // Makes the view VISIBLE at the start of the slide, undoing what
                // InvisibleOnEndListener did at the end of the last hide.
                mShowAnimator.addListener(new ShowOnStartListener(this, view));
            }

            if (mHideAnimator != null) {
                // Neither slide may start while the other is running; mHideAnimator is null until
                // the first hide, so until then only the show set is checked.
                if (!mShowAnimator.isRunning() && !mHideAnimator.isRunning()) {
                    mShowAnimator.start();
                }
            } else {
                if (!mShowAnimator.isRunning()) {
                    mShowAnimator.start();
                }
            }
        }
    }

      //hides view with animations (translation)
     
    public void hideWithOffsets(final View view, int statusStartTY, int statusEndTY,
                                View sceneLayout, int sceneStartTY, int sceneEndTY,
                                View controllerLayout, int controllerSTY, int controllerETY) {
        // A show sets the view VISIBLE when it starts, so a hide called mid-show passes this check
        // but is blocked by the running check below.
        if (view.getVisibility() == View.VISIBLE) {
            if (mHideAnimator == null) {
                mHideAnimator = buildHideAnimator(
                        view, statusStartTY, statusEndTY,
                        sceneLayout, sceneStartTY, sceneEndTY,
                        controllerLayout, controllerSTY, controllerETY);
                mHideAnimator.addListener(new InvisibleOnEndListener(this, view));
            }

            if (mShowAnimator != null) {
                if (!mHideAnimator.isRunning() && !mShowAnimator.isRunning()) {
                    mHideAnimator.start();
                }
            } else {
                if (!mHideAnimator.isRunning()) {
                    mHideAnimator.start();
                }
            }
        }
    }

    /**
     * The status layout slides first, then the scene and controller layouts move together, so at
     * 200 ms each a hide takes 400 ms.
     */
    private AnimatorSet buildHideAnimator(View statusLayout, int statusStartTY, int statusEndTY,
                                                 View sceneLayout, int sceneStartTY, int sceneEndTY,
                                                 View controllerLayout, int controllerSTY, int controllerETY) {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(sInterpolator);
        set.setDuration(sDuration);

        ObjectAnimator statusAnimator = createTranslation(statusLayout, statusStartTY, statusEndTY);
        ObjectAnimator sceneAnimator = createTranslation(sceneLayout, sceneStartTY, sceneEndTY);
        ObjectAnimator controllerAnimator = createTranslation(controllerLayout, controllerSTY, controllerETY);
        
        set.play(statusAnimator).before(sceneAnimator);
        set.play(sceneAnimator).with(controllerAnimator);
        
        return set;
    }

    private AnimatorSet buildShowAnimator(View statusLayout, int statusStartTY, int statusEndTY,
                                                 View sceneLayout, int sceneStartTY, int sceneEndTY,
                                                 View controllerLayout, int controllerSTY, int controllerETY) {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(sInterpolator);
        set.setDuration(sDuration);

        ObjectAnimator statusAnimator = createTranslation(statusLayout, statusStartTY, statusEndTY);
        ObjectAnimator sceneAnimator = createTranslation(sceneLayout, sceneStartTY, sceneEndTY);
        ObjectAnimator controllerAnimator = createTranslation(controllerLayout, controllerSTY, controllerETY);

        // All three layouts move one after another, so a show takes 3 × 200 = 600 ms.
        set.playSequentially(statusAnimator, sceneAnimator, controllerAnimator);
        
        return set;
    }

    private ObjectAnimator createTranslation(View view, int fromY, int toY) {
    	// The int offsets become float pixel values for the view's translationY property.
    	return ObjectAnimator.ofFloat(view, "translationY", new float[]{(float)fromY, (float)toY});
    }

    /**
     * Shrinks and fades a VISIBLE target to nothing, then GoneOnEndListener sets it GONE. The
     * animator stays bound to the first target passed, and since no duration is set it uses
     * ObjectAnimator's default of 300 ms.
     */
    public void fadeOut(View target){
    	if(target.getVisibility() == View.VISIBLE){
    		if(fadeOutAnimator == null){
    			fadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f), PropertyValuesHolder.ofFloat("scaleX", 1f, 0f), PropertyValuesHolder.ofFloat("scaleY", 1f, 0f));
    			fadeOutAnimator.setInterpolator(new FastOutSlowInInterpolator());
    			fadeOutAnimator.addListener(new GoneOnEndListener(this, target));
    		}
    		// fadeInAnimator is null until the first fadeIn, so until then only this animator's
    		// own state is checked.
    		if(fadeInAnimator == null){
    			if(!fadeOutAnimator.isRunning()){
    				fadeOutAnimator.start();
    			}
    		}else if(!fadeOutAnimator.isRunning() && !fadeInAnimator.isRunning()){
    			fadeOutAnimator.start();
    		}
    	}
    }
    
    /**
     * Only a GONE view is faded in, with scale and alpha growing from 0 to 1; the view becomes
     * VISIBLE when the animation starts. Like fadeOut, this animator stays bound to its first
     * target.
     */
    public void fadeIn(View target){
    	if(View.GONE == target.getVisibility()){
    		if(fadeInAnimator == null){
    			fadeInAnimator = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat("alpha", 0f, 1f), PropertyValuesHolder.ofFloat("scaleX", 0f, 1f), PropertyValuesHolder.ofFloat("scaleY", 0f, 1f));
    			fadeInAnimator.setInterpolator(new FastOutSlowInInterpolator());
    			fadeInAnimator.addListener(new ShowOnStartNoopEndListener(this, target));
    		}
    		if(fadeOutAnimator == null){
    			if(!fadeInAnimator.isRunning()){
    				fadeInAnimator.start();
    			}
    		}else if(!fadeInAnimator.isRunning() && !fadeOutAnimator.isRunning()){
    			fadeInAnimator.start();
    		}
    	}
    }
}
