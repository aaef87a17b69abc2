package e6;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's native ad loader (the loader). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class x1_2 {
    public final y1_2 loader;

    public x1_2(y1_2 loader) {
        this.loader = loader;
    }

    public void W(j1_2 request) throws RemoteException {
        loader.load(request);
    }
}
