package a9;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Stand-in for the auto-scroll pager's scroller: a Scroller with the pager's interpolator.
 */
public class SpeedScroller extends Scroller {

    public SpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
