package com.miaobuy.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Page indicator written for the app: one dot per page.
 */
public class CirclePageIndicator extends PageIndicator {

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    float markWidth() {
        return dp(12);
    }

    @Override
    float markHeight() {
        return dp(6);
    }

    @Override
    void drawMark(Canvas canvas, float left, float top) {
        canvas.drawCircle(left + dp(6), top + dp(3), dp(3), paint);
    }
}
