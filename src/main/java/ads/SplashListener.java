package ads;

/**
 * What the splash does with the outcome of its config request and retry dialog.
 */
public interface SplashListener {
    void onProceed();

    void onUpdate(String url);

    void onAppMoved(String msg);

    void onReload();
}
