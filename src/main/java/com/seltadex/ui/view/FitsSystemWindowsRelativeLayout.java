/*
 * Gives a RelativeLayout the same inset handling as the linear variant: the latest system-window
 * insets are saved on arrival and fitted again after every addView. Children added late therefore
 * get the padding that the earlier children got. Before any insets arrive, an empty rect is
 * applied.
 */
package com.seltadex.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class FitsSystemWindowsRelativeLayout extends RelativeLayout {

    /**
     * Saved copy of the most recent insets, read by addView.
     */
    private Rect systemInsets = new Rect();

    /**
     * Working copy passed to the default fitting, so the saved rect keeps its values.
     */
    private Rect pendingInsets = new Rect();

    public FitsSystemWindowsRelativeLayout(Context context) {
        super(context);
    }

    public FitsSystemWindowsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitsSystemWindowsRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FitsSystemWindowsRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        this.systemInsets.set(insets);
        super.fitSystemWindows(insets);
        // Not consuming the insets lets them reach views beyond this one.
        return false;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Copy first, so each re-fit starts from the saved insets.
        this.pendingInsets.set(this.systemInsets);
        super.fitSystemWindows(this.pendingInsets);
    }

}
