/*
 * Runs on the UI thread via post: it wraps frameIndex below 7, then invalidates the view so onDraw
 * paints the next frame.
 */
package com.seltadex.ui.view.viewfow;

import android.util.Log;

class FrameInvalidator implements Runnable{

    private final AnimationLoop loop;
    FrameInvalidator(AnimationLoop loop){
        this.loop = loop;
    }
    @Override
    public void run() {
        Log.d("UIReset", "invalidate" + "index" + loop.view.frameIndex);
        loop.view.frameIndex = loop.view.frameIndex % 7;
        loop.view.invalidate();
    }

}
