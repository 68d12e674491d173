package com.miaobuy.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Page indicator written for the app: one short bar per page.
 */
public class LinePageIndicator extends PageIndicator {

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    float markWidth() {
        return dp(16);
    }

    @Override
    float markHeight() {
        return dp(2);
    }

    @Override
    void drawMark(Canvas canvas, float left, float top) {
        canvas.drawRect(left + dp(2), top, left + dp(14), top + dp(2), paint);
    }
}
