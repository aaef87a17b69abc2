package base;

import android.app.Activity;

/**
 * Base of the app's screens: a plain Activity. Each screen requests its own window features.
 */
public class BaseActivity extends Activity {
}
