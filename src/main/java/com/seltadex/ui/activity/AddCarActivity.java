/*
 * Presents a panel that fades and slides in once layout has measured it, and slides out again on a
 * back press. onCreate binds the views, attaches click listeners to the background and root, and
 * registers a pre-draw listener. Each of these listener classes is handed this activity, and
 * animateIn and animateOut are package-private so that such classes can reach them. The animating
 * flag gates the back key.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import android.animation.ObjectAnimator;
import com.seltadex.R;
import android.support.v4.view.ViewCompat;
import android.view.ViewPropertyAnimator;

public class AddCarActivity extends AppCompatActivity {
    private static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    private static final int ANIM_DURATION = 300;
    RelativeLayout rootLayout;
    View backgroundView;
    RelativeLayout bottomLayout;
    boolean animating;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddCarActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);

        bindViews();

        // animateIn reads bottomLayout.getHeight(), which is 0 before the first layout, so
        // animation work has to wait for a pre-draw callback rather than run directly in onCreate.
        rootLayout.getViewTreeObserver().addOnPreDrawListener(new AddCarPreDrawListener(this));
    }

    final void animateIn() {
        ObjectAnimator animator;
        rootLayout.setAlpha(0f);

        // The root starts one title bar height lower and fully transparent, then moves to 0 and
        // opacity 1 over 300 ms.
        rootLayout.setTranslationY(getResources().getDimensionPixelOffset(R.dimen.activity_title_bar_height));
        rootLayout.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(ANIM_DURATION)
                .setInterpolator(interpolator)
                .start();

        // Offsetting by its own height puts the bottom panel just below its resting place: a 400
        // px tall panel starts at +400 and slides up to 0.
        bottomLayout.setTranslationY(bottomLayout.getHeight());
        animator = ObjectAnimator.ofFloat(bottomLayout, "translationY", new float[]{bottomLayout.getHeight(), 0});
        animator.setInterpolator(interpolator);
        animator.setDuration(ANIM_DURATION);
        animator.addListener(new AddCarAnimatorListener(this));
        animator.start();
    }

    /**
     * The panel moves down by twice its height, which puts it fully off screen; anything that
     * happens after the animation ends is left to AddCarAnimatorListener2.
     */
    final void animateOut() {
        bottomLayout.animate()
                .setDuration(ANIM_DURATION)
                .translationY(bottomLayout.getHeight() * 2)
                .setInterpolator(interpolator)
                .setListener(new AddCarAnimatorListener2(this))
                .start();
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.rootView);
        backgroundView = findViewById(R.id.ui_background);
        bottomLayout = findViewById(R.id.rl_bottom);
        backgroundView.setOnClickListener(new AddCarClickListener(this));
        rootLayout.setOnClickListener(new AddCarClickListener2(this));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the exit animation and is reported as handled; while animating is true, and
        // for any other key, false is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && !animating) {
            animateOut();
            return true;
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
