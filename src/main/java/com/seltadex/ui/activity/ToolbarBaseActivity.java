/*
 * Builds the shared screen frame for activities: a fixed toolbar with left, center and right
 * controls, and a root container under it into which each subclass inflates its own layout from
 * getLayoutRes. onCreate sets the base layout, looks up and wires the toolbar views through
 * findView, then inflates and binds the subclass content. Toolbar clicks go through throttled
 * RxBinding streams to clickLeft, clickCenter and clickRight, which subclasses may override. The
 * right button opens a menu popup, built once and reused, while mIsShowPop is true; it is
 * dismissed in onDestroy.
 */
package com.seltadex.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.BaseActivity;
import com.seltadex.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public abstract class ToolbarBaseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Toolbar views looked up from the base layout by findView; they are public so subclasses can
     * set titles and icons directly.
     */
    public LinearLayout mRootView;
    public RelativeLayout mTitleBar;
    public RelativeLayout mRelativeLayoutCenter;
    public TextView mTextViewLeft;
    public TextView mTextViewCenter;
    public TextView mTextViewRight;
    public ImageView mImageViewCenter;

    private PopupWindow mPopupWindow;
    /**
     * When true, clicking the right toolbar button opens the menu popup; setTextRightView sets it
     * and setTextRightClear clears it.
     */
    private boolean mIsShowPop = true;

    /**
     * Layout inflated under the toolbar; a negative value skips inflation, leaving only the base
     * layout.
     */
    @LayoutRes
    public abstract int getLayoutRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be set before findView, since every toolbar lookup and click
        // binding reads views from it.
        setContentView(R.layout.activity_base);
        findView();
        if (getLayoutRes() >= 0) {
            // With attachToRoot true, inflate returns mRootView itself, so ButterKnife binds
            // against the whole root container and not just the inflated child.
            View view = getLayoutInflater().inflate(getLayoutRes(), mRootView, true);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 左边按钮，可覆写
     *
     * @param v 左边view
     */
    public void clickLeft(View v) {
        // Default back behaviour: finishes the activity, running a shared-element return
        // transition when one is set.
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * 点击中间
     */
    public void clickCenter(View v) {

    }

    public void setTextRightView() {
        mTextViewRight.setText("");
        mTextViewRight.setBackgroundResource(R.mipmap.menu);
        mTextViewRight.setGravity(Gravity.CENTER_VERTICAL);
        mIsShowPop = true;
    }

    public void setTextLeftClear(){
        mTextViewLeft.setBackgroundResource(0);
    }

    public void setTextViewLeft(){
        mTextViewLeft.setBackgroundResource(R.mipmap.back);
    }

    /**
     * Removes the right icon and disables the popup; the text view stays clickable, but clickRight
     * then does nothing.
     */
    public void setTextRightClear(){
        mTextViewRight.setBackgroundResource(0);
        mIsShowPop = false;
    }

    /**
     * Builds the menu popup on first use and reuses that same instance on later clicks.
     */
    public void clickRight(View v) {
        if (mIsShowPop) {
            if (mPopupWindow == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.menu_layout, null);
                TextView gobackmain = view.findViewById(R.id.tv_home);
                gobackmain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.start(ToolbarBaseActivity.this,false);
                    }
                });
                mPopupWindow = new PopupWindow(view,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopupWindow.setFocusable(true);
                // Gives the popup a fully transparent background; with focusable set, the popup
                // takes focus so the back key closes it before reaching the activity.
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int height = -1;
                        int y = (int) event.getY();
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (y < height) {
                                mPopupWindow.dismiss();
                            }
                        }
                        return true;
                    }
                });
            }
            // The anchor view only supplies the window token; with TOP|RIGHT gravity the two
            // dimensions act as offsets in from the window's top-right corner.
            mPopupWindow.showAtLocation((View) findViewById(R.id.text_view_right),
                    Gravity.TOP | Gravity.RIGHT, getResources()
                            .getDimensionPixelSize(R.dimen.menu_margin_right),
                    getResources().getDimensionPixelOffset(R.dimen.menu_margin_top));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a popup that is still showing keeps its window from outliving the activity,
        // which Android would otherwise report as a leaked window.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void findView() {
        mRootView = findViewById(R.id.rootView);
        mTitleBar = findViewById(R.id.toolbar);
        mRelativeLayoutCenter = findViewById(R.id.relative_center);
        mTextViewLeft = findViewById(R.id.text_view_left);
        mTextViewCenter = findViewById(R.id.text_view_center);
        mTextViewRight = findViewById(R.id.text_view_right);
        mImageViewCenter = findViewById(R.id.image_view_center);

        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap cannot, for example, finish the activity twice.
        RxView.clicks(mTextViewLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        clickLeft(mTextViewLeft);
                    }
                });

        RxView.clicks(mRelativeLayoutCenter)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        clickCenter(mRelativeLayoutCenter);
                    }
                });

        RxView.clicks(mTextViewRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        clickRight(mTextViewRight);
                    }
                });

        // Runs last so every screen starts with the menu icon on the right and the popup enabled;
        // subclasses can call setTextRightClear afterwards.
        setTextRightView();
    }

    @Override
    public void onClick(View v) {
    }
}
