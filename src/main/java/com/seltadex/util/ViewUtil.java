/*
 * Subscribes actions to RxBinding observables for clicks and text changes.
 */
package com.seltadex.util;

import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import rx.functions.Action1;

/**
 * Binds view events to actions through RxBinding.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Runs the action on each click of the view; the action gets no useful argument.
     */
    public static void setOnClick(View view, Action1<Object> action) {
        // clicks() installs the view's single OnClickListener, so a second call on the same view
        // replaces the first binding.
        RxView.clicks(view).subscribe(action);
    }

    /**
     * Runs the action on each change of the text.
     */
    public static void addTextChangedListener(TextView view, Action1<TextViewTextChangeEvent> action) {
        // Uses a TextWatcher, so several bindings can coexist; the current text is emitted once
        // right away on subscribe.
        RxTextView.textChangeEvents(view).subscribe(action);
    }
}
