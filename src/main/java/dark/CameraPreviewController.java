/*
 * Opens an Android camera for the configured facing, sets its preview size, frame rate,
 * orientation and focus, and streams preview frames through one reused byte array to a
 * PreviewFrameListener. startPreview opens and configures the camera through openCamera, which
 * allocates the callback array with allocateBuffer. The preview callback looks that array up in
 * bufferMap, queues it back to the camera and passes it to the listener. stopPreview tears the
 * camera down and clears bufferMap. Start and stop both run under one lock that guards camera,
 * previewing and bufferMap, while rotation and previewSize are filled in by openCamera.
 */
package dark;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.alberia.android.CameraException;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPreviewController {

    private final Context appContext;

    private final PreviewConfig cameraConfig;

    private CameraPreviewController.PreviewFrameListener frameListener;
    private boolean previewing;
    private int rotation;

    /**
     * Starts as the requested config size; openCamera replaces it with the size chosen by
     * CameraSetupUtils.findBestSize, and allocateBuffer and the camera parameters use that chosen
     * value.
     */
    private CameraSize previewSize;

    private Camera camera;
    private final Context applicationContext;

    /**
     * Maps each callback array to the ByteBuffer that wraps it, so the preview callback can find
     * the buffer for the data it is handed; filled by allocateBuffer and cleared by stopPreview.
     */
    private final HashMap<byte[], ByteBuffer> bufferMap;
    /**
     * Monitor shared by startPreview and stopPreview so that opening and releasing the camera do
     * not interleave.
     */
    private final Object lock;

    public CameraPreviewController(Context appContext, PreviewConfig cameraConfig) {
        this.appContext = appContext;
        this.cameraConfig = cameraConfig;

        this.previewSize = new CameraSize(this.cameraConfig.getSize().getWidth(), this.cameraConfig.getSize().getHeight());

        this.applicationContext = this.appContext.getApplicationContext();
        this.bufferMap = new HashMap<>();
        this.lock = new Object();
    }

    public final PreviewConfig getCameraConfig() {
        return this.cameraConfig;
    }

    public final void setFrameListener(PreviewFrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public final PreviewFrameListener getFrameListener() {
        return this.frameListener;
    }

    public final void startPreview(SurfaceHolder surfaceHolder) throws CameraException {
        try {
            Object monitor = this.lock;
            synchronized (monitor) {
                // A call made while already previewing does nothing and keeps the current camera.
                if (!this.previewing) {
                    if (this.camera != null) {
                        this.stopPreview();
                    }

                    Camera newCamera = this.openCamera();
                    newCamera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
                        @Override
                        public final void onPreviewFrame(byte[] data, Camera cam) {
                            // The camera hands back the array queued with addCallbackBuffer; an
                            // array with no entry in bufferMap makes throwNpe raise a
                            // NullPointerException.
                            Object mapped = CameraPreviewController.this.bufferMap.get(data);
                            if (mapped == null) {
                                Intrinsics.throwNpe();
                            }

                            byte[] buffer = ((ByteBuffer)mapped).array();
                            // The array is requeued at once, because with callback buffers the
                            // camera only delivers a frame when a queued buffer is free, and
                            // openCamera queues just one.
                            newCamera.addCallbackBuffer(buffer);
                            PreviewFrameListener listener = CameraPreviewController.this.getFrameListener();
                            if (listener != null) {
                                listener.onFrame(buffer);
                            }

                        }
                    });
                    // If attaching the surface or starting the preview fails, the new camera is
                    // released and neither field is touched, so previewing stays false.
                    try {
                        newCamera.setPreviewDisplay(surfaceHolder);
                        newCamera.startPreview();
                    } catch (Throwable t) {
                        newCamera.release();
                        throw t;
                    }
                    // camera and previewing are set only once the preview has actually started.
                    this.camera = newCamera;
                    this.previewing = true;
                    Unit unit = Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // CameraException and any other throwable pass through unchanged; rethrowUnchecked
            // never returns normally, it throws thrown itself.
            throw rethrowUnchecked(thrown);
        }
    }

    public final void stopPreview() {
        Object monitor = this.lock;
        synchronized (monitor) {
            // Does nothing unless a camera is open and previewing.
            if (this.camera != null && this.previewing) {
                // No frame array stays registered once this camera is gone; the next openCamera
                // registers a fresh one.
                this.bufferMap.clear();

                Void released;
                if (this.camera != null) {
                    Camera it = this.camera;
                    it.stopPreview();
                    it.setPreviewCallbackWithBuffer((Camera.PreviewCallback)null);

                    // A failure while detaching the surface is only printed, so release still runs
                    // and the device is handed back.
                    try {
                        it.setPreviewDisplay((SurfaceHolder)null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    it.release();
                    released = (Void)null;
                } else {
                    released = (Void)null;
                }

                // Both branches leave released null, so camera is cleared and the controller is
                // ready for the next startPreview.
                this.camera = (Camera) (Object) released;
                this.previewing = false;
                Unit unit = Unit.INSTANCE;
            }

        }
    }

    public final boolean isPreviewing() {
        return this.previewing;
    }

    public final int getRotation() {
        return this.rotation;
    }

    public final CameraSize getPreviewSize() {
        return this.previewSize;
    }

    private Camera openCamera() throws CameraException {
        int base;
        CameraFacing facing = this.cameraConfig.getFacing();
        // Maps the configured facing to the CameraHelper facing value; a CameraFacing that is
        // neither front nor back throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(facing, CameraFacing.FrontCamera.INSTANCE)) {
            base = CameraHelper.INSTANCE.getFrontFacing();
        } else {
            if (!Intrinsics.areEqual(facing, CameraFacing.BackCamera.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            base = CameraHelper.INSTANCE.getBackFacing();
        }

        int cameraId = CameraHelper.INSTANCE.findCameraIdByFacing(base);
        // When no camera has that facing, OPEN_FAILED is thrown before anything is opened.
        if (cameraId == CameraHelper.INSTANCE.getInvalidId()) {
            throw new CameraException((CameraError)CameraError.CameraOpenFailed.OPEN_FAILED, (String)null, 2, (DefaultConstructorMarker)null);
        } else {
            Camera openedCamera = Camera.open(cameraId);
            Intrinsics.checkExpressionValueIsNotNull(openedCamera, "camera");
            Camera camera = openedCamera;
            // From here on any failure releases the opened camera before rethrowing, so a failed
            // setup does not keep the device.
            try {
            SizePair sizePair = CameraSetupUtils.findBestSize(camera, this.cameraConfig.getSize().getWidth(), this.cameraConfig.getSize().getHeight());
            // No usable preview size gives PARAMETERS_FAILED, and no usable frame rate range gives
            // NOT_FOUND.
            if (sizePair == null) {
                throw new CameraException((CameraError)CameraError.CameraParametersFailed.PARAMETERS_FAILED, (String)null, 2, (DefaultConstructorMarker)null);
            } else {
                int[] fpsRange = CameraSetupUtils.getBestFpsRange(camera, this.cameraConfig.getFps());
                if (fpsRange == null) {
                    throw new CameraException((CameraError)CameraError.CameraNotFound.NOT_FOUND, (String)null, 2, (DefaultConstructorMarker)null);
                } else {
                    CameraSize pictureSize = sizePair.getSecond();
                    // previewSize is updated before setParameters, so it keeps the new value even
                    // if a later step throws.
                    this.previewSize = sizePair.getFirst();
                    Camera.Parameters parameters = camera.getParameters();
                    // The picture size in the pair is optional and is only applied when present.
                    if (pictureSize != null) {
                        parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
                    }

                    parameters.setPreviewSize(this.previewSize.getWidth(), this.previewSize.getHeight());
                    // The first two entries of the chosen range are passed as the minimum and
                    // maximum preview frame rate.
                    parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
                    int imageFormat = 17;
                    Intrinsics.checkExpressionValueIsNotNull(parameters, "parameters");
                    parameters.setPreviewFormat(imageFormat);
                    Context context = this.applicationContext;
                    Intrinsics.checkExpressionValueIsNotNull(context, "appContext");
                    // setCameraOrientation receives the same parameters object that is applied
                    // below, and its result is kept as rotation for getRotation.
                    this.rotation = CameraSetupUtils.setCameraOrientation(camera, context, parameters, cameraId);
                    String focusMode = "continuous-video";
                    if (parameters.getSupportedFocusModes().contains("continuous-video")) {
                        parameters.setFocusMode(focusMode);
                    }

                    camera.setParameters(parameters);
                    // The single frame buffer is queued only after the final preview size is
                    // known, so its length matches one frame.
                    camera.addCallbackBuffer(this.allocateBuffer(this.previewSize));
                    return camera;
                }
            }
            } catch (Throwable t) {
                camera.release();
                throw t;
            }
        }
    }

    private final byte[] allocateBuffer(CameraSize size) throws CameraException {
        // Length is ceil(width × height × bits per pixel of the preview format / 8) plus one byte,
        // so a 640x480 preview gets ceil(307,200 × bits / 8) + 1 bytes.
        byte[] data = new byte[(int)Math.ceil((double)((long)(size.getHeight() * size.getWidth() * ImageFormat.getBitsPerPixel(17))) / (double)8) + 1];
        ByteBuffer buffer = ByteBuffer.wrap(data);
        byte[] bArray = data;
        if (buffer.hasArray()) {
            byte[] backingArray = buffer.array();
            Intrinsics.checkExpressionValueIsNotNull(backingArray, "buffer.array()");
            // The array is registered and returned only when it is confirmed as the buffer's
            // backing array; otherwise BUFFER_FAILED is thrown.
            if (Arrays.equals(bArray, backingArray)) {
                Map map = this.bufferMap;
                Intrinsics.checkExpressionValueIsNotNull(buffer, "buffer");
                map.put(data, buffer);
                return data;
            }
        }

        throw new CameraException((CameraError)CameraError.CameraBufferFailed.BUFFER_FAILED, (String)null, 2, (DefaultConstructorMarker)null);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called from the preview callback with the same array for every frame, after that array has
     * been queued back to the camera.
     */
    public interface PreviewFrameListener {
        void onFrame(byte[] frame);
    }
}
