/*
 * A transparent overlay that draws two vertical and two horizontal white lines, splitting the view
 * into thirds.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thirds grid drawn over a photo while it is touched; PhotoFrameLayout fades it in and out.
 */
public class PhotoGridLine extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PhotoGridLine(Context context) {
        this(context, null);
    }

    public PhotoGridLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // Starts fully transparent, so nothing shows until something raises its alpha.
        setAlpha(0.0F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 1; i < 3; i++) {
            // Example: a width of 300 puts the vertical lines at x 100 and 200.
            float x = getWidth() * i / 3.0F;
            float y = getHeight() * i / 3.0F;
            canvas.drawLine(x, 0, x, getHeight(), paint);
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
