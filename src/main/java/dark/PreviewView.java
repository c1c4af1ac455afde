/*
 * Contract CodePresenter relies on: the image sizes to encode at, a lifecycle scope for disposal,
 * and setters for the finished bitmaps.
 */
package dark;

import androidx.lifecycle.Lifecycle;

import android.graphics.Bitmap;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface PreviewView {
    int getBarcodeHeight();

    int getBarcodeWidth();

    int getQrHeight();

    int getQrWidth();

    LifecycleScopeProvider<Lifecycle.Event> lifecycleEvents(Lifecycle.Event viewEventType);

    void setBarcodeBitmap(Bitmap bitmap, String str);

    void setQrBitmap(Bitmap bitmap);
}
