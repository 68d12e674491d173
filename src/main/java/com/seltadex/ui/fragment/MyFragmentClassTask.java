/*
 * A TaskAction that, when doIt runs, asks MyFragment to start the activity for the Class given to
 * create. The class is fixed per task, so each instance serves exactly one destination.
 */
package com.seltadex.ui.fragment;

import com.seltadex.utils.TaskAction;

final class MyFragmentClassTask implements TaskAction {
    
    private final MyFragment fragment;
    private final Class clazz;

    private MyFragmentClassTask(MyFragment fragment, Class clazz) {
        this.fragment = fragment;
        this.clazz = clazz;
    }

    public static TaskAction create(MyFragment fragment, Class clazz) {
        return new MyFragmentClassTask(fragment, clazz);
    }

    @Override
    public void doIt() {
        fragment.startActivityOf(clazz);
    }
}
