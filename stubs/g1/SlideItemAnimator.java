/*
 * Slides each added item in from one item width to its right. It starts the slide at once and
 * returns false, unlike DefaultItemAnimator, whose animateAdd queues the add and returns true.
 */
package g1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the grid's item animator: a new item slides in from its right.
 */
public class SlideItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        view.setTranslationX(view.getWidth());
        view.animate().translationX(0).setDuration(getAddDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchAddFinished(holder);
            }
        }).start();
        return false;
    }
}
