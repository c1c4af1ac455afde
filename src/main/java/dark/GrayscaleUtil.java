package dark;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/** Shows an image in grey, as badges that are not achieved yet are drawn. */
public final class GrayscaleUtil {
    private GrayscaleUtil() {
    }

    public static void applyGrayscale(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
