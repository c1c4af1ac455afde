/*
 * Listener told of an image load, with its URL, callback, options and target ImageView, that can
 * also be attached to a view.
 */
package dark;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public interface ImageLoadListener {
  void onLoad(String url, ImageLoadCallback callback, BitmapLoadingOptions options, String tag, ImageView imageView, Drawable drawable, int value, boolean flag);

  void attachView(View view);
}
