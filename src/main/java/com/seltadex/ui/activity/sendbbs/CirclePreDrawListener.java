/*
 * Sets a CircleView's starting radius once, just before its first draw, when its real size is
 * known.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.ViewTreeObserver;

class CirclePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final CircleView circleView;

    CirclePreDrawListener(CircleView circleView){
        this.circleView = circleView;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first makes this run only once, so later layout passes never reset a
        // radius set by an animation.
        circleView.getViewTreeObserver().removeOnPreDrawListener(this);
        // For example, a 30x20 content area gives a radius of 10. Returning true lets the draw go
        // ahead.
        circleView.radius = Math.min(circleView.getDrawW(), circleView.getDrawH()) / 2;
        return true;
    }
}
