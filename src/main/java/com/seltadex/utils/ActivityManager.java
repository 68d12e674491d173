/*
 * Keeps one process-wide stack of open activities, pushed as they start, and finishes and removes
 * them singly, by class, up to an index, or all at once. The stack is created on the first push,
 * so getLastActivity and the class-based pop need at least one push first. Every removal finishes
 * the activity before dropping it from the stack.
 */
package com.seltadex.utils;

import com.seltadex.Logger;
import android.app.Activity;
import android.util.Log;

import java.util.Stack;

/**
 * Activity堆栈管理器
 * 必知方法：
 * pushOneActivity(Activity aty)  将一个Activity加入到堆栈中
 * popOneActivity(Activity aty)   销毁一个Activity并将其移除堆栈
 * finishActivityToIndex(int index) 销毁索引之前的Activity，传入的索引 > size || 索引是<=0 时不处理
 * findActvityByStack(Activity aty) 找到所传入Activity对象对应的索引
 *
 */
public class ActivityManager {
    /**
     * Shared instance; the public constructor still allows separate managers with their own
     * stacks.
     */
    private static final ActivityManager instance = new ActivityManager();
    /**
     * Null until the first push; stackIsEmpty treats null and empty alike.
     */
    private Stack<Activity> activityStack;

    public static ActivityManager getInstance() {
        return instance;
    }

    public ActivityManager() {
    }


    /**
     * 压入一个Activity
     *
     * @param aty Activity的一个实例
     */
    public void pushOneActivity(Activity aty) {


        // A null activity throws before anything is pushed.
        checkActivityIsNull(aty);

        if (activityStack == null) {
            activityStack = new Stack<>();
        }

        activityStack.push(aty);
        Log.d("MyActivityManager ", "size = " + activityStack.size());
    }


    /**
     * 获取一个Activity
     *
     * @return Activity ：堆栈中的最后一个Activity
     */
    public Activity getLastActivity() {
        // On an empty stack lastElement throws NoSuchElementException.
        return activityStack.lastElement();
    }

    /**
     * 销毁一个Activity并将其移除堆栈
     *
     * @param aty
     */
    public void popOneActivity(Activity aty) {
        // Matching uses indexOf, so if the same activity was pushed twice only its first entry is
        // finished and removed.
        int index = findActvityByStack(aty);
        if (index != -1) {
            aty.finish();
            activityStack.remove(index);
        }
    }


    /**
     * 销毁该类的Activity并将其移除堆栈 通过类来移除
     *
     * @param aty
     */
    public void popOneActivity(Class<? extends Activity> aty) {
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().getSimpleName().equals(aty.getSimpleName())) {
                activity.finish();
                activityStack.remove(i);
                // Steps back one so the element shifted into slot i is also checked; matching is
                // by simple class name, so same-named classes from other packages match too.
                i--;
            }
        }
    }


    /**
     * 销毁一个Activity 传入的索引 > size || 索引是<=0 不调用销毁操作
     *
     * @param index
     */
    public void finishActivityToIndex(int index) {
        if (!stackIsEmpty()) {
            if (index <= 0) {
                Logger.debug("" + getClass().getSimpleName() + "index <= 0  index = " + index);
                return;
            }

            if (index > activityStack.size()) {
                Logger.debug("" + getClass().getSimpleName() + "index > size  index = " + index +
                        "   size = " + activityStack.size());
                return;
            }

            // Example: with five activities and index 3, slots 2, 1 and 0 are finished, leaving
            // the two most recent.
            Activity activity;
            //从后往前销毁，移除后前面的索引不会错位
            for (int i = index - 1; i >= 0; i--) {
                activity = activityStack.get(i);
                if (null != activity) {
                    activity.finish();
                    activityStack.remove(activity);
                }
            }
        }

        return;
    }


    /**
     * 查找Activity在堆栈中的索引
     *
     * @param aty 需要查找的Activity
     * @return index  该Activity所在堆栈的索引值，不存在时为-1
     */
    public int findActvityByStack(Activity aty) {
        checkActivityIsNull(aty);
        if (!stackIsEmpty()) {
            return activityStack.indexOf(aty);
        }

        return -1;
    }


    /**
     * 检查一个暴露出来的Activity对象是否为空
     *
     * @param aty
     */
    private void checkActivityIsNull(Activity aty) {
        if (null == aty) {
            throw new RuntimeException("Activity is null");
        }
    }


    /**
     * 检查Activity堆栈是否为空
     *
     * @return true if :stack is empty or stack == null
     */
    private boolean stackIsEmpty() {
        return activityStack == null || activityStack.isEmpty();
    }

    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        // Each round finishes the topmost activity; a null entry ends the loop and leaves the rest
        // in place.
        while (activityStack.size() > 0) {
            Activity activity = getLastActivity();
            if (null == activity) {
                return;
            }
            popOneActivity(activity);
        }
    }

}
