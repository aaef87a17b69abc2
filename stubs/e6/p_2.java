package e6;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's native ad loader (the loader builder). No ad network answers here: the request ends
 * in the ad listener's failure.
 */
public class p_2 {
    public yr2 adListener;

    public void m3(fg loadedListener) throws RemoteException {
    }

    public void T3(i5_2 options) throws RemoteException {
    }

    public void O1(yr2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public x1_2 b() throws RemoteException {
        y1_2 loader = new y1_2();
        loader.adListener = adListener;
        return new x1_2(loader);
    }
}
