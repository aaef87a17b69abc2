/*
 * Shared helpers for the Robolectric tests. They run or advance the paused main looper, pop the
 * intents an activity started, lay out and tap list rows, write the "ad_pref" preferences, cut
 * connectivity and send a connectivity broadcast. Intents are consumed as they are read, so each
 * call sees the next started screen.
 */
package app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdController;

import interstitial.FullScreenAd;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as Robolectric hosts it: the main looper runs only when a test idles it.
 */
final class Robo {

    /**
     * Checks the condition once, then runs up to 250 rounds of a real 20 ms sleep plus a looper
     * idle, about five seconds in all. The sleep gives other threads time to post their results
     * for idle to run. Fails with "timed out" if the condition never holds.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 250 && !ok; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ok = done.getAsBoolean();
        }
        assertTrue("timed out", ok);
    }

    /**
     * Advances the looper clock, running every task that falls due within that span.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String startedClass(Activity activity) {
        Intent intent = started(activity);
        // Short class names are relative to the package, for example
        // .SplashExit.activities.S_ExitActivity. Returns null when nothing was started or the
        // intent has no component.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
    }

    /**
     * Taps with an interstitial loaded: nothing may start until the ad closes, then one screen.
     */
    static String startedAfterAd(Activity activity, Runnable tap) {
        // Clears earlier intents so that only starts caused by this tap count.
        shadowOf(activity).clearNextStartedActivities();
        AdController ads = AdController.getInstance(activity);
        ads.interstitialAd = new FullScreenAd();
        tap.run();
        // The ad is cleared right after the tap so later taps run without one. Nothing may start
        // before the close callback fires, and exactly one screen may start after it.
        ads.interstitialAd = null;
        assertNull(started(activity));
        ads.closeCallback.onAdClosed();
        String screen = startedClass(activity);
        assertNull(started(activity));
        return screen;
    }

    static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network reads as offline for the whole application.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static void connectivityChanged(Activity activity) {
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs the broadcast receivers before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void prefs(String key, String value) {
        // commit writes synchronously, so an activity built next reads the new value.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Lays the list out as the screen would, then taps the row at position.
     */
    static void tapRow(RecyclerView list, int position) {
        // Runs two layout passes on a 1080 by 1920 screen. The second pass binds the row scrolled
        // to; without it, findViewHolderForAdapterPosition returns null.
        layOut(list);
        list.scrollToPosition(position);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
