/*
 * Vertical letter index that cuts its height into equal cells, one per letter. onDraw writes each
 * letter in its cell, and touches map the finger's y to a cell. touchedIndex is shared by both, so
 * the touched letter is drawn red and the listener fires only when the cell changes, not on every
 * move.
 */
package com.seltadex.ui.view.listviewselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter index beside a list: draws its letters top to bottom, and reports the letter under the
 * finger each time it changes while the bar is touched.
 */
public class SideBar extends View {

    private List<String> letters = new ArrayList<String>();
    /**
     * -1 means no letter is touched. It is reset on up or cancel, so the next touch reports a
     * letter again even if it is the same one.
     */
    private int touchedIndex = -1;
    private LetterChangeListener letterChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLetterChangeListener(LetterChangeListener letterChangeListener) {
        this.letterChangeListener = letterChangeListener;
    }

    public void setIndexText(ArrayList<String> letters) {
        // Null becomes an empty list, which turns off both drawing and touch handling.
        this.letters = letters == null ? new ArrayList<String>() : letters;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) return;
        float cellHeight = (float) getHeight() / letters.size();
        // Text fills 80% of a cell but never exceeds 12sp. For example, 26 letters on 520px give
        // 20px cells and 16px text, unless 12sp is smaller.
        paint.setTextSize(Math.min(cellHeight * 0.8F, 12 * getResources().getDisplayMetrics().scaledDensity));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == touchedIndex ? Color.RED : Color.DKGRAY);
            // Each letter is centred horizontally, with its baseline a fifth of a cell above the
            // cell's bottom edge.
            canvas.drawText(letters.get(i), getWidth() / 2.0F, cellHeight * (i + 1) - cellHeight * 0.2F, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) return false;
        // Up and cancel only clear the highlight; they report no letter.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchedIndex = -1;
            invalidate();
            return true;
        }
        // Maps y to a cell: with a height of 260px and 26 letters, y 55 gives 55/260*26 = 5.5,
        // truncated to cell 5.
        int index = (int) (event.getY() / getHeight() * letters.size());
        // Clamped because a drag can leave the bar: a y above 0 or below the height still picks
        // the first or last letter.
        index = Math.max(0, Math.min(letters.size() - 1, index));
        if (index != touchedIndex) {
            touchedIndex = index;
            if (letterChangeListener != null) letterChangeListener.onTouchingLetterChanged(letters.get(index));
            invalidate();
        }
        return true;
    }

    public interface LetterChangeListener {

        void onTouchingLetterChanged(String s);

    }
}
