/*
 * Callback whose reset, setBitmap and release methods do nothing here.
 */
package dark;

import android.graphics.Bitmap;

public class ImageLoadCallback {

  public void reset() {
  }

  public void setBitmap(Bitmap bitmap) {
  }

  public void release() {
  }
}
