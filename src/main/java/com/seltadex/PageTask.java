/*
 * Runnable that, when run, adds its tag and delay to the owning Reporter's eventLog, then finishes
 * the log with this task's toString().
 */
package com.seltadex;

class PageTask implements Runnable {

    final Reporter owner;
    final String tag;
    final long delay;

    PageTask(Reporter owner, String tag, long delay) {
        this.owner = owner;
        this.tag = tag;
        this.delay = delay;
    }

    @Override
    public void run() {
        owner.eventLog.add(tag, delay);
        owner.eventLog.finish(toString());
    }
}
