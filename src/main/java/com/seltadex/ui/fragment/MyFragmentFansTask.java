/*
 * Holds the MyFragment given to create and calls its jumpToFollow each time doIt runs; the private
 * constructor leaves create as the only way to make one.
 */
package com.seltadex.ui.fragment;

import com.seltadex.utils.TaskAction;

/**
 * TaskAction that opens the follow tab (jumpToFollow).
 */
final class MyFragmentFansTask implements TaskAction {
    
    private final MyFragment fragment;

    private MyFragmentFansTask(MyFragment fragment) {
        this.fragment = fragment;
    }

    public static TaskAction create(MyFragment fragment) {
        return new MyFragmentFansTask(fragment);
    }

    @Override
    public void doIt() {
        fragment.jumpToFollow();
    }
}
