/*
 * Hosts a SurfaceView and starts a vision CameraSource on it once two conditions hold: a start was
 * requested and the surface exists. start records the request, the surface callback records
 * availability, and startIfReady starts the camera when both flags are set. startIfReady is called
 * from start, surfaceCreated and onLayout, so whichever event comes last triggers the start. stop
 * only stops the current source and leaves it stored.
 */
package dark;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import java.io.IOException;
import com.google.android.gms.vision.CameraSource;

public class CameraPreview extends ViewGroup {
    private CameraSource camera;
    private boolean startRequested;
    private boolean surfaceAvailable;
    private SurfaceView surfaceView;
    private Context context;

    public CameraPreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;
        this.startRequested = false;
        this.surfaceAvailable = false;
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(new CameraPreview.SurfaceCallback());
        this.addView(this.surfaceView);
    }

    public void start(CameraSource cameraSource) throws IOException, SecurityException {
        // A null source stops the previous one before the field is overwritten, and no start is
        // requested afterwards.
        if(cameraSource == null) {
            this.stop();
        }

        this.camera = cameraSource;
        if(this.camera != null) {
            this.startRequested = true;
            this.startIfReady();
        }

    }

    public void stop() {
        if(this.camera != null) {
            this.camera.stop();
        }

    }

    /**
     * Clearing startRequested after a successful start keeps later layouts from restarting the
     * camera; if start throws, the flag stays set and the next layout or surface creation tries
     * again.
     */
    private void startIfReady() throws IOException, SecurityException {
        if(this.startRequested && this.surfaceAvailable) {
            this.camera.start(this.surfaceView.getHolder());
            this.startRequested = false;
        }

    }

    @Override
    protected void onLayout(boolean b, int left, int top, int right, int bottom) {
        int actualWidth = right - left;
        int actualHeight = bottom - top;
        if(this.camera != null) {
            Size size = this.camera.getPreviewSize();
            if(size != null) {
                int tempWidth = size.getWidth();
                int tempHeight = size.getHeight();
            }
        }

        // Every child, here the single SurfaceView, is laid out to fill the whole view.
        for(int i = 0; i < this.getChildCount(); ++i) {
            this.getChildAt(i).layout(0, 0, actualWidth, actualHeight);
        }

        try {
            this.startIfReady();
        } catch (SecurityException e) {
        } catch (IOException e) {
        }

    }

    class SurfaceCallback implements SurfaceHolder.Callback {
        private SurfaceCallback() {
        }

        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            // Setting the flag before calling startIfReady lets a start requested before the
            // surface existed proceed now.
            CameraPreview.this.surfaceAvailable = true;

            try {
                CameraPreview.this.startIfReady();
            } catch (SecurityException e) {
                Log.e("CameraPreview", "Could not start camera source.", e);
            } catch (IOException e) {
                Log.e("CameraPreview", "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Later start requests wait until a new surface is created; the running camera is not
            // stopped here.
            CameraPreview.this.surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder surface, int format, int width, int height) {
        }
    }
}
