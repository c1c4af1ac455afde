/*
 * A FrameLayout that hosts a camera preview surface, starts the camera only once three readiness
 * conditions hold, sizes its children to the preview's aspect, and passes each preview frame to a
 * liveness detector. onSizeChanged creates the camera controller and sets sizeReady,
 * onSurfaceChanged sets layoutReady, and startCamera or startFaceDetection sets cameraReady. Each
 * setter calls tryStartCamera, which starts preview only when all three flags are true. View
 * status events go out through stateSubject, merged with the detector's own stream. An ON_STOP
 * event stops the preview and records whether it was running, so the next ON_START can restart it.
 */
package com.alberia.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alberia.android.extlib.VIDAFaceLivenessDetector;

import dark.AttrIds;
import dark.BoundingBoxConverter;
import dark.CameraFacing;
import dark.CameraPreviewController;
import dark.CropBounds;
import dark.PreviewCallback;
import dark.PreviewConfig;
import dark.PreviewResult;
import dark.PreviewScale;
import dark.PreviewView;
import id.idi.faceliveness.utils.Size;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlbeRiaView extends FrameLayout
        implements LifecycleObserver,
        PreviewView.SurfaceListener,
        CameraPreviewController.PreviewFrameListener {
    /* frame & preview data */
    private final PreviewView surfaceController;
    /**
     * Null until set from both size attributes or from the first onSizeChanged; it feeds the
     * PreviewConfig.
     */
    private Size previewSize;
    private float frameRate = 30f;
    private PreviewScale scaleMode = PreviewScale.FillScale.INSTANCE;
    private CameraFacing orientation = CameraFacing.FrontCamera.INSTANCE;
    /* camera & face detection */
    private CameraPreviewController camera;
    private PreviewCallback faceLivenessDetector;
    /**
     * Emits Ready after a successful start, Pending on stop, and an error if starting fails;
     * startFaceDetection merges it into the stream it returns.
     */
    private final PublishSubject<PreviewResult> stateSubject = PublishSubject.create();
    /* control flags */
    private boolean sizeReady = false;
    private boolean layoutReady = false;
    private boolean cameraReady = false;
    /**
     * Set at ON_STOP to whether preview was running, then consumed by the next ON_START.
     */
    private boolean resumeOnStart = false;
    /* output props */
    private CropBounds visiblePreview;

    // Default-argument form: bit 2 drops the attributes, bit 4 the style
    public AlbeRiaView(Context context, AttributeSet attrs, int defStyle, int mask,
            DefaultConstructorMarker marker) {
        // With mask 6 (used by the one-argument constructor), both attrs and style are dropped,
        // giving null and 0; with mask 4, attrs are kept and the style becomes 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public AlbeRiaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        surfaceController = new PreviewView(context, this, this);
        TypedArray styledAttrs = context.obtainStyledAttributes(
            attrs,
            AttrIds.Styleable.VIEW_STYLEABLE,
            defStyle,
            0
        );
        try {
            frameRate = styledAttrs.getFloat(
                AttrIds.Styleable.VIEW_STYLEABLE_FPS,
                frameRate
            );
            int previewWidth = styledAttrs.getInteger(
                AttrIds.Styleable.VIEW_STYLEABLE_SIZE,
                -1
            );
            int previewHeight = styledAttrs.getInteger(
                AttrIds.Styleable.VIEW_STYLEABLE_SIZE,
                -1
            );
            // Only when both values are present; otherwise previewSize stays null and the first
            // onSizeChanged fills it with the view size.
            if (previewWidth != -1 && previewHeight != -1) {
                previewSize = new Size(
                    previewWidth,
                    previewHeight
                );
            }
            // The current default's own value is the fallback, so a missing attribute leaves the
            // mode unchanged.
            scaleMode = PreviewScale.Companion.fromValue(
                styledAttrs.getInteger(
                    AttrIds.Styleable.VIEW_STYLEABLE_SCALE,
                    scaleMode.getScaleValue()
                )
            );
            orientation = CameraFacing.Companion.fromValue(
                styledAttrs.getInteger(
                    AttrIds.Styleable.VIEW_STYLEABLE_FACING,
                    orientation.getFacing()
                )
            );
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            styledAttrs.recycle();
        }
    }

    private void setCameraReady(boolean ready) {
        cameraReady = ready;
        if (cameraReady) {
            tryStartCamera();
        }
    }

    private void setLayoutReady(boolean ready) {
        layoutReady = ready;
        if (layoutReady) {
            tryStartCamera();
        }
    }

    private void setSizeReady(boolean ready) {
        sizeReady = ready;
        if (sizeReady) {
            tryStartCamera();
        }
    }

    @Override
    protected void onSizeChanged(
        int w,
        int h,
        int oldw,
        int oldh
    ) {
        super.onSizeChanged(
            w,
            h,
            oldw,
            oldh
        );
        // Only the first size is kept; later resizes do not change the preview size.
        if (previewSize == null) {
            previewSize = new Size(
                w,
                h
            );
        }
        // The camera is created once, so sizeReady is set true only on the first size change.
        if (camera == null) {
            PreviewConfig cameraPreviewConfig = new PreviewConfig(
                frameRate,
                previewSize,
                orientation
            );
            camera = new CameraPreviewController(
                getContext(),
                cameraPreviewConfig
            );
            camera.setFrameListener(this);
            // Must exist before onLayout or onFrame run, since both read visiblePreview without a
            // null check.
            visiblePreview = new CropBounds(camera);
            setSizeReady(true);
        }
    }

    @Override
    protected void onLayout(
        boolean changed,
        int l,
        int t,
        int r,
        int b
    ) {
        // Until preview runs, children get the normal FrameLayout layout.
        if (camera == null || !camera.isPreviewing()) {
            super.onLayout(
                changed,
                l,
                t,
                r,
                b
            );
            return;
        }
        Size cameraSize = camera.getPreviewSize();
        int cameraWidth = cameraSize.getWidth();
        int cameraHeight = cameraSize.getHeight();
        // For 90 or 270 degrees, width and height are swapped to match the displayed orientation;
        // for example, 640x480 at 90 degrees becomes 480x640.
        int actualCameraWidth =
            camera.getRotation() == 90 || camera.getRotation() == 270 ? cameraHeight : cameraWidth;
        int actualCameraHeight =
            camera.getRotation() == 90 || camera.getRotation() == 270 ? cameraWidth : cameraHeight;
        int innerWidth = r - l;
        int innerHeight = b - t;
        float cameraAspectRatio = (float) innerWidth / (float) innerHeight;
        // This is the width-to-height ratio of the rotated preview. For example, with 480x640 the
        // ratio is 0.75; in a 1080x1920 view, Fill gives 1440x1920 and Fit gives 1080x1440.
        float horizontalScale = (float) actualCameraWidth / (float) actualCameraHeight;
        int scaledX = innerWidth;
        int scaledY = innerHeight;
        if (scaleMode instanceof PreviewScale.FillScale) {
            scaledX = (int) (innerHeight * horizontalScale);
        } else if (scaleMode instanceof PreviewScale.FitScale) {
            scaledY = (int) (innerWidth / horizontalScale);
        }
        // The crop rect is derived from the scale mode and the view's own width-to-height ratio,
        // which is held in cameraAspectRatio.
        visiblePreview.updateCropRect(
            scaleMode,
            cameraAspectRatio
        );
        int childCount = getChildCount();
        for (int it = 0; it < childCount; it++) {
            // Children are placed at the origin, so any excess extends past the right or bottom
            // edge.
            getChildAt(it).layout(
                0,
                0,
                scaledX,
                scaledY
            );
        }
    }

    @Override
    public void onFrame(byte[] frame) {
        // Frames are dropped until startFaceDetection attaches a detector.
        if (frame != null && faceLivenessDetector != null) {
            faceLivenessDetector.onPreviewFrame(
                frame,
                camera.getPreviewSize().getWidth(),
                camera.getPreviewSize().getHeight(),
                BoundingBoxConverter.toRect(visiblePreview.getCropRect()),
                camera.getRotation()
            );
        }
    }

    @Override
    public void onSurfaceChanged() {
        setLayoutReady(true);
    }

    public final void observeLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public final Observable<PreviewResult> startFaceDetection(VIDAFaceLivenessDetector faceDetector) {
        // If size and surface are already ready, the preview can start within this call, before
        // the detector is assigned.
        setCameraReady(true);
        faceLivenessDetector = faceDetector;
        return Observable.merge(
            stateSubject,
            faceDetector.doFaceDetection()
        );
    }

    public final void startCamera() {
        setCameraReady(true);
    }

    public final void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            // Pending is emitted only when a camera exists. The detector is stopped regardless.
            stateSubject.onNext(PreviewResult.PendingResult.INSTANCE);
        }
        if (faceLivenessDetector != null) {
            faceLivenessDetector.onStopped();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart$com_alberia_android_alberia() {
        // Restarts only if preview was running at the last stop.
        if (resumeOnStart) {
            startCamera();
            resumeOnStart = false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop$com_alberia_android_alberia() {
        if (camera != null) {
            // Read before stopCamera so it reflects the state at the moment of stopping.
            resumeOnStart = camera.isPreviewing();
        }
        stopCamera();
        // Requires the surface to report a change again before preview can restart.
        setLayoutReady(false);
    }

    private void tryStartCamera() {
        if (cameraReady && sizeReady && layoutReady) {
            try {
                camera.startPreview(surfaceController.getSurfaceHolder());
                stateSubject.onNext(PreviewResult.ReadyResult.INSTANCE);
                // Triggers onLayout again, which now takes the preview-sizing branch.
                requestLayout();
                // A further startCamera call is needed before another start.
                setCameraReady(false);
            } catch (CameraException e) {
                // onError terminates the subject, so no later Ready or Pending events reach
                // subscribers.
                stateSubject.onError(e);
            }
        }
    }

    public AlbeRiaView(Context context) {
        // Mask 6 defaults both attrs and style.
        this(context, null, 0, 6, null);
    }

    public AlbeRiaView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and defaults only the style.
        this(context, attrs, 0, 4, null);
    }
}
