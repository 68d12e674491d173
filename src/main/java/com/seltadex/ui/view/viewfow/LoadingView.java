/*
 * Pull-to-refresh header that draws one frame of an AnimationDrawable at a time, as a 100 by 12 dp
 * strip centred in a 100 dp tall view. The ptr frame drives it through the PtrUIHandler hooks.
 * Refresh begin clears stopped and starts an AnimationLoop thread, which posts a FrameInvalidator
 * every 80 ms; each invalidation runs onDraw, which paints frame frameIndex and advances it.
 * Completion, reset and detach set stopped, which ends the loop. stopped and frameIndex are
 * package-private because those two helper classes read and write them.
 */
package com.seltadex.ui.view.viewfow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.seltadex.R;
import com.seltadex.utils.DensityUtils;
import com.seltadex.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class LoadingView extends View implements PtrUIHandler {

    private Bitmap frameBitmap;
    Thread animationThread;
    /**
     * Shared with AnimationLoop and read on its thread; once true, the loop exits after its
     * current sleep.
     */
    boolean stopped = false;
    /**
     * Index of the next frame to draw; onDraw takes it modulo the frame count and increments it,
     * and FrameInvalidator keeps it below 7.
     */
    int frameIndex = 0;
    private int offsetX;
    private int offsetY;
    private AnimationDrawable frameAnimation;
    private boolean idle = true;
    private PtrFrameLayout ptrFrame;
    private PtrIndicator indicator;
    private boolean active = false;
    private int screenWidth;
    private int screenHeight;
    private int contentWidth;
    public LoadingView(Context context) {
        super(context);
        initResources();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initResources();
    }

    /**
     * Call before use so that the frame layout uses PtrIndicator.
     */
    public void setUp(PtrFrameLayout ptrFrame) {
        this.ptrFrame = ptrFrame;
        indicator = new PtrIndicator();
        this.ptrFrame.setPtrIndicator(indicator);
    }

    private void initResources() {
        frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.refresh_aniation);
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(frameAnimation);
        // Display width in pixels from this view's resources; onLayout centres the strip on half
        // of it.
        contentWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The view measures to the system display width and 100 dp tall, whatever the parent's
        // specs allow.
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int minHeight = DensityUtils.dpToPx(getContext(), 100);
        setMeasuredDimension(screenWidth, minHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // Centres the 100 dp strip on contentWidth and the 12 dp strip within the 100 dp height.
        // Example at 3x density with a 1080 px width: offsetX = 540 - 150 = 390 and offsetY = 150
        // - 18 = 132, so the 300 by 36 px strip spans 390 to 690 across and 132 to 168 down.
        offsetX = contentWidth / 2 - DensityUtils.dpToPx(getContext(), 50);
        offsetY = DensityUtils.dpToPx(getContext(), 100) / 2 - DensityUtils.dpToPx(getContext(), 6);
        frameAnimation.setBounds(offsetX, offsetY, contentWidth / 2 + DensityUtils.dpToPx(getContext(), 50), DensityUtils.dpToPx(getContext(), DensityUtils.dpToPx(getContext(), 6) + 50));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        Log.d("UIReset", "onUIReset");
        // Setting stopped ends any running loop; resetting the index and invalidating redraws the
        // first frame.
        frameIndex = 0;
        stopped = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        frameBitmap = Bitmap.createBitmap(DensityUtils.dpToPx(getContext(), 100), DensityUtils.dpToPx(getContext(), 12), Bitmap.Config.ARGB_8888);
        // The index is taken modulo the drawable's frame count, so indexes past the last frame
        // wrap around.
        Drawable frame = frameAnimation.getFrame(frameIndex % frameAnimation.getNumberOfFrames());
        frame.setBounds(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight());
        // The frame is drawn into a bitmap sized to the strip, and that bitmap is then drawn at
        // the offsets computed in onLayout.
        frame.draw(new Canvas(frameBitmap));
        frameBitmap = Bitmap.createScaledBitmap(frameBitmap, DensityUtils.dpToPx(getContext(), 100), DensityUtils.dpToPx(getContext(), 12), true);
        // Advancing here means every redraw steps to the next frame, not only redraws from the
        // loop. After a reset the first draw shows frame 0 and leaves the index at 1.
        frameIndex += 1;
        Logger.debug("index", "index==" + frameIndex);
        canvas.drawBitmap(frameBitmap, offsetX, offsetY, new Paint());
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        idle = true;
        frameIndex = 0;
        invalidate();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        idle = false;
        // stopped has to be cleared before the thread starts, or the loop would read the old true
        // value and exit at once. Each refresh begin starts a new thread.
        stopped = false;
        frameAnimation.start();
        animationThread = new Thread(new AnimationLoop(this));
        animationThread.start();
        Log.d("UIReset", "onUIRefreshBegin");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // The thread is not interrupted; it exits by itself after its current 80 ms sleep, once it
        // sees stopped.
        animationThread = null;
        stopped = true;
        frameAnimation.stop();
        Log.d("UIReset", "onUIRefreshComplete");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so it no longer posts redraws to a detached view.
        stopped = true;
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        Log.d("UIReset", "onUIPositionChange");
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Redraw requests from frameAnimation invalidate this view; any other drawable goes to
        // View's default handling.
        if (drawable == this.frameAnimation) {
            this.invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }


}
