/*
 * getItemOffsets reserves a gap below every item but the last, and onDraw paints the divider into
 * that same gap. Both methods must therefore agree on height() and on which positions are skipped.
 */
package com.seltadex.ui.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable as a divider under each item of a vertical list but the last.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    private int height() {
        // The height is at least one pixel, because a drawable with no intrinsic height, such as a
        // ColorDrawable, reports -1.
        return Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has adapter position -1 and gets no gap. The last item is left out
        // so that no divider trails the list.
        if (position >= 0 && position < state.getItemCount() - 1) {
            outRect.bottom = height();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= state.getItemCount() - 1) continue;
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + height());
            divider.draw(canvas);
        }
    }
}
