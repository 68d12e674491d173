/*
 * Keeps one app-wide stack of activities that callers push as they start; the most recently pushed
 * activity is the top. Each finish method calls finish on the activity and removes it from the
 * stack. The stack is created on the first push; getTopActivity and finishActivitiesOfClass need
 * it to exist, while the other methods treat a missing stack as empty.
 */
package com.seltadex.utils;

import com.seltadex.Logger;
import android.app.Activity;
import android.util.Log;

import java.util.Stack;

/**
 * activity堆栈
 */
public class ActivityStack {

    /**
     * Eagerly created single instance, shared through getInstance.
     */
    private static final ActivityStack instance = new ActivityStack();

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * Null until the first pushActivity; index 0 is the oldest entry.
     */
    private Stack<Activity> activityStack;

    public void pushActivity(Activity activity) {
        // A null activity throws RuntimeException instead of being pushed.
        checkNotNull(activity);
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.push(activity);
        Log.d("MyActivityManager ","size = " +activityStack.size());
    }

    public Activity getTopActivity() {
        // The last element is the most recent push; an empty stack throws NoSuchElementException.
        return activityStack.lastElement();
    }

    public void finishActivity(Activity activity) {
        // Does nothing for an activity that is not in the stack.
        int index = indexOfActivity(activity);
        if (index != -1) {
            activity.finish();
            activityStack.remove(index);
        }
    }

    public void finishActivitiesOfClass(Class<? extends Activity> activityClass) {

        // Matches by simple class name only, so same-named classes from different packages are
        // finished too.
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().getSimpleName().equals(activityClass.getSimpleName())){
                activity.finish();
                activityStack.remove(i);
                // Steps back after a removal so the entry that shifted into slot i is checked:
                // with [A, B, B, C], removing B at 1 leaves [A, B, C], and i returns to 1 on the
                // next pass.
                i--;
            }
        }
    }

    public void finishActivitiesBelow(int index) {
        if (isStackEmpty()){
            return;
        }

        // index counts how many of the oldest entries to finish; 0 or less, or more than the size,
        // is logged and ignored.
        if (index <= 0) {
            Logger.debug(this.getClass().getSimpleName() + "index <= 0  index = " + index);
            return;
        }

        if (index > activityStack.size()){
            Logger.debug(this.getClass().getSimpleName() + "index > size  index = " + index + "   size = " + activityStack.size());
            return;
        }

        // Walks from index - 1 down to 0 so removals do not shift the entries still to visit: with
        // 5 entries and index 3, slots 2, 1 and 0 are finished and the newest two stay.
        for (int i = index - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity != null){
                activity.finish();
                activityStack.remove(activity);
            }
        }

    }

    public int indexOfActivity(Activity activity) {
        checkNotNull(activity);
        // Returns -1 when the stack is missing or empty, as well as when the activity is absent.
        if (isStackEmpty()) {
            return -1;
        }
        return activityStack.indexOf(activity);
    }


    private void checkNotNull(Activity activity) {
        if (activity == null) {
            throw new RuntimeException(Activity.class.getSimpleName() + " is null");
        }
    }

    private boolean isStackEmpty() {
        return activityStack == null || activityStack.isEmpty();
    }



    public void finishAllActivities() {
        if (activityStack != null){
            // Finishes from the top down, newest first, until the stack is empty.
            while (activityStack.size() > 0) {
                Activity activity = getTopActivity();
                if (activity == null) {
                    break;
                }
                finishActivity(activity);
            }
        }
    }
}
