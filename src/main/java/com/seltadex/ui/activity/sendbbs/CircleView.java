/*
 * Draws a filled circle centred in the padded content area of a view. The colour comes from a
 * styled attribute, and the size comes from a dimension resource unless the parent fixes it. A
 * pre-draw listener sets the radius to half the smaller content side on first draw.
 * CircleRadiusUpdater can then change the package-private radius field and invalidate the view.
 */
package com.seltadex.ui.activity.sendbbs;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import android.animation.ValueAnimator;
import com.seltadex.R;

public class CircleView extends View {

    private Paint paint;
    /**
     * -1 as an ARGB int is opaque white; it is used when no attribute is given, including by the
     * one-argument constructor.
     */
    private int color = -1;
    /**
     * Stays 0 until the pre-draw listener or an animator sets it, so nothing visible is drawn
     * before then.
     */
    int radius;
    private Context context;

    public CircleView(Context context) {
        super(context);
        initPaint(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initPaint, because the paint copies the colour only once.
        readAttributes(context, attrs);
        initPaint(context);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initPaint(context);
    }

    @TargetApi(21)
    public CircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initPaint(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        color = ta.getColor(R.styleable.CircleView_circleColor, -1);
        ta.recycle();
    }

    private void initPaint(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);//实心样式
        // The listener sets the radius at first draw, after measurement has given the view its
        // size.
        getViewTreeObserver().addOnPreDrawListener(new CirclePreDrawListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    private int measureSize(int measureSpec) {
        // The resource gives the default side length, which is used unchanged for UNSPECIFIED
        // specs.
        int size = context.getResources().getDimensionPixelSize(R.dimen.point_small_size);
        int mode = MeasureSpec.getMode(measureSpec);
        int value = MeasureSpec.getSize(measureSpec);
        // If the resource were 20px, AT_MOST 12 gives 12, AT_MOST 40 gives 20, and EXACTLY 40
        // gives 40.
        if (mode == MeasureSpec.EXACTLY)
            size = value;
        else if (mode == MeasureSpec.AT_MOST)
            size = Math.min(size, value);
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getDrawX(), getDrawY(), radius, paint);
    }

    /**
     * The content height excludes padding. It can be negative if the padding exceeds the view's
     * size.
     */
    final int getDrawH() {
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        return getHeight() - top - bottom;
    }

    private int getDrawY() {
        int top = getPaddingTop();
        // The centre of the padded area. For example, top padding 4 and a content height of 30
        // gives y = 19.
        return top + getDrawH() / 2;
    }

    final int getDrawW() {
        int left = getPaddingLeft();
        int right = getPaddingRight();
        return getWidth() - left - right;
    }

    private int getDrawX() {
        int left = getPaddingLeft();
        return left + getDrawW() / 2;
    }

    private void animateRadius(int start, int end) {
        // The 1..100 range only paces the animator; CircleRadiusUpdater maps its fraction onto
        // start..end. The loop repeats every second with no end.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{1, 100});
        animator.addUpdateListener(new CircleRadiusUpdater(this, start, end));
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

}
