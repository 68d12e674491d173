/*
 * Hosts two fragments that the layout already holds, one for followed users and one for followers,
 * and shows only one at a time. onCreate reads the starting tab from the launching intent, paints
 * the two tab views and hides the other fragment. The two click handlers then swap which fragment
 * is visible, repaint the tabs and refresh the fragment being shown. The isFansTab flag is the
 * shared state that makes a click on the tab already shown do nothing.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.R;
import com.seltadex.ui.fragment.ActtentionFragment;
import com.seltadex.ui.fragment.FansFragment;

public class ActtentionFansActivity extends ToolbarActivity {

    /**
     * These values are passed to start and compared in onCreate; any value other than FANS_TAB
     * opens the followed tab.
     */
    public static final int FANS_TAB = 1;
    public static final int ACTTENTION_TAB = 0;
    private static String TAB_EXTRA_KEY = "TAB";
    /**
     * 切换fragment判断
     */
    private boolean isFansTab = false;
    @Bind(R.id.radio_button_1)
    TextView mRadioButton1;

    @Bind(R.id.radio_button_2)
    TextView mRadioButton2;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private FansFragment fansFragment;
    private ActtentionFragment acttentionFragment;
    /**
     * Read only in onCreate to choose the first tab; later clicks update isFansTab, not this
     * field.
     */
    private int currentTab = ACTTENTION_TAB;

    @Override
    public int getLayoutId() {
        return R.layout.activity_acttention_fans;
    }

    /**
     * Example: start(ctx, FANS_TAB) puts 1 under the TAB key, so onCreate shows the followers
     * fragment and hides the followed one.
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, ActtentionFansActivity.class);
        intent.putExtra(TAB_EXTRA_KEY, tab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // A missing extra falls back to ACTTENTION_TAB, so a launch that does not go through start
        // shows the followed tab.
        currentTab = getIntent().getIntExtra(TAB_EXTRA_KEY, ACTTENTION_TAB);

        centerTextView.setText("我的关注/粉丝");
        fragmentManager = getSupportFragmentManager();
        // Both fragments are looked up by id, not created, so the layout must declare both or
        // these fields stay null.
        fansFragment = (FansFragment) fragmentManager
                .findFragmentById(R.id.fragment_fans);
        acttentionFragment = (ActtentionFragment) fragmentManager.findFragmentById(R.id.fragment_acttention);


        // One transaction hides whichever fragment is not the starting tab; without it both
        // fragments from the layout would stay shown.
        fragmentTransaction = fragmentManager.beginTransaction();
        if (currentTab == FANS_TAB) {
            mRadioButton2.setTextColor(getResources().getColor(R.color.white));
            mRadioButton1.setTextColor(getResources().getColor(R.color.black));
            mRadioButton1.setBackgroundColor(Color.TRANSPARENT);
            mRadioButton2.setBackgroundColor(getResources().getColor(R.color.color_ff2f00));
            isFansTab = true;
            fragmentTransaction.hide(acttentionFragment);
        } else {
            mRadioButton1.setTextColor(getResources().getColor(R.color.white));
            mRadioButton2.setTextColor(getResources().getColor(R.color.black));
            mRadioButton1.setBackgroundColor(getResources().getColor(R.color.color_ff2f00));
            mRadioButton2.setBackgroundColor(Color.TRANSPARENT);
            isFansTab = false;
            fragmentTransaction.hide(fansFragment);
        }

        fragmentTransaction.commit();

    }


    @OnClick(R.id.radio_button_1)
    public void myActtention(View v) {
        // Runs only when switching away from followers, so a repeated tap on the followed tab
        // neither commits a transaction nor triggers a refresh.
        if (isFansTab) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            isFansTab = false;
            transaction.hide(fansFragment);
            transaction.show(acttentionFragment);
            transaction.commit();

            mRadioButton1.setTextColor(getResources().getColor(R.color.white));
            mRadioButton2.setTextColor(getResources().getColor(R.color.black));
            mRadioButton1.setBackgroundColor(getResources().getColor(R.color.color_ff2f00));
            mRadioButton2.setBackgroundColor(Color.TRANSPARENT);

            // Every switch to this tab sets noMoreData to true and then reloads the fragment being
            // shown.
            acttentionFragment.noMoreData = true;
            acttentionFragment.refresh();
        }
    }


    @OnClick(R.id.radio_button_2)
    public void myFans(View v) {
        if (!isFansTab) {

            mRadioButton2.setTextColor(getResources().getColor(R.color.white));
            mRadioButton1.setTextColor(getResources().getColor(R.color.black));
            mRadioButton1.setBackgroundColor(Color.TRANSPARENT);
            mRadioButton2.setBackgroundColor(getResources().getColor(R.color.color_ff2f00));

            // Here the tabs are repainted before the transaction rather than after as in
            // myActtention; both orders end with the same colors and visibility.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            isFansTab = true;
            transaction.show(fansFragment);
            transaction.hide(acttentionFragment);
            transaction.commit();

            fansFragment.noMoreData = true;
            fansFragment.refresh();

        }
    }

    /**
     * Both event types are empty, so anything that posts or receives them can rely only on the
     * type itself.
     */
    public static class TabResetEvent {

    }


    public static class TabChangeEvent {

    }
}
