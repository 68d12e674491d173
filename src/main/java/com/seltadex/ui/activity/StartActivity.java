/*
 * Runs the splash screen. onCreate reads the stored image path and link, then decodes the image on
 * an IO thread through StartResultFunc and shows it on the main thread through
 * StartImageSubscriber. finishStartup fades the image in and adds listeners that go on either at
 * once or after a countdown. The countdown runnable uses the handler and the countdown field, and
 * any path out goes through enterMain, which picks the next screen and finishes. stopCountdown
 * runs on every exit and clears the handler, so the countdown cannot fire after the activity has
 * finished.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import rx.android.schedulers.AndroidSchedulers;
import android.animation.ObjectAnimator;
import com.seltadex.ApiUrls;
import rx.schedulers.Schedulers;
import rx.Observable;
import com.seltadex.R;
import com.seltadex.StartConfig;
import com.seltadex.utils.UserInfoStore;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

/**
 * 启动页: shows the start image that MainActivity downloaded from the server (or the default one),
 * then opens WelcomeActivity on the first launch and MainActivity afterwards. With a downloaded
 * image it shows a skip button with a countdown, and a tap on the image opens its web page.
 */
public class StartActivity extends TimedBaseActivity {

    /**
     * The starting number of seconds shown on the skip button.
     */
    private static final int COUNTDOWN_SECONDS = 3;

    ImageView startImage;
    TextView goToMainView;
    /**
     * Set to null by stopCountdown, so code that posts to it must check for null first.
     */
    Handler handler = new Handler();
    /**
     * The runnable keeps a reference to this activity and reads and changes the countdown fields.
     */
    final Runnable countdownRunnable = new StartCountdownRunnable(this);
    /**
     * Counts down from COUNTDOWN_SECONDS, and showButtons displays its current value.
     */
    int countdown = COUNTDOWN_SECONDS;
    boolean finished;
    boolean opened;
    /**
     * The stored link of the start image, read once in onCreate.
     */
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        startImage = findViewById(R.id.image_view_start);
        goToMainView = findViewById(R.id.text_view_go_main);
        url = UserInfoStore.getBackgroundBannerUrl(this);

        // The screen size in pixels is the target size that buildStart scales the image toward.
        StartConfig config = new StartConfig(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        // The stored path is read on the main thread; only the mapping step, where the file is
        // decoded, runs on the IO scheduler.
        Observable.just(UserInfoStore.getBackgroundImageFilePath(this))
                .subscribeOn(Schedulers.io())
                .map(StartResultFunc.create("image_start", config))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartImageSubscriber(this));
    }

    /**
     * Decodes the start image file at path, scaled down to about the config's size; null when
     * there is no such file.
     */
    static Bitmap buildStart(String name, StartConfig config, String path) {
        // An empty path, or a file that has been deleted, gives null and no exception.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // For example, a 2160x3840 image on a 1080x1920 screen gets a sample size of 2, because
        // 1080 and 1920 still reach the screen size, while at 4 the image would be 540 wide and
        // the loop stops; the image is never scaled below the screen in either direction.
        while (options.outWidth / (sampleSize * 2) >= config.getWidth()
                && options.outHeight / (sampleSize * 2) >= config.getHeight()) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Fades the image in; without a downloaded image the app goes on right after, otherwise the
     * skip button and the countdown start.
     */
    void finishStartup() {
        // The flag is true when no downloaded image path is stored; it is passed to
        // StartupSubscriber, and only when it is false is the countdown listener added.
        boolean delayed = TextUtils.isEmpty(UserInfoStore.getBackgroundImageFilePath(this));
        // The alpha goes from 0 to 1 over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(startImage, "alpha", new float[]{0f, 1f});
        animator.setDuration(500);
        animator.addListener(new StartupSubscriber(this, delayed));
        if (!delayed) {
            animator.addListener(new StartCountdownListener(this));
        }
        animator.start();
    }

    void showButtons() {
        goToMainView.setVisibility(View.VISIBLE);
        // The button shows the current count at once, so it does not appear blank before the first
        // tick.
        updateCountdown(countdown);
    }

    void updateCountdown(int seconds) {
        // The start_skip string is formatted with the number of seconds left.
        goToMainView.setText(getString(R.string.start_skip, seconds));
    }

    void onCountdownFinished() {
        // finished is set before enterMain, which also sets it through stopCountdown.
        finished = true;
        enterMain();
    }

    /**
     * Reports a tap on the start image to the server; the answer is not used.
     */
    void recordOpen() {
        // loading_id is the stored background version turned into a string; type and size are
        // fixed values, and the answer goes to StartStringCallback.
        OkHttpUtils.post().url(ApiUrls.LOADING_REPORT_URL)
                .addParams("loading_id", UserInfoStore.getBackgroundVersion(this) + "")
                .addParams("type", "2")
                .addParams("size", "1")
                .build()
                .execute(new StartStringCallback(this));
    }

    /**
     * Runs once: the guide pages on the first launch, the main screen on later ones.
     */
    void enterMain() {
        // After the first call, finish() makes isFinishing() true, so a later skip tap or
        // countdown end returns here and no second screen is opened.
        if (isFinishing()) {
            return;
        }
        // The countdown is stopped before the next screen starts, so a pending tick cannot update
        // or re-enter this activity.
        stopCountdown();
        // A start count of 0 means the first launch, which shows WelcomeActivity; every later
        // count goes to MainActivity.
        if (UserInfoStore.getStartCount(this) == 0) {
            startActivity(new Intent(this, WelcomeActivity.class));
        } else {
            MainActivity.start(this, false);
        }
        // The count goes up only after the choice is made, so the first launch reads 0 and the
        // next one reads 1.
        UserInfoStore.incrementStartCount(this);
        finish();
    }

    private void stopCountdown() {
        finished = true;
        // The null check lets stopCountdown run twice without error: enterMain calls it, and then
        // finish() calls it again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void finish() {
        // Every way out of the activity clears pending callbacks, even when finish() is called
        // from outside enterMain.
        stopCountdown();
        super.finish();
    }
}
