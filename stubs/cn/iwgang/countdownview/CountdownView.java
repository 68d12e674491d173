/*
 * Unlike the library's view, which extends View and draws days, hours, minutes, seconds or
 * milliseconds as its layout attributes choose, this stub is a TextView that ignores those
 * attributes and always shows HH:mm:ss.
 */
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Replacement for the countdown view, written from the app's calls: it shows the time left as
 * HH:mm:ss. start(ms) counts down once a second until zero, telling the interval listener as each
 * interval passes and the end listener at zero; updateShow(ms) only shows the given time.
 */
public class CountdownView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };
    private long endTime;
    private long interval;
    private long lastIntervalRemain;
    private OnCountdownIntervalListener intervalListener;
    private OnCountdownEndListener endListener;

    public CountdownView(Context context) {
        super(context);
        updateShow(0);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateShow(0);
    }

    public void start(long millisecond) {
        stop();
        if (millisecond <= 0) {
            updateShow(0);
            return;
        }
        endTime = SystemClock.elapsedRealtime() + millisecond;
        lastIntervalRemain = millisecond;
        updateShow(millisecond);
        handler.postDelayed(tick, Math.min(1000, millisecond));
    }

    private void stop() {
        handler.removeCallbacks(tick);
    }

    /**
     * Shows the given time left without counting.
     */
    public void updateShow(long millisecond) {
        // Rounds up to a whole second, so 1500 ms shows 00:00:02, where the library drops the part
        // second.
        long seconds = Math.max(0, (millisecond + 999) / 1000);
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener listener) {
        this.interval = interval;
        this.intervalListener = listener;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }

    private void onTick() {
        long remain = Math.max(0, endTime - SystemClock.elapsedRealtime());
        updateShow(remain);
        if (intervalListener != null && interval > 0 && lastIntervalRemain - remain >= interval) {
            lastIntervalRemain = remain;
            intervalListener.onInterval(this, remain);
        }
        if (remain == 0) {
            if (endListener != null) {
                endListener.onEnd(this);
            }
            return;
        }
        handler.postDelayed(tick, Math.min(1000, remain));
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public interface OnCountdownIntervalListener {
        void onInterval(CountdownView cv, long remainTime);
    }
}
