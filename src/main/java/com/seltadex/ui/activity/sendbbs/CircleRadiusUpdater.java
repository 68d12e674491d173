/*
 * Drives a CircleView's radius from an animator's progress and redraws it on each frame. The
 * animator's own values are ignored, and only its fraction is used. Near the end value, the radius
 * snaps down to a quarter of the smaller content side.
 */
package com.seltadex.ui.activity.sendbbs;

import android.animation.ValueAnimator;
import android.animation.IntEvaluator;

class CircleRadiusUpdater implements ValueAnimator.AnimatorUpdateListener{
    final int fromValue;
    final int toValue;

    private IntEvaluator evaluator;

    final CircleView circleView;

    CircleRadiusUpdater(CircleView circleView, int fromValue, int toValue){
        this.circleView = circleView;
        this.fromValue = fromValue;
        this.toValue = toValue;
        evaluator = new IntEvaluator();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Reading the fraction makes the animator's own int range irrelevant to the result.
        float fraction = animation.getAnimatedFraction();
        // Linear interpolation: with from 10 and to 30, a fraction of 0.5 gives 20.
        circleView.radius = evaluator.evaluate(fraction, Integer.valueOf(fromValue), Integer.valueOf(toValue));
        // With from 0 and to 20, the snap starts at 15. At a fraction of 0.8 the radius is 16, so
        // it is replaced by a quarter of the smaller side.
        if (circleView.radius >= (toValue - 5))
            circleView.radius = Math.min(circleView.getDrawW(), circleView.getDrawH()) / 4;
        // Without invalidate the new radius would not show until some other redraw.
        circleView.invalidate();
    }
}
