package e6;

import android.content.Context;

/**
 * Stand-in for the ad SDK's native ad loader (the request mapper). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class fs2 {
    public static final fs2 a = new fs2();

    public j1_2 a(Context context, j1_2 request) {
        return request;
    }
}
