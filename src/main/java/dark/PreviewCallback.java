/*
 * Callback interface with two methods: onPreviewFrame receives a byte array plus rotation, format,
 * a Rect and a stride, and onStopped takes no arguments.
 */
package dark;

import android.graphics.Rect;

public interface PreviewCallback {
    void onPreviewFrame(final byte[] data,
                        int rotation,
                        int format,
                        Rect rect,
                        int stride);
    void onStopped();
}
