/*
 * Draws the timeline marker itself in onDraw from the state field, which setState changes before
 * triggering a redraw.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Row of a logistics timeline: draws in its left padding a vertical line and a dot. State 0 is the
 * latest step (highlighted dot, line below it), 1 a middle step (line through) and 2 the first step
 * (line above it).
 */
public class LogisticsRelativeLayout extends RelativeLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = 1;

    public LogisticsRelativeLayout(Context context) {
        super(context);
        // ViewGroups skip onDraw by default; this turns it on so the marker is painted.
        setWillNotDraw(false);
    }

    public LogisticsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        // The marker is centred in the left padding, which must be wide enough for the dot.
        float x = getPaddingLeft() / 2.0F;
        float dotY = 20 * density;
        paint.setColor(0xFFDDDDDD);
        paint.setStrokeWidth(density);
        // Any state other than 0 or 2 draws the full-height middle line.
        canvas.drawLine(x, state == 0 ? dotY : 0, x, state == 2 ? dotY : getHeight(), paint);
        paint.setColor(state == 0 ? 0xFFE84C3D : 0xFFDDDDDD);
        // The dot sits 20 dp down. At density 2 that is 40 px, with radius 10 px for the latest
        // step and 8 px otherwise.
        canvas.drawCircle(x, dotY, (state == 0 ? 5 : 4) * density, paint);
    }
}
