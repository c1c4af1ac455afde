/*
 * Declares a bitmap pool that looks bitmaps up by size and config, stores them, removes one, and
 * builds string keys for them.
 */
package dark;

import android.graphics.Bitmap;

interface BitmapPoolStrategy {
    Bitmap get(int i, int i2, Bitmap.Config config);

    int getSizeInBytes(Bitmap bitmap);

    void put(Bitmap bitmap);

    Bitmap removeLast();
    String createKey(int width, int height, Bitmap.Config config);
    String getKey(Bitmap bitmap);
}
