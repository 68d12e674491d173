/*
 * Wraps MyFragment.jumpToAddress as a TaskAction that runs it each time doIt is called; the
 * private constructor leaves create as the only way to build one.
 */
package com.seltadex.ui.fragment;

import com.seltadex.utils.TaskAction;

final class MyFragmentAddressTask implements TaskAction {
    
    private final MyFragment fragment;

    private MyFragmentAddressTask(MyFragment fragment) {
        this.fragment = fragment;
    }

    public static TaskAction create(MyFragment fragment) {
        return new MyFragmentAddressTask(fragment);
    }

    @Override
    public void doIt() {
        fragment.jumpToAddress();
    }
}
