/*
 * Base activity that supplies a shared toolbar with left, center and right controls and hosts each
 * subclass's content in rootLayout. onCreate sets the common layout, looks up the toolbar views
 * and wires throttled click streams, then inflates the subclass layout. Left clicks finish the
 * activity, and right clicks open a popup menu built on first use unless the menu is disabled. The
 * center click is an empty hook for subclasses. menuEnabled links disableRightButton and
 * showRightMenuIcon to whether clickRight shows anything.
 */
package com.seltadex.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.ui.view.ToolbarCenterTextView;

import java.util.concurrent.TimeUnit;

public abstract class ToolbarActivity extends TimedBaseActivity implements View.OnClickListener {

    public RelativeLayout toolbar;

    public LinearLayout rootLayout;
    public TextView leftTextView;
    public TextView rightTextView;
    public ToolbarCenterTextView centerTextView;
    public ImageView centerImageView;

    public RelativeLayout centerLayout;
    /**
     * Built on the first clickRight and reused after that; dismissed in onDestroy if it is still
     * showing.
     */
    PopupWindow popupMenu;
    /**
     * Checked by clickRight; cleared by disableRightButton and set again by showRightMenuIcon.
     */
    private boolean menuEnabled = true;

    /**
     * Layout resource for the subclass content; a negative value skips both inflation and view
     * binding.
     */
    public abstract int getLayoutId();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Must run after setContentView, so that the lookups find the toolbar views and rootLayout
        // exists as the inflation parent.
        initViews();
        if (getLayoutId() >= 0) {
            LayoutInflater inflater = getLayoutInflater();
            // With attachToRoot true, inflate returns rootLayout itself, so the activity's fields
            // are bound against the whole subclass tree attached there.
            ButterKnife.bind (ToolbarActivity.this, inflater.inflate(getLayoutId(), rootLayout, true));
        }
    }
    
    public void clickLeft(View view){
        // Default back action that finishes the activity and runs any exit transition; subclasses
        // may override it.
        ActivityCompat.finishAfterTransition(this);
    }
    public void clickCenter(View view){
    }
    /**
     * Removes the menu icon and makes clickRight ignore clicks until showRightMenuIcon is called.
     */
    public void disableRightButton() {
        rightTextView.setBackgroundResource(0);
        menuEnabled = false;
    }
    public void hideLeftIcon(){
        leftTextView.setBackgroundResource(0);
    }
    public void showLeftIcon(){
        leftTextView.setBackgroundResource(R.mipmap.back);
    }
    public void clickRight(View view){
        if (!menuEnabled) return;
        if (popupMenu == null) {
            // Inflated with no parent because the popup window hosts the view.
            View menu2 = LayoutInflater.from (this).inflate(R.layout.menu_layout, null);
            TextView tv_home = (TextView) menu2.findViewById (R.id.tv_home);
            tv_home.setOnClickListener (new MenuHomeClickListener(this));
            popupMenu = new PopupWindow(menu2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupMenu.setFocusable(true);
            // The color has a zero alpha byte, so the popup background is fully transparent.
            popupMenu.setBackgroundDrawable(new ColorDrawable(0xffffff));
            menu2.setOnTouchListener(new MenuTouchListener(this));
        }

        // Uses the right text view's window as the anchor and places the menu at the top-right,
        // offset by the menu margin dimensions.
        popupMenu.showAtLocation((View) findViewById(R.id.text_view_right), Gravity.TOP | Gravity.RIGHT, getResources().getDimensionPixelSize(R.dimen.menu_margin_right), getResources().getDimensionPixelOffset(R.dimen.menu_margin_top));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing is dismissed before the activity goes away, so its window does not
        // leak.
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
        }
    }

    private void initViews(){
        rootLayout = findViewById(R.id.rootView);
        toolbar = findViewById(R.id.toolbar);
        centerLayout = findViewById(R.id.relative_center);
        leftTextView = findViewById(R.id.text_view_left);
        centerTextView = findViewById(R.id.text_view_center);
        rightTextView = findViewById(R.id.text_view_right);
        centerImageView = findViewById(R.id.image_view_center);

        // clicks are throttled to one per second
        RxView.clicks(leftTextView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new ToolbarLeftClickHandler (this));

        RxView.clicks(centerLayout)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new CenterClickHandler (this));

        RxView.clicks(rightTextView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new RightClickHandler (this));

        // The toolbar starts with the menu icon shown and menuEnabled true.
        showRightMenuIcon();
    }

    public void showRightMenuIcon() {
        rightTextView.setText("");
        rightTextView.setBackgroundResource(R.mipmap.menu);
        rightTextView.setGravity(Gravity.CENTER_VERTICAL);
        menuEnabled = true;
    }
}
