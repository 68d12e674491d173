package com.miaobuy.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Part of the page indicators written for the app: follows a ViewPager, starting at its first
 * page, and draws one mark per page of its adapter, centred, the current one in a darker colour.
 */
public abstract class PageIndicator extends View implements ViewPager.OnPageChangeListener {
    static final int SELECTED_COLOR = 0xFF666666;
    static final int NORMAL_COLOR = 0xFFCCCCCC;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        current = 0;
        viewPager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Width of one mark and the gap after it. */
    abstract float markWidth();

    abstract float markHeight();

    abstract void drawMark(Canvas canvas, float left, float top);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (markWidth() * pageCount()) + getPaddingLeft() + getPaddingRight();
        int height = (int) markHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        float left = (getWidth() - markWidth() * count) / 2f;
        float top = (getHeight() - markHeight()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? SELECTED_COLOR : NORMAL_COLOR);
            drawMark(canvas, left + i * markWidth(), top);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
