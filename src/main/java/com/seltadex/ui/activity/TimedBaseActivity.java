/*
 * Base activity that times each screen's lifetime and reports it, keeps a shared activity stack
 * and sets transition animations. onCreate stamps startTime, calls initLogin and pushes the
 * activity onto the stack. onDestroy passes it to the stack's finishActivity, reports the seconds
 * since onCreate through Timer and hands it to the leak watcher. Each onResume refreshes login,
 * runs the analytics calls and re-identifies the user. The static helpers lay a coloured or
 * drawable view of status-bar height under a translucent status bar.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.seltadex.R;
import com.seltadex.ActivityLifecycleTracker;
import com.seltadex.AnalyticsManager;
import com.seltadex.application.App;
import com.seltadex.utils.ActivityStack;
import com.seltadex.utils.ImageLoader;
import com.seltadex.utils.LoginManager;
import com.seltadex.utils.UserInfoStore;
import com.squareup.leakcanary.RefWatcher;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TimedBaseActivity extends AppCompatActivity {

    /**
     * startActivity and finish read this flag; once closeAnimation clears it, nothing in this
     * class sets it back.
     */
    private boolean animationEnabled = true;
    private String className = getClass().getSimpleName();
    /**
     * Set in onCreate and read by Timer; each Timer call overwrites endTime.
     */
    long startTime;
    long endTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Taken after super.onCreate, so the measured stay runs from here to onDestroy, including
        // time spent paused or stopped.
        startTime = System.currentTimeMillis();

        initLogin();

        ActivityStack.getInstance().pushActivity(this);

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        super.setContentView(layoutResID);

    }

    public static void setStatusBarColor(Activity activity, int statusColor) {
        // Below KitKat the method does nothing, because FLAG_TRANSLUCENT_STATUS needs API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusBarView = createStatusBarView(activity);
            statusBarView.setBackgroundColor(statusColor);
            // 把状态栏设置为自己想要的颜色
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            // The added view sits at the top of the decor view, beneath the translucent status
            // bar, so its colour shows through there.
            decorView.addView(statusBarView);
            // 然后在把setContentView的布局设置为充满全屏但不覆盖statusbar.
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
            // fitsSystemWindows pads the content root so the layout starts below the status bar.
            // setContentView must already have run, or getChildAt(0) returns null.
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        }
    }

    /**
     * 设置头部为背景图和设置高度 ==  状态栏的高度
     */
    public static void setStatusBarBackground(Activity activity, int BackgroundRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusBarView = createStatusBarView(activity);
            statusBarView.setBackground(activity.getResources().getDrawable(BackgroundRes));
            // 把状态栏设置为自己想要的背景
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            decorView.addView(statusBarView);
            // 然后在把setContentView的布局设置为充满全屏但不覆盖statusbar.
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        }
    }

    private static View createStatusBarView(Activity activity) {
        // Looks up the platform dimen status_bar_height by name in the android package. The
        // LinearLayout params give the view full width and exactly that height.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = activity.getResources().getDimensionPixelSize(resourceId);

        View statusBarView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, result);

        statusBarView.setLayoutParams(params);
        return statusBarView;
    }

    @Override
    protected void onStart() {
        super.onStart();

        ImageLoader.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityLifecycleTracker.onActivityResumed(this);
        initLogin();
        // On each resume AnalyticsManager's init and endSession are called in that order, and then
        // the identity event is sent.
        isZhuGeinit();
        isZhuGefinish();
        ZhugeIdentify();
        ImageLoader.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityLifecycleTracker.onActivityPaused(this);
    }


    /**
     * 禁止展示动画
     */
    public void closeAnimation() {

        animationEnabled = false;
    }

    @Override
    public void startActivity(Intent intent) {


        super.startActivity(intent);
        if (animationEnabled) {
            // overridePendingTransition applies to the transition just started by the call above;
            // passing 0, 0 turns animation off.
            overridePendingTransition(R.anim.my_scale_action, R.anim.my_alpha_action);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void finish() {

        super.finish();
        if (animationEnabled) {
            overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityStack.getInstance().finishActivity(this);
        // Called after super.onDestroy, so the stay time is measured up to this instance's
        // teardown.
        Timer();
        // 监听这个组件的内存泄露
        RefWatcher refWatcher = App.getRefWatcher(this);
        // LeakCanary's RefWatcher reports this destroyed activity if it is not garbage collected
        // afterwards.
        refWatcher.watch(this);
    }

    public void initLogin() {
        LoginManager.getInstance(this);

    }

    public void isLogin() {
        LoginManager.getInstance(this).runIfLoggedIn(this, null);
    }


    public void isZhuGeinit() {
        AnalyticsManager.getInstance().init(getApplicationContext());
    }

    public void isZhuGefinish() {
        AnalyticsManager.getInstance().endSession(getApplicationContext());
    }

    public void ZhugeIdentify() {

        JSONObject properties = new JSONObject();
        // App.uid is sent as text. The "mobile" property carries the stored phone number.
        String uid = String.valueOf(App.uid);
        String mobile = UserInfoStore.getLogin(this).getMobile();
        try {
            properties.put("mobile", mobile);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AnalyticsManager.getInstance().recordJsonEvent(getApplicationContext(), uid, properties);
    }

    public void Timer() {
        endTime = System.currentTimeMillis();
        // Integer division truncates to whole seconds, so 125,900 ms between onCreate and this
        // call gives 125.
        long stopTime = ((endTime - startTime) / 1000);
        String name = this.getClass().getSimpleName();
        JSONObject prop = new JSONObject();
        try {
            // The event name is fixed, so different pages are told apart only by the simple class
            // name stored under the page-name key.
            prop.put("页面名称", name);
            prop.put("停留时间", stopTime);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AnalyticsManager.getInstance().recordEvent(getApplicationContext(), "用户页面停留时间", prop);
    }
}
