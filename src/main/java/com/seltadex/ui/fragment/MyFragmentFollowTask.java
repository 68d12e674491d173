/*
 * Holds the MyFragment given to create and calls its jumpToFans each time doIt runs; the private
 * constructor leaves create as the only way to make one.
 */
package com.seltadex.ui.fragment;

import com.seltadex.utils.TaskAction;

/**
 * TaskAction that opens the fans tab (jumpToFans).
 */
final class MyFragmentFollowTask implements TaskAction {
    
    private final MyFragment fragment;

    private MyFragmentFollowTask(MyFragment fragment) {
        this.fragment = fragment;
    }

    public static TaskAction create(MyFragment fragment) {
        return new MyFragmentFollowTask(fragment);
    }

    @Override
    public void doIt() {
        fragment.jumpToFans();
    }
}
