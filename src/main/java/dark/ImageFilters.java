/*
 * Makes an ImageView draw in grayscale by applying a color matrix filter whose saturation is zero.
 */
package dark;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ImageFilters {

    public static final void applyGrayscale(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

}
