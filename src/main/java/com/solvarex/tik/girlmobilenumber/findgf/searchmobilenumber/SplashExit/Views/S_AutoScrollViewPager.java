/*
 * A ViewPager that turns its own pages on a timer. A static Handler moves one page per message in
 * the set direction, wraps at the ends when cycle is on, and then schedules its next message. The
 * constructor replaces the pager's private scroller with a SpeedScroller through reflection. The
 * loop only runs while that replacement succeeded, and each delay is interval plus the scroller's
 * duration. Nothing here sends the first message, so a caller must post message 0 to start the
 * loop.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.Views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import a9.SpeedScroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class S_AutoScrollViewPager extends ViewPager {
    /**
     * Stays null when the reflective setup fails, and the handler then stops without scheduling.
     */
    public SpeedScroller scroller;
    /**
     * Pause in milliseconds after each scroll's duration before the next tick.
     */
    public long interval = 1500;
    /**
     * RIGHT moves to the next index and LEFT to the previous one.
     */
    public int direction = AutoScrollDirection.RIGHT;
    public boolean cycle = true;
    public boolean smoothScroll = true;
    /**
     * Read by S_SecondSplashActivity when it schedules the first tick; the handler's own
     * rescheduling does not apply either factor.
     */
    public double speedFactor = 1.0;
    public double durationFactor = 1.0;
    /**
     * The Handler constructor without a Looper binds to the looper of the thread that builds this
     * view.
     */
    public Handler handler = new AutoScrollHandler(this);

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public S_AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    // Replaces the pager's scroller through reflection, keeping its interpolator.
    private void initScroller() {
        // Both exceptions are swallowed. If either field lookup fails, this.scroller stays null
        // and no auto-scroll happens.
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field sInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
            sInterpolator.setAccessible(true);
            // The interpolator field is read with a null target, so it must be static on
            // ViewPager.
            this.scroller = new SpeedScroller(getContext(), (Interpolator) sInterpolator.get(null));
            scroller.set(this, this.scroller);
        } catch (IllegalAccessException | NoSuchFieldException e) {
        }
    }

    public static class AutoScrollHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding the pager; once the pager is
         * collected, the loop ends.
         */
        public final WeakReference<S_AutoScrollViewPager> pagerRef;

        public AutoScrollHandler(S_AutoScrollViewPager pager) {
            this.pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    S_AutoScrollViewPager pager = pagerRef.get();
                    if (pager != null && pager.scroller != null) {
                        PagerAdapter adapter = pager.getAdapter();
                        int currentItem = pager.getCurrentItem();
                        // The -100 value appears only with no adapter, and the next check excludes
                        // that case.
                        int count = adapter != null ? adapter.getCount() : -100;
                        // With zero or one page nothing moves, but the tick is still rescheduled
                        // below.
                        if (adapter != null && count > 1) {
                            if (pager.direction == AutoScrollDirection.LEFT) {
                                currentItem--;
                            } else {
                                currentItem++;
                            }
                            // With 4 pages, RIGHT from 3 gives 4 == count and wraps to 0, and LEFT
                            // from 0 gives -1 and wraps to 3. With cycle off the pager stays put,
                            // yet ticks continue.
                            if (currentItem < 0) {
                                if (pager.cycle) {
                                    pager.setCurrentItem(count - 1, pager.smoothScroll);
                                }
                            } else if (currentItem == count) {
                                if (pager.cycle) {
                                    pager.setCurrentItem(0, pager.smoothScroll);
                                }
                            } else {
                                // In-range moves are always smooth, while wrap-around jumps follow
                                // smoothScroll.
                                pager.setCurrentItem(currentItem, true);
                            }
                        }

                        long duration = pager.scroller.getDuration();
                        // For example, a 1000 ms interval and a 250 ms scroll duration give a 1250
                        // ms wait, so the pause starts after the scroll ends.
                        long nextDuration = pager.interval + duration;

                        // Clearing pending ticks first keeps at most one queued.
                        pager.handler.removeMessages(0);
                        pager.handler.sendEmptyMessageDelayed(0, nextDuration);
                    }
                    break;
            }
        }
    }

    private static class AutoScrollDirection {
        public static final int RIGHT = 1;
        public static final int LEFT = 0;
    }
}
