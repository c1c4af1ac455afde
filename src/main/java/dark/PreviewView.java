package dark;

import android.graphics.Bitmap;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * Implemented by QrPreviewView. CodePresenter reads sizes and sets bitmaps through it.
 */
public interface PreviewView {
    int getBarcodeHeight();

    int getBarcodeWidth();

    int getQrHeight();

    int getQrWidth();

    LifecycleScopeProvider<ViewLifecycle.ViewEventType> lifecycleEvents(ViewLifecycle.ViewEventType viewEventType);

    void setBarcodeBitmap(Bitmap bitmap, String str);

    void setQrBitmap(Bitmap bitmap);
}
