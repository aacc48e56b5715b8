// Stand-in for the com.zcx.helper library: CountDownService, named countdowns kept for the app.
package com.zcx.helper.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one countdown per key (in seconds, on the main thread); views read getRemaining(key).
 * Not an Android Service: StartService hands the single instance over at once.
 */
public class CountDownService {

    public interface OnServiceCallBack {
        void onService(CountDownService service);
    }

    public interface OnTimerStateCallBack {
        /** true while the countdown runs (told once at its start), false when it reaches 0. */
        void onTimerState(boolean active) throws Exception;
    }

    private static CountDownService instance;

    /** Key -> the uptime (ms) at which the countdown ends. */
    private final Map<String, Long> ends = new HashMap<>();
    private final Map<String, Runnable> timers = new HashMap<>();

    public static void StartService(OnServiceCallBack callBack) {
        if (instance == null) instance = new CountDownService();
        callBack.onService(instance);
    }

    /** Starts (or restarts) the countdown of key from seconds. */
    public void countDown(final String key, long seconds, final OnTimerStateCallBack callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Runnable old = timers.remove(key);
        if (old != null) handler.removeCallbacks(old);
        ends.put(key, SystemClock.uptimeMillis() + Math.max(0, seconds) * 1000L);
        tell(callBack, seconds > 0);
        if (seconds <= 0) return;
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                timers.remove(key);
                tell(callBack, false);
            }
        };
        timers.put(key, finish);
        handler.postAtTime(finish, ends.get(key));
    }

    /** The whole seconds left on the countdown of key (0 when ended or unknown). */
    public long getRemaining(String key) {
        Long end = ends.get(key);
        if (end == null) return 0;
        return Math.max(0, (end - SystemClock.uptimeMillis() + 999) / 1000);
    }

    private static void tell(OnTimerStateCallBack callBack, boolean active) {
        if (callBack == null) return;
        try {
            callBack.onTimerState(active);
        } catch (Exception e) {
            Log.e("CountDownService", "onTimerState", e);
        }
    }
}
