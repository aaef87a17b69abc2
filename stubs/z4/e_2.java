package z4;

import android.content.Context;

import e6.fs2;
import e6.x1_2;

/**
 * Stand-in for the ad SDK's native ad loader (the ad loader). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class e_2 {
    public final Context b;
    public final x1_2 c;
    public final fs2 a;

    public e_2(Context context, x1_2 loader, fs2 mapper) {
        this.b = context;
        this.c = loader;
        this.a = mapper;
    }
}
