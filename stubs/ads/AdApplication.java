package ads;

import android.app.Application;

/**
 * Stand-in for the ad SDK's Application: no ad network is set up here.
 */
public class AdApplication extends Application {
}
