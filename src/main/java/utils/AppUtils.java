/*
 * Static helpers with no state. isOnline reads the active network from ConnectivityManager. The
 * store helpers build a Play Store details URL from a package name and hand it, or a stored link,
 * to openLink, which starts an ACTION_VIEW intent.
 */
package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

/**
 * Network and store helpers shared by the splash, exit and thank-you screens.
 */
public class AppUtils {

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives a null info, which counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception gives the false answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String playStoreUrl(String packageName) {
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

    public static void rateApp(Context context) {
        openLink(context, playStoreUrl(context.getPackageName()));
    }

    /**
     * Opens the maker's store page, the link that the config stored in "ad_pref".
     */
    public static void moreApps(Context context) {
        // The link is read on each call, so it follows the latest config the splash stored.
        openLink(context, context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getString("more_apps_link", ""));
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n" + playStoreUrl(context.getPackageName()));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_using)));
    }

    public static void openLink(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
