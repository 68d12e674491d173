/*
 * Pull-to-refresh header for PtrFrameLayout that sizes itself to the display width by 100dp and
 * draws one of nine frame bitmaps per draw, centered by positions worked out in onLayout. When a
 * refresh begins, a new thread runs RefreshLoopTask, which posts a FrameTickTask every 80 ms; each
 * tick wraps frameIndex and invalidates, and onDraw draws that frame and moves frameIndex on. The
 * stopped flag is the state the two threads share: onUIRefreshBegin clears it, and completion,
 * reset and detaching set it to end the loop. setUp should be called with the layout so the layout
 * gets this header's indicator.
 */
package com.seltadex.ui.view.viewfow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

/**
 * Pull-to-refresh header that draws a looping sequence of frame bitmaps.
 */
public class RefreshHeaderView extends View implements PtrUIHandler {
    /**
     * Full display width in pixels, fixed in onMeasure whatever the parent offers.
     */
    private int measuredWidth;
    private PtrFrameLayout ptrLayout;
    private boolean idle=true;
    private PtrIndicator indicator;
    private int screenWidth;
    private int screenHeight;
    /**
     * Loaded from the refresh_aniation resource; it is started and stopped with the refresh, and
     * its invalidations are redirected to this view in invalidateDrawable.
     */
    private AnimationDrawable refreshAnimation;
    /**
     * Thread running the current RefreshLoopTask; a new one is made per refresh, dropped on
     * completion and interrupted on detach.
     */
    Thread refreshThread;
    /**
     * Frame to draw next, 0 to 8; package-visible so FrameTickTask can wrap it, and moved on by
     * one in each onDraw.
     */
    int frameIndex=0;
    /**
     * Loop condition for RefreshLoopTask, which reads it from its own thread between 80 ms sleeps.
     */
    boolean stopped=false;
    private boolean pending=false;
    /**
     * Latest frame, decoded and then scaled in onDraw.
     */
    private Bitmap frameBitmap;

