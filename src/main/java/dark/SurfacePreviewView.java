/*
 * Creates a SurfaceView, adds it to the given container and forwards each surface change to an
 * optional listener. Callers reach the drawing surface through getSurfaceHolder.
 */
package dark;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public final class SurfacePreviewView {
    private final SurfaceListener listener;
    private final SurfaceView surfaceView;

    public SurfacePreviewView(Context context,
                        ViewGroup previewContainer,
                        SurfaceListener listener) {
        this.listener = listener;
        this.surfaceView = new SurfaceView(context);
        // Only surfaceChanged is forwarded; creation and destruction are ignored, so the listener
        // is never told when the surface goes away.
        surfaceView.getHolder().addCallback((SurfaceHolder.Callback)(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                SurfaceListener listener = SurfacePreviewView.getListener(SurfacePreviewView.this);
                // The listener may be null, in which case surface changes are dropped.
                if (listener != null) {
                    listener.onSurfaceChanged();
                }

            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        }));
        previewContainer.addView((View)surfaceView);

    }

    public final SurfaceHolder getSurfaceHolder() {
        SurfaceHolder holder = this.surfaceView.getHolder();
        return holder;
    }

    /**
     * Static accessor the anonymous callback uses to read the listener of its enclosing view.
     */
    public static final SurfaceListener getListener(SurfacePreviewView previewView) {
        return previewView.listener;
    }

    public interface SurfaceListener {
        void onSurfaceChanged();
    }
}
