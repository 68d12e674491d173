/*
 * Base screen that, when a subclass supplies a layout, installs it, binds its views and hooks up
 * the title bar. The rest are helpers that subclasses call: setting the title text and icons, and
 * sliding the layout's root in or out over 250 ms. Back presses go through onNavigateBack before
 * the default handling.
 */
package com.seltadex;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltadex.ui.activity.TimedBaseActivity;

import butterknife.ButterKnife;

/**
 * Base of the screens that give their layout through getLayoutId: sets it, binds its views and
 * wires its title bar (text_view_left goes back, text_view_right runs onRightAction). Pop
 * screens slide their layout up with showPop and down with hidePop.
 */
public abstract class BaseActivity extends TimedBaseActivity {

    private static final long POP_DURATION = 250L;

    /**
     * Returning 0, the default, makes onCreate skip setContentView, view binding and title-bar
     * wiring, so the subclass sets its content itself.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            // Binding must come after setContentView, because ButterKnife looks the views up in
            // the content that was just set.
            ButterKnife.bind(this);
            initTitleBar();
        }
    }

    public void initTitleBar() {
        // A layout without these ids still works, because each button is wired only if it is
        // found.
        View left = findViewById(R.id.text_view_left);
        if (left != null) {
            left.setOnClickListener(v -> onBackPressed());
        }
        View right = findViewById(R.id.text_view_right);
        if (right != null) {
            right.setOnClickListener(v -> onRightAction());
        }
    }

    public void setTitleText(String title) {
        TextView center = findViewById(R.id.text_view_center);
        if (center != null) {
            center.setText(title);
        }
    }

    public void setCloseIcon(@DrawableRes int icon) {
        View left = findViewById(R.id.text_view_left);
        if (left != null) {
            left.setBackgroundResource(icon);
        }
    }

    public void setRightIcon(@DrawableRes int icon) {
        View right = findViewById(R.id.text_view_right);
        if (right != null) {
            right.setBackgroundResource(icon);
        }
    }

    /**
     * Called when the user leaves the screen with back or the left button.
     */
    protected void onNavigateBack() {
    }

    protected void onRightAction() {
    }

    @Override
    public void onBackPressed() {
        // The hook runs before the default back handling, so subclasses can still act while the
        // screen is in place.
        onNavigateBack();
        super.onBackPressed();
    }

    private View popView() {
        // The pop view is the first child of the content frame, which is the root of the layout
        // passed to setContentView.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public void showPop() {
        View pop = popView();
        pop.setVisibility(View.VISIBLE);
        // Animates back to the laid-out position. The view must already be moved down for a slide
        // to show.
        pop.animate().translationY(0).setDuration(POP_DURATION).start();
    }

    /**
     * Slides the layout down, then runs then.
     */
    public void hidePop(Runnable then) {
        View pop = popView();
        // Moves down by the view's own height, so it ends just below where it sat. It stays
        // VISIBLE, and withEndAction runs then once the animation has ended.
        pop.animate().translationY(pop.getHeight()).setDuration(POP_DURATION).withEndAction(then).start();
    }
}
