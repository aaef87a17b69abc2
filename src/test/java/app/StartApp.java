package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_FirstSplashActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities.S_SplashScreen;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric, its host here: the config server stand-in on a free port, the
 * launcher until it goes on to the first splash, each screen printed and saved as a PNG under
 * target/screens/. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ConfigServer server = new ConfigServer(0, Path.of("stubs/configserver"));
        System.setProperty("adsdk.config_url", server.base() + "/config");
        try {
            Activity screen = Robolectric.buildActivity(S_SplashScreen.class).setup().get();
            save(screen, "1-splash");
            Intent[] next = new Intent[1];
            Robo.idleUntil(() -> (next[0] = Robo.started(screen)) != null);
            Activity first = Robolectric.buildActivity(S_FirstSplashActivity.class, next[0]).setup().get();
            // The grid of more apps loads on a connectivity broadcast; their logos come from the server.
            Robo.connectivityChanged(first);
            for (int i = 0; i < 25; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            save(first, "2-first-splash");
        } finally {
            server.stop();
        }
    }

    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + activity.getLocalClassName() + " -> " + file);
    }
}
