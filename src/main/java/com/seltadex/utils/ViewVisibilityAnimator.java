package com.seltadex.utils;

import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Interpolator;

import com.seltadex.AnimatorHelper;
import com.seltadex.AnimatorSetBuilder;
import com.seltadex.PropertyValues;

/**
 * show up or hide {@link View} with animation
 */
public class ViewVisibilityAnimator {
    /**
     * All instances share the interpolator and the 200 ms duration.
     */
    private static final Interpolator sInterpolator = new FastOutSlowInInterpolator();
    private static final long sDuration = 200L;

    /**
     * Each animator is built lazily on the first call and cached. The offsets and views of later
     * calls are ignored.
     */
    private AnimatorSetBuilder mShowAnimator, mHideAnimator;
    private AnimatorHelper fadeOutAnimator;
    private AnimatorHelper fadeInAnimator;
    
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
        // Acts only on INVISIBLE views. A GONE view is never shown by this method. It does not
        // start while either animator is running, so overlapping calls are dropped rather than
        // queued.
        if (view.getVisibility() == View.INVISIBLE) {
            if (mShowAnimator == null) {
                mShowAnimator = buildShowAnimator(
                        view, statusStartTY, statusEndTY,
                        sceneLayout, sceneStartTY, sceneEndTY,
                        controllerLayout, controllerSTY, controllerETY);
                mShowAnimator.addListener(new ShowOnStartListener(this, view));
            }

            if (mHideAnimator != null) {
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
        // Acts only on VISIBLE views. It is blocked while the show animation runs, so a quick
        // show/hide is lost instead of reversing.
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

    private AnimatorSetBuilder buildHideAnimator(View statusLayout, int statusStartTY, int statusEndTY,
                                                 View sceneLayout, int sceneStartTY, int sceneEndTY,
                                                 View controllerLayout, int controllerSTY, int controllerETY) {
        AnimatorSetBuilder set = new AnimatorSetBuilder();
        set.setInterpolator(sInterpolator);
        set.setDuration(sDuration);

        AnimatorHelper ssta = createTranslation(statusLayout, statusStartTY, statusEndTY);
        AnimatorHelper csta = createTranslation(sceneLayout, sceneStartTY, sceneEndTY);
        AnimatorHelper chomea = createTranslation(controllerLayout, controllerSTY, controllerETY);
        
        // The status layout moves first, then the scene and controller layouts move together.
        set.then(ssta).then(csta).with(chomea);
        
        return set;
    }

    private AnimatorSetBuilder buildShowAnimator(View statusLayout, int statusStartTY, int statusEndTY,
                                                 View sceneLayout, int sceneStartTY, int sceneEndTY,
                                                 View controllerLayout, int controllerSTY, int controllerETY) {
        AnimatorSetBuilder set = new AnimatorSetBuilder();
        set.setInterpolator(sInterpolator);
        set.setDuration(sDuration);

        AnimatorHelper ssta = createTranslation(statusLayout, statusStartTY, statusEndTY);
        AnimatorHelper csta = createTranslation(sceneLayout, sceneStartTY, sceneEndTY);
        AnimatorHelper chomea = createTranslation(controllerLayout, controllerSTY, controllerETY);

        // Unlike hide, here all three translations run one after another.
        set.then(ssta).then(csta).then(chomea);
        
        return set;
    }

    private AnimatorHelper createTranslation(View view, int fromY, int toY) {
    	return AnimatorHelper.ofFloat(view, "translationY", new float[]{(float)fromY, (float)toY});
    }

    /**
     * This fade pairs with fadeIn through the GONE visibility state, not INVISIBLE. The animator
     * is built once for the first target, and later targets are ignored.
     */
    public void fadeOut(View target){
    	if(target.getVisibility() == View.VISIBLE){
    		if(fadeOutAnimator == null){
    			fadeOutAnimator = AnimatorHelper.ofPropertyValues(target, PropertyValues.ofFloat("alpha", 1.0f, 0f), PropertyValues.ofFloat("scaleX", 1f, 0f), PropertyValues.ofFloat("scaleY", 1f, 0f));
    			fadeOutAnimator.setInterpolator(new FastOutSlowInInterpolator());
    			fadeOutAnimator.addListener(new GoneOnEndListener(this, target));
    		}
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
     * Starts only from GONE. It is skipped while either fade animation is running.
     */
    public void fadeIn(View target){
    	if(View.GONE == target.getVisibility()){
    		if(fadeInAnimator == null){
    			fadeInAnimator = AnimatorHelper.ofPropertyValues(target, PropertyValues.ofFloat("alpha", 0f, 1f), PropertyValues.ofFloat("scaleX", 0f, 1f), PropertyValues.ofFloat("scaleY", 0f, 1f));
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