    /**
     * Each constructor ends in initViews, so the animation and the screen size exist before
     * measure and layout.
     */
    public RefreshHeaderView(Context context) {
        super(context);
        initViews();
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * Installs a new PtrIndicator on the given layout; call before the header is used by it.
     */
    public void setUp(PtrFrameLayout ptrLayout){

        this.ptrLayout=ptrLayout;
        indicator=new PtrIndicator();
        this.ptrLayout.setPtrIndicator(indicator);
    }

    private void initViews(){
        // The cast needs the drawable resource to be an AnimationDrawable; any other type throws
        // ClassCastException here.
        refreshAnimation=(AnimationDrawable)getResources().getDrawable(R.drawable.refresh_aniation);
        new ImageView(getContext()).setImageDrawable(refreshAnimation);
        // Screen size in pixels, read once at construction; onLayout centers the frame on
        // screenWidth.
        screenWidth=getResources().getDisplayMetrics().widthPixels;
        screenHeight=getResources().getDisplayMetrics().heightPixels;
    }

    private int drawX;
    private int drawY;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The size from super.onMeasure is then replaced by the full display width and a 100dp
        // height, whatever the parent's measure specs.
        measuredWidth= Resources.getSystem().getDisplayMetrics().widthPixels;
        int height=DensityUtils.dpToPx(getContext(),100.0F);
        this.setMeasuredDimension(measuredWidth,height);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // The left edge is the screen center minus 50dp, so a frame 100dp wide sits centered: on a
        // 1080px screen where 50dp is 100px, drawX = 540 - 100 = 440.
        drawX=screenWidth/2-DensityUtils.dpToPx(getContext(),50.0F);
        // The top is half the 100dp height minus 6dp, which centers the 12dp-tall frame vertically
        // in the header.
        drawY=DensityUtils.dpToPx(getContext(),100.0F)/2-DensityUtils.dpToPx(getContext(),6.0F);
        int drawRight=screenWidth/2+DensityUtils.dpToPx(getContext(),50.0F);
        int drawBottom=DensityUtils.dpToPx(getContext(),DensityUtils.dpToPx(getContext(),6.0F)+50);
        // These bounds apply to refreshAnimation only; onDraw places the bitmap with drawX and
        // drawY.
        refreshAnimation.setBounds(drawX,drawY,drawRight,drawBottom);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        Log.d("UIReset","onUIReset");
        // Goes back to frame 0 and stops the loop; the invalidate redraws frame 0.
        frameIndex=0;
        stopped=true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Indexes 0 to 8 pick refresh_0 to refresh_8; any other index leaves frameBitmap as it was
        // after the previous draw.
        switch (this.frameIndex){
            case 0:
                frameBitmap=BitmapFactory.decodeResource(this.getResources(), R.mipmap.refresh_0);
                break;
            case 1:
                frameBitmap=BitmapFactory.decodeResource(this.getResources(), R.mipmap.refresh_1);
                break;
            case 2:
                frameBitmap=BitmapFactory.decodeResource(this.getResources(), R.mipmap.refresh_2);
                break;
            case 3:
                frameBitmap=BitmapFactory.decodeResource(this.getResources(), R.mipmap.refresh_3);
                break;
            case 4:
                frameBitmap=BitmapFactory.decodeResource(this.getResources(), R.mipmap.refresh_4);
                break;
            case 5:
                frameBitmap=BitmapFactory.decodeResource(this.getResources(), R.mipmap.refresh_5);
                break;
            case 6:
                frameBitmap=BitmapFactory.decodeResource(this.getResources(), R.mipmap.refresh_6);
                break;
            case 7:
                frameBitmap=BitmapFactory.decodeResource(this.getResources(), R.mipmap.refresh_7);
                break;
            case 8:
                frameBitmap=BitmapFactory.decodeResource(this.getResources(), R.mipmap.refresh_8);
                break;

        }
        // Each draw decodes the frame again and scales it to 100dp by 12dp with filtering, so
        // source frames of any size draw at one size.
        frameBitmap=Bitmap.createScaledBitmap(frameBitmap,DensityUtils.dpToPx(getContext(),100.0F),DensityUtils.dpToPx(getContext(),12.0F),true);
        // The index moves on after the frame is chosen, so the next draw shows the following
        // frame; FrameTickTask wraps 9 back to 0 before invalidating. For example, frame 8 is
        // drawn, the index becomes 9, and the next tick makes it 0.
        this.frameIndex++;
        Logger.debug("index","index=="+frameIndex);
        canvas.drawBitmap(frameBitmap,drawX,drawY,new Paint());
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // Starting a new pull shows frame 0 again.
        idle=true;
        frameIndex=0;
        invalidate();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        idle=false;
        // stopped must be cleared before the thread starts: a completion or reset leaves it true,
        // and the loop would otherwise exit on its first check.
        stopped=false;
        refreshAnimation.start();
        // A new thread for each refresh; the previous one ends on its own once it sees stopped.
        refreshThread=new Thread(new RefreshLoopTask(this));
        refreshThread.start();
        Log.d("UIReset","onUIRefreshBegin");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // Sets the flag the loop polls; the loop exits after its current sleep, within about 80
        // ms.
        refreshThread=null;
        stopped=true;
        refreshAnimation.stop();
        Log.d("UIReset","onUIRefreshComplete");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set before the interrupt below, so the loop woken from its sleep finds stopped true and
        // exits.
        stopped=true;
        if(refreshThread!=null){
            refreshThread.interrupt();
            refreshThread=null;
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator state) {
        // Only logs; the drawing does not follow the pull distance.
        Log.d("UIReset","onUIPositionChange");
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Invalidations from refreshAnimation redraw the whole view; other drawables get the
        // default handling.
        if(drawable==refreshAnimation){
            this.invalidate();
        }else{
            super.invalidateDrawable(drawable);
        }
    }
}
