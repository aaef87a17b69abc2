package e9;

import android.view.View;

/**
 * Stand-in for the carousel library's scale transformer: an item in the middle takes scale
 * minScale + maxMinDiff, one item width or more away takes minScale, and between them the scale
 * follows the distance.
 */
public class ScaleTransformer {
    public float minScale = 0.8f;
    public float maxMinDiff = 0.2f;

    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + maxMinDiff * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
