/*
 * Mutable snapshot of a crop: the crop rectangle, the current image rectangle and the allowed
 * scale range.
 */
package ucrop.model;

import android.graphics.RectF;

public class CropState {

    public float minScale;
    public float maxScale;
    public RectF cropRect;
    public RectF currentRect;

    /**
     * Stores the given RectF references as they are, so later changes to those objects show
     * through here.
     */
    public CropState(RectF cropRect, RectF currentRect, float minScale, float maxScale) {
        this.cropRect = cropRect;
        this.currentRect = currentRect;
        this.minScale = minScale;
        this.maxScale = maxScale;
    }
}
