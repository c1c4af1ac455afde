package dark;

import android.content.Context;
import android.widget.ImageView;

/** How an ImageProxy fetches and shows an image. */
public interface ImageLoadStrategy {
    void load(Context context, String imageUrl, ImageView target, int placeholderRes);
}
