/*
 * Runs the launch screen against a local ConfigServer that serves a copied config JSON. Before
 * each test, the config under stubs/ is copied into a temp directory, the server starts on that
 * directory, and the system property adsdk.config_url is pointed at its /config path; the server
 * stops after each test. Tests edit or delete the copy, launch the splash and idle until it starts
 * a screen or shows a dialog. They then check the stored preferences, the query the server
 * received and the dialog buttons.
 */
package app;

import static app.Robo.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import ads.AdController;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_SplashScreen;

import configserver.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launch against the config server stand-in, with the config it stores in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static final String PACKAGE = "com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber";
    ConfigServer server;
    /**
     * The writable copy of the config, which tests edit or delete; the file under stubs/ stays
     * untouched.
     */
    Path config;

    @Before
    public void startServer() throws Exception {
        Path dir = Files.createTempDirectory("config");
        Files.createDirectories(dir.resolve("configs"));
        config = dir.resolve("configs/" + PACKAGE + ".json");
        Files.copy(Path.of("stubs/configserver/configs/" + PACKAGE + ".json"), config);
        server = new ConfigServer(0, dir);
        System.setProperty("adsdk.config_url", server.base() + "/config");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Launches the splash and waits until it starts another screen; returns that screen's name. */
    String launchAndWait() throws Exception {
        S_SplashScreen splash = Robolectric.buildActivity(S_SplashScreen.class).setup().get();
        // Uses a one-slot array because the lambda cannot assign a local variable. idleUntil fails
        // the test if no screen starts.
        String[] next = new String[1];
        idleUntil(() -> (next[0] = Robo.startedClass(splash)) != null);
        return next[0];
    }

    S_SplashScreen launchUntilDialog() throws Exception {
        S_SplashScreen splash = Robolectric.buildActivity(S_SplashScreen.class).setup().get();
        // Waits for a dialog that is still showing, not merely one that was shown earlier.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return splash;
    }

    void setConfig(String key, String value) throws Exception {
        // Replaces the first "key": value pair, where the value runs up to the next comma; for
        // example, setConfig("app_version", "99") turns "app_version": 3, into "app_version": 99,.
        // A key written last, with no trailing comma, does not match, and the file is left
        // unchanged. String values must carry their own quotes.
        String json = Files.readString(config).replaceFirst("\"" + key + "\": [^,]+,", "\"" + key + "\": " + value + ",");
        Files.writeString(config, json);
    }

    static void needInternet() {
        // Writes to the same preference file the screens read; the tests below expect a failed
        // load to then stop at a retry dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putBoolean("need_internet", true).commit();
    }

    @Test
    public void launchStoresTheConfigAndGoesOnToFirstSplash() throws Exception {
        // The launch reaches the first splash and is expected to have stored the exit list, set
        // the privacy URL to the server's files path, and sent a query whose first parameter
        // carries the package.
        assertEquals(".SplashExit.activities.S_FirstSplashActivity", launchAndWait());
        String exitApps = RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getString("MORE_APP_EXIT", "");
        assertTrue(exitApps.contains("com.example.photoframes"));
        assertEquals(server.base() + "/files/privacy.html", AdController.privacyPolicyUrl);
        assertTrue(server.lastQuery.startsWith("PHSUGSG6783019KG=" + PACKAGE + "&"));
    }

    @Test
    public void linkPositionFollowsFirstLaunchAndDay() throws Exception {
        // The expected parameter value differs between the first launch and a repeat launch, and
        // differs again once the stored date is set to an earlier day.
        launchAndWait();
        assertTrue(server.lastQuery.contains("DTNHGNH7843DFGHBSA=13421"));
        launchAndWait();
        assertTrue(server.lastQuery.contains("DTNHGNH7843DFGHBSA=87332"));
        AdController.prefs.edit().putString("date", "01-Jan-2000").commit();
        launchAndWait();
        assertTrue(server.lastQuery.contains("DTNHGNH7843DFGHBSA=26894"));
    }

    @Test
    public void newerVersionShowsUpdateDialogWhoseButtonOpensTheLink() throws Exception {
        // With app_version set to 99, the splash shows a dialog whose update button opens the own
        // store page.
        setConfig("app_version", "99");
        S_SplashScreen splash = launchUntilDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView update = dialog.findViewById(R.id.update);
        assertEquals("Update Now", update.getText().toString());
        update.performClick();
        Intent open = Robo.started(splash);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().endsWith("details?id=" + PACKAGE));
    }

    @Test
    public void movedAppShowsInstallDialogForTheNewPackage() throws Exception {
        // app_moved takes a JSON string, quoted here. The same button then reads Install Now and
        // opens the new package's page.
        setConfig("app_moved", "\"com.example.newhome\"");
        S_SplashScreen splash = launchUntilDialog();
        TextView install = ShadowDialog.getLatestDialog().findViewById(R.id.update);
        assertEquals("Install Now", install.getText().toString());
        install.performClick();
        assertTrue(Robo.started(splash).getDataString().endsWith("details?id=com.example.newhome"));
    }

    @Test
    public void errorGoesOnUnlessInternetIsNeededThenRetryReloads() throws Exception {
        // With the config deleted, the launch still goes on to the first splash.
        Files.delete(config);
        assertEquals(".SplashExit.activities.S_FirstSplashActivity", launchAndWait());

        // With internet required, the error dialog stays up through a further second of looper
        // time and nothing starts. Retry then relaunches the splash screen.
        needInternet();
        S_SplashScreen splash = Robolectric.buildActivity(S_SplashScreen.class).setup().get();
        idleUntil(() -> !ShadowDialog.getShownDialogs().isEmpty());
        Robo.idleFor(1000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Robo.started(splash));
        ShadowDialog.getLatestDialog().findViewById(R.id.retry_buttton).performClick();
        assertEquals(".SplashExit.activities.S_SplashScreen", Robo.startedClass(splash));
    }

    @Test
    public void offlineWithInternetNeededKeepsTheRetryDialog() throws Exception {
        // With the server stopped and the network cut, retry does not relaunch: a dialog stays
        // showing and canProceed stays false.
        server.stop();
        needInternet();
        Robo.offline();
        S_SplashScreen splash = launchUntilDialog();
        Robo.idleFor(1000);
        assertFalse(splash.canProceed);
        ShadowDialog.getLatestDialog().findViewById(R.id.retry_buttton).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Robo.started(splash));
    }
}
