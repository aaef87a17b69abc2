package e6;

import android.content.Context;

/**
 * Stand-in for the ad SDK's native ad loader (the builder factory). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class ys2 {

    public ys2(bt2 client, Context context, String adUnitId, cd adapterCreator) {
    }

    public Object d(Context context, boolean flag) {
        return new p_2();
    }
}
