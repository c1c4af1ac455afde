/*
 * Immutable snapshot of an image's current, minimum and maximum scale plus its
 * ImageView.ScaleType, exposed through getters only.
 */
package dark;

import android.widget.ImageView;

public final class ImageScaleState {
    private ImageView.ScaleType scaleType;
    private float scale;
    private float minScale;
    private float maxScale;

    /**
     * Nothing ties scale to the min and max bounds; the constructor stores whatever values it
     * receives.
     */
    public ImageScaleState(float scale, float minScale, float maxScale, ImageView.ScaleType scaleType) {
        this.scale = scale;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.scaleType = scaleType;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getMinScale() {
        return this.minScale;
    }

    public final float getMaxScale() {
        return this.maxScale;
    }

    public final ImageView.ScaleType getScaleType() {
        return this.scaleType;
    }
}
