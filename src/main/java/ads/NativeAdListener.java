package ads;

import android.widget.FrameLayout;

/**
 * The end of a native ad request: with no ad, the container is emptied and the screen hides its
 * ad frame through the visibility listener.
 */
public class NativeAdListener {
    public final AdController controller;
    public final FrameLayout container;
    public final AdController.AdVisibilityListener visibilityListener;

    public NativeAdListener(AdController controller, FrameLayout container, AdController.AdVisibilityListener visibilityListener) {
        this.controller = controller;
        this.container = container;
        this.visibilityListener = visibilityListener;
    }

    public void onAdFailed() {
        container.removeAllViews();
        visibilityListener.onAdFailed();
    }
}
