/*
 * Runs on the background thread that LoadingView starts, posting a FrameInvalidator to the view
 * every 80 ms until the view's stopped flag is set.
 */
package com.seltadex.ui.view.viewfow;

class AnimationLoop implements Runnable{

    final LoadingView view;
    AnimationLoop(LoadingView view){
        this.view =view;
    }
    @Override
    public void run() {
        while (!view.stopped) {
            view.post(new FrameInvalidator(this));
            try {
                Thread.sleep(80);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
