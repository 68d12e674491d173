/*
 * Clears the static sExitPressed flag when the timer fires, running on the Timer's own thread.
 */
package com.seltadex.ui.activity;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask {
    final MainActivity activity;

    ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.sExitPressed = false;
    }
}
