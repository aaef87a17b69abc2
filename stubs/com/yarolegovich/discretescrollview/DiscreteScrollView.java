/*
 * Keeps the snap helper and item scaling in step with the scroll. The snap helper finds the middle
 * item that the scroll-state listeners are given, and onScrolled and onLayout rescale every child.
 * currentPosition is set both by scrollToPosition and by a scroll that settles, and a settle
 * counts as an item change only when it lands somewhere other than currentPosition.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import e9.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the carousel library, which no registry serves: a horizontal RecyclerView that
 * settles one item in the middle, one item a fling or, with slide on fling, as far as the fling
 * goes. Its listeners hear the middle item change, and scrolls start, move and end.
 */
public class DiscreteScrollView extends RecyclerView {
    private final List<OnItemChangedListener<ViewHolder>> onItemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private SnapHelper snapHelper;
    private ScaleTransformer transformer;
    private int transitionTimeMillis = 150;
    private int currentPosition = NO_POSITION;

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScroll(float current, int position, int dimension, T currentHolder, T newCurrentHolder);

        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setSlideOnFling(false);
    }

    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> listener) {
        onItemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<ViewHolder> listener) {
        scrollStateChangeListeners.add(listener);
    }

    public void setItemTransitionTimeMillis(int millis) {
        transitionTimeMillis = millis;
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.transformer = transformer;
        transformItems();
    }

    /**
     * Goes to the item at position at once, and once it is laid out, settles it in the middle.
     */
    @Override
    public void scrollToPosition(final int position) {
        currentPosition = position;
        super.scrollToPosition(position);
        post(new Runnable() {
            @Override
            public void run() {
                View item = getLayoutManager().findViewByPosition(position);
                if (item != null) {
                    int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), item);
                    scrollBy(distance[0], distance[1]);
                }
            }
        });
    }

    /**
     * Slides to the item at position, taking the item transition time.
     */
    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                return transitionTimeMillis;
            }
        };
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    private View middleView() {
        return snapHelper.findSnapView(getLayoutManager());
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View middle = middleView();
        if (middle == null) {
            return;
        }
        ViewHolder holder = getChildViewHolder(middle);
        int position = holder.getAdapterPosition();
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
            if (state == SCROLL_STATE_IDLE) {
                listener.onScrollEnd(holder, position);
            } else if (state == SCROLL_STATE_DRAGGING) {
                listener.onScrollStart(holder, position);
            }
        }
        if (state == SCROLL_STATE_IDLE && position != currentPosition) {
            currentPosition = position;
            for (OnItemChangedListener<ViewHolder> listener : onItemChangedListeners) {
                listener.onCurrentItemChanged(holder, position);
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformItems();
        View middle = middleView();
        if (middle == null || scrollStateChangeListeners.isEmpty()) {
            return;
        }
        ViewHolder current = findViewHolderForAdapterPosition(currentPosition);
        ViewHolder next = getChildViewHolder(middle);
        float offset = (getWidth() / 2f - (middle.getLeft() + middle.getRight()) / 2f) / middle.getWidth();
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
            listener.onScroll(offset, currentPosition, middle.getWidth(), current, next);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformItems();
    }

    /**
     * Hands each item its distance from the middle, in item widths: 0 in the middle.
     */
    private void transformItems() {
        if (transformer == null) {
            return;
        }
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = ((child.getLeft() + child.getRight()) / 2f - middle) / Math.max(1, child.getWidth());
            transformer.transformItem(child, distance);
        }
    }
}
