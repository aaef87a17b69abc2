/*
 * Robolectric tests for the promotion screens that are built around a stored more-apps list: the
 * two splash screens, the exit screen and its dialog, the thank-you screen and the privacy page.
 * Before each test, the same four-app JSON list is written under both the splash and the exit
 * preference keys, together with the more-apps link, and the shared privacy URL is cleared. Each
 * test builds an activity and taps views or list rows through the Robo helpers. It then checks the
 * intents started, the toasts, the dialogs and the finishing state. Started intents are popped one
 * at a time, so each check reads the next screen opened.
 */
package app;

import static app.Robo.connectivityChanged;
import static app.Robo.started;
import static app.Robo.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdController;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_ExitActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_FirstSplashActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_SecondSplashActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_ThankyouActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The first and second splash, the exit, thank-you and privacy policy screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionScreensTest {
    /**
     * The app's own package. Rate buttons are expected to open the store page that ends with it,
     * and list entries carrying it are expected to be left out of the grids.
     */
    static final String OWN = "com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber";
    /**
     * Four entries in order: the own app first, then three others. The second of the others
     * carries a link after a comma in its name, and tests expect that link to open instead of a
     * store page.
     */
    static final String APPS = "[" + app("0", "This app", OWN) + "," + app("1", "Photo Frames", "com.example.photoframes")
            + "," + app("2", "Daily Quotes,https://quotes.example.com", "com.example.quotes")
            + "," + app("3", "Voice Notes", "com.example.voicenotes") + "]";

    /**
     * Builds one JSON object of the stored list by splicing the values in raw, so a quote inside
     * an id, name or package would break the JSON. Every entry gets the same loopback logo URL and
     * status "1".
     */
    static String app(String id, String name, String packageName) {
        return "{\"app_id\":\"" + id + "\",\"app_name\":\"" + name + "\",\"app_packageName\":\"" + packageName
                + "\",\"app_logo\":\"http://127.0.0.1:1/logo.png\",\"app_status\":\"1\"}";
    }

    /**
     * Runs before each test so every screen reads the same lists and link. privacyPolicyUrl is a
     * static field that outlives a test, so it is reset to null here; with null, privacy taps only
     * show a toast.
     */
    @Before
    public void storedConfig() {
        Robo.prefs("MORE_APP_SPLASH", APPS);
        Robo.prefs("MORE_APP_EXIT", APPS);
        Robo.prefs("more_apps_link", "https://store.example.com/dev");
        AdController.privacyPolicyUrl = null;
    }

    /**
     * An id missing from the activity's layout makes findViewById return null, and the click then
     * throws a NullPointerException.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void firstSplashGridOpensStorePageOrLinkOfEachApp() {
        S_FirstSplashActivity activity = Robolectric.setupActivity(S_FirstSplashActivity.class);
        // The connectivity broadcast is sent and handled before the grid is read. The grid then
        // has three rows, the four entries minus the own app, and the ad slot stays hidden.
        connectivityChanged(activity);
        RecyclerView grid = activity.findViewById(R.id.rvApplist);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_ad).getVisibility());
        // Row 0 is Photo Frames, so its store page opens. Row 1 is Daily Quotes, whose name
        // carries a link, so that link opens.
        Robo.tapRow(grid, 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.photoframes", started(activity).getDataString());
        Robo.tapRow(grid, 1);
        assertEquals("https://quotes.example.com", started(activity).getDataString());
    }

    @Test
    public void firstSplashButtonsShareRateMoreAndGetStart() {
        S_FirstSplashActivity activity = Robolectric.setupActivity(S_FirstSplashActivity.class);
        click(activity, R.id.iv_share);
        // Share goes through the system chooser, so only the chooser action is checked.
        assertEquals(Intent.ACTION_CHOOSER, started(activity).getAction());
        click(activity, R.id.iv_rate);
        assertEquals("https://play.google.com/store/apps/details?id=" + OWN, started(activity).getDataString());
        click(activity, R.id.iv_more);
        assertEquals("https://store.example.com/dev", started(activity).getDataString());
        // Back on the first splash is expected not to close it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // With an interstitial loaded, get-start waits for the ad to close before the second
        // splash opens. The next tap has no ad, so it opens the second splash at once and finishes
        // the first.
        assertEquals(".SplashExit.activities.S_SecondSplashActivity", Robo.startedAfterAd(activity, () -> click(activity, R.id.ll_getstart)));
        click(activity, R.id.ll_getstart);
        assertEquals(".SplashExit.activities.S_SecondSplashActivity", startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstSplashRefreshOfflineToastsAndRefusedStorageCloses() {
        S_FirstSplashActivity activity = Robolectric.setupActivity(S_FirstSplashActivity.class);
        // Refresh while online keeps the three-row grid.
        click(activity, R.id.iv_refresh);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvApplist)).getAdapter().getItemCount());
        // Offline, refresh shows a toast instead of reloading.
        Robo.offline();
        click(activity, R.id.iv_refresh);
        assertEquals("No Internet Connection Found", ShadowToast.getTextOfLatestToast());
        // Reuses the permissions the screen last asked for and answers request code 111 with two
        // denials; the screen is then expected to close.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(111, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondSplashCardsOpenHomeAndPrivacyPage() {
        S_SecondSplashActivity activity = Robolectric.setupActivity(S_SecondSplashActivity.class);
        // Positions 6 and 7 of the card list are the home card and the privacy card.
        RecyclerView cards = activity.findViewById(R.id.dsv_clicks);
        Robo.tapRow(cards, 6);
        assertEquals(".AppContent.Activity.GNSP_HomeActivity", startedClass(activity));
        // The same home card, tapped with an ad loaded, opens home only after the ad closes.
        assertEquals(".AppContent.Activity.GNSP_HomeActivity", Robo.startedAfterAd(activity, () -> Robo.tapRow(cards, 6)));
        // Without a policy URL the privacy card only toasts; once a URL is set, it opens the web
        // screen.
        Robo.tapRow(cards, 7);
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        AdController.privacyPolicyUrl = "http://127.0.0.1:1/privacy.html";
        Robo.tapRow(cards, 7);
        assertEquals(".SplashExit.activities.S_WebActivity", startedClass(activity));
    }

    @Test
    public void secondSplashPagerAutoScrollsAndWrapsAfterConnectivityBroadcast() {
        // Replaces the list before the screen is built with two apps, neither of them the own app,
        // so the pager is expected to hold exactly two pages.
        Robo.prefs("MORE_APP_SPLASH", "[" + app("1", "Photo Frames", "com.example.photoframes") + ","
                + app("3", "Voice Notes", "com.example.voicenotes") + "]");
        S_SecondSplashActivity activity = Robolectric.setupActivity(S_SecondSplashActivity.class);
        connectivityChanged(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_moreapps).getVisibility());
        assertEquals(2, activity.autoScrollPager.getAdapter().getCount());
        assertEquals(0, activity.autoScrollPager.getCurrentItem());
        // Page 0 turns to 1, then wraps back to 0.
        assertEquals(1, nextPage(activity));
        assertEquals(0, nextPage(activity));
    }

    /** Lets the pager's clock run until it turns the page, for at most five seconds. */
    static int nextPage(S_SecondSplashActivity activity) {
        // Polls in 100 ms steps of looper time, up to 50 steps. If the page never turns, the
        // unchanged index is returned and the caller's assertion fails.
        int page = activity.autoScrollPager.getCurrentItem();
        for (int i = 0; i < 50 && page == activity.autoScrollPager.getCurrentItem(); i++) {
            Robo.idleFor(100);
        }
        return activity.autoScrollPager.getCurrentItem();
    }

    @Test
    public void secondSplashBackLeadsToExitOnlineOrThankYouOffline() {
        S_SecondSplashActivity activity = Robolectric.setupActivity(S_SecondSplashActivity.class);
        // Online, back opens the exit screen rather than leaving.
        activity.onBackPressed();
        Intent exit = started(activity);
        assertEquals(".SplashExit.activities.S_ExitActivity", exit.getComponent().getShortClassName());
        // Feeds back RESULT_OK, the result the exit dialog's leave button sets, which finishes the
        // second splash.
        shadowOf(activity).receiveResult(exit, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        // startedAfterAd clears the intents still queued, so the earlier start does not leak into
        // this check.
        assertEquals(".SplashExit.activities.S_ExitActivity", Robo.startedAfterAd(activity, activity::onBackPressed));

        // A new screen is built after going offline. Offline, back goes to the thank-you screen
        // and closes the splash.
        Robo.offline();
        S_SecondSplashActivity offline = Robolectric.setupActivity(S_SecondSplashActivity.class);
        offline.onBackPressed();
        assertEquals(".SplashExit.activities.S_ThankyouActivity", startedClass(offline));
        assertTrue(offline.isFinishing());
    }

    @Test
    public void exitListsOtherAppsAndBrokenListShowsEmptyView() {
        S_ExitActivity activity = Robolectric.setupActivity(S_ExitActivity.class);
        // Refresh reads the exit list: three rows and a hidden empty view. Back then leaves the
        // exit screen open.
        click(activity, R.id.iv_refresh);
        assertEquals(3, activity.appList.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.noInternetView.getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // Unparsable JSON empties the list on the next refresh and shows the empty view.
        Robo.prefs("MORE_APP_EXIT", "[{broken");
        click(activity, R.id.iv_refresh);
        assertEquals(0, activity.apps.size());
        assertEquals(View.VISIBLE, activity.noInternetView.getVisibility());
    }

    /**
     * Registers a package with the shadow package manager, so the app sees it as installed.
     */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Refreshes first, so the list and installed state are read again, then taps exit to open the
     * dialog. Returns the label of the action button.
     */
    static String openExitDialog(S_ExitActivity activity) {
        click(activity, R.id.iv_refresh);
        click(activity, R.id.tv_exit);
        return activity.actionView.getText().toString();
    }

    @Test
    public void exitDialogFeaturesFirstAppNotInstalledWithItsActionAndLeaves() {
        S_ExitActivity activity = Robolectric.setupActivity(S_ExitActivity.class);
        // With nothing installed, the first other app, Photo Frames, is featured with an install
        // action.
        assertEquals("Install Now", openExitDialog(activity));
        assertEquals("Photo Frames", activity.appNameView.getText().toString());

        // With Photo Frames installed, the featured app moves on to Daily Quotes. Its name holds a
        // link, so the action reads Visit Now and opens that link.
        install("com.example.photoframes");
        assertEquals("Visit Now", openExitDialog(activity));
        activity.actionView.performClick();
        assertEquals("https://quotes.example.com", started(activity).getDataString());

        // Installed when the list was read, gone since: the panel offers to open it.
        shadowOf(activity.getPackageManager()).removePackage("com.example.photoframes");
        // onResume is called directly, without a refresh, so the label is recomputed from the list
        // read earlier.
        activity.onResume();
        assertEquals("Open Now", activity.actionView.getText().toString());

        // Leave sets RESULT_OK and finishes the screen, which is the result the second splash acts
        // on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_leave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thankYouButtonsAndHiddenAdSlot() {
        S_ThankyouActivity activity = Robolectric.setupActivity(S_ThankyouActivity.class);
        // The ad slot is hidden on the thank-you screen.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_ad).getVisibility());
        click(activity, R.id.ty_rate);
        assertEquals("https://play.google.com/store/apps/details?id=" + OWN, started(activity).getDataString());
        click(activity, R.id.ty_more);
        assertEquals("https://store.example.com/dev", started(activity).getDataString());
        // As on the second splash, privacy only toasts until a URL is set.
        click(activity, R.id.ty_privacy);
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        AdController.privacyPolicyUrl = "http://127.0.0.1:1/privacy.html";
        click(activity, R.id.ty_privacy);
        assertEquals(".SplashExit.activities.S_WebActivity", startedClass(activity));
        // No goes back to the first splash and finishes the thank-you screen.
        click(activity, R.id.ty_no);
        assertEquals(".SplashExit.activities.S_FirstSplashActivity", startedClass(activity));
        assertTrue(activity.isFinishing());

        // A fresh screen is needed because the first one is already finishing. Yes simply closes
        // it.
        S_ThankyouActivity leaving = Robolectric.setupActivity(S_ThankyouActivity.class);
        click(leaving, R.id.ty_yes);
        assertTrue(leaving.isFinishing());
    }

    @Test
    public void privacyPageLoadsThePolicyUrl() {
        // The URL is set before the screen is built, and the web view is expected to have loaded
        // it.
        AdController.privacyPolicyUrl = "http://127.0.0.1:1/privacy.html";
        S_WebActivity activity = Robolectric.setupActivity(S_WebActivity.class);
        assertEquals("http://127.0.0.1:1/privacy.html", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
