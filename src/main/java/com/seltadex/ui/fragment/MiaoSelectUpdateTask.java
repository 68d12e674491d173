/*
 * Wraps MiaoSelectFragment.refreshSelect as a TaskAction, so code that takes a TaskAction can
 * refresh the fragment by calling doIt; the private constructor leaves create as the only way to
 * build one.
 */
package com.seltadex.ui.fragment;

import com.seltadex.utils.TaskAction;

final class MiaoSelectUpdateTask implements TaskAction {
    
    private final MiaoSelectFragment fragment;

    private MiaoSelectUpdateTask(MiaoSelectFragment fragment) {
        this.fragment = fragment;
    }

    public static TaskAction create(MiaoSelectFragment fragment) {
        return new MiaoSelectUpdateTask(fragment);
    }

    @Override
    public void doIt() {
        fragment.refreshSelect();
    }
}
