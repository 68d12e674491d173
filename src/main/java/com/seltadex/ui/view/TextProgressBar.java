/*
 * A ProgressBar that draws a text label centred over the bar. The label's colour and size are set
 * on a TextPaint that onDraw uses after the bar itself is drawn.
 */
package com.seltadex.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {
    private String text;
    /**
     * White, at a size of 10 pixels, until a setter changes it.
     */
    private TextPaint textPaint;
    private Rect textBounds;

    public TextProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextProgressBar(Context context, AttributeSet attrs, int defStyle,
                           int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initPaint();
    }

    private void initPaint() {
        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        // Paint text size is in raw pixels, not scaled for screen density.
        textPaint.setTextSize(10);
        this.textBounds = new Rect();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null or empty text draws nothing.
        if (!TextUtils.isEmpty(this.text)) {
            this.textPaint.getTextBounds(this.text, 0, this.text.length(), this.textBounds);
            // The text bounds are relative to the baseline origin, so subtracting their centre
            // puts the text's centre on the view's centre. For example, a 200×40 view with a
            // bounds centre of (30,-5) draws at (70,25).
            int xCoordinate = this.getWidth() / 2 - this.textBounds.centerX();
            int yCoordinate = this.getHeight() / 2 - this.textBounds.centerY();
            canvas.drawText(this.text, xCoordinate, yCoordinate, this.textPaint);
        }
    }

    public synchronized void setText(String text) {
        this.text = text;
        this.drawableStateChanged();
    }

    public synchronized void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        this.drawableStateChanged();
    }
    public void setTextColor(int color) {
        this.textPaint.setColor(color);
        this.drawableStateChanged();
    }
}
