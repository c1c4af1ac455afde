package dark;

import android.widget.ImageView;

/** Loads an image from its URL into a view, showing the placeholder until it arrives. */
public interface ImageProxy {
    void load(String imageUrl, ImageView target, int placeholderRes);
}
