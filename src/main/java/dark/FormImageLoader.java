/*
 * Declares loading an image from a URL string into an ImageView, either plainly, rounded or
 * cropped.
 */
package dark;

import android.content.Context;
import android.widget.ImageView;

public interface FormImageLoader {

    void load(Context context, String url, ImageView imageView);

    void loadRounded(Context context, String url, ImageView imageView, float f, int i);

    void loadCropped(Context context, String url, ImageView imageView, float f, int i);
}
