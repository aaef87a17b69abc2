package e9;

import android.view.View;

/**
 * Stand-in for the carousel library's scale transformer: an item in the middle takes scale c + d,
 * one item width or more away takes c, and between them the scale follows the distance.
 */
public class ScaleTransformer {
    public float c = 0.8f;
    public float d = 0.2f;

    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = c + d * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
