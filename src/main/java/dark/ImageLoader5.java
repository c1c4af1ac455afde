/*
 * Contract for loading images into an ImageView from a URL, a drawable resource or a file, and for
 * fetching a drawable as a stream of events.
 */
package dark;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import io.reactivex.Observable;

/**
 * This class defines the expected method signature for loading an image into a View.
 */

public interface ImageLoader5 {

  /**
   * The placeholder resource may be null, meaning no placeholder is requested.
   */
  void loadImage(@NotNull String url, @NotNull ImageView view, @Nullable
  @DrawableRes Integer placeholder);

  @NotNull
  Observable<FetchEvent<Drawable>> fetchDrawable(@NotNull String url);

  void loadResource(@DrawableRes int resId, @NotNull ImageView view);

  void loadFile(@NotNull File file, @NotNull ImageView view);

  /**
   * Static helper for calling loadImage with a default placeholder when the caller omits it.
   */
  public static final class ImageLoaderDefaults {

    public static void loadImage(ImageLoader5 loader, String url, ImageView view, Integer placeholder,
        int defaultsMask, Object superCall) {
      // A non-null superCall always throws, so callers must pass null.
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImage");
      } else {
        // Bit 4 stands for the omitted placeholder. With mask 4 a supplied placeholder is replaced
        // by null; with mask 0 it passes through unchanged.
        if ((defaultsMask & 4) != 0) {
          placeholder = (Integer) null;
        }

        loader.loadImage(url, view, placeholder);
      }
    }
  }
}
