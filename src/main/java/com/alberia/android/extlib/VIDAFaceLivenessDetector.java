/*
 * Bridges camera frames to a static liveness SDK and turns its callbacks into PreviewResult
 * events. The constructor initializes the SDK with the credentials and frame size and sets a
 * detection timeout; the SDK's onInitialized callback marks it ready and starts detection.
 * onPreviewFrame feeds each frame with its crop rect and rotation. Callback results go onto
 * faceDetectionSubject, which doFaceDetection exposes. Lifecycle events start the SDK on ON_START
 * once it is initialized, stop it on ON_STOP, and release it on ON_DESTROY.
 */
package com.alberia.android.extlib;

import android.content.Context;
import android.graphics.Rect;

import com.alberia.android.FaceDetectionException;

import dark.CameraState;
import dark.CaptureState;
import dark.FocusState;
import dark.PreviewCallback;
import dark.PreviewResult;

import id.idi.faceliveness.VidaLivenessListener;
import id.idi.faceliveness.VidaSilentLiveness;
import id.idi.faceliveness.face.FaceOcclusion;
import id.idi.faceliveness.utils.LivenessStatus;
import id.idi.faceliveness.utils.PixelFormat;
import id.idi.faceliveness.utils.ResultCode;
import id.idi.faceliveness.utils.Size;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class VIDAFaceLivenessDetector implements PreviewCallback, LifecycleObserver,
    VidaLivenessListener {
    private final String apiKey;
    private final String apiSecret;
    private final int frameWidth;
    private final int frameHeight;
    private final boolean debugMode;
    private final PublishSubject<PreviewResult> faceDetectionSubject;
    /**
     * Set only by onInitialized; it keeps ON_START from starting the SDK before initialization.
     */
    private boolean initialized;
    /**
     * MIN_VALUE makes the first status callback always count as a change.
     */
    private int lastFaceStatus;

    public VIDAFaceLivenessDetector(
        Context context,
        String apiKey,
        String apiSecret,
        int frameWidth,
        int frameHeight,
        boolean debugMode
    ) {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.debugMode = debugMode;
        faceDetectionSubject = PublishSubject.create();
        lastFaceStatus = Integer.MIN_VALUE;
        // The application context is passed, not the caller's context.
        VidaSilentLiveness.init(
            context.getApplicationContext(),
            this,
            this.apiKey,
            this.apiSecret,
            this.debugMode,
            this.frameWidth,
            this.frameHeight
        );
        VidaSilentLiveness.setDetectTimeout(15);
    }

    public Observable<PreviewResult> doFaceDetection() {
        // Returns the same hot subject each time, so subscribers see only events emitted after
        // they subscribe.
        return (Observable<PreviewResult>) faceDetectionSubject;
    }

    @Override
    public void onPreviewFrame(
        byte[] data,
        int previewWidth,
        int previewHeight,
        Rect cropRect,
        int rotation
    ) {
        // The frame is always labeled NV21, whatever the camera delivered.
        VidaSilentLiveness.inputData(
            data,
            PixelFormat.NV21,
            new Size(
                previewWidth,
                previewHeight
            ),
            cropRect,
            true,
            rotation
        );
    }

    @Override
    public void onStopped() {
        // Stops detection when the view stops the camera. The SDK is released on ON_DESTROY.
        VidaSilentLiveness.stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // If initialization has not finished, onInitialized starts the SDK itself.
        if (initialized) {
            VidaSilentLiveness.start();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        VidaSilentLiveness.stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        VidaSilentLiveness.release();
    }

    @Override
    public void onInitialized() {
        initialized = true;
        VidaSilentLiveness.start();
    }

    @Override
    public void onSuccess(
        LivenessStatus status,
        List<byte[]> faces
    ) {
        // On success, a positive frame result carries only the faces; its other fields are null.
        faceDetectionSubject.onNext(
            new PreviewResult.FrameResult(
                true,
                faces,
                null,
                null,
                null
            )
        );
    }

    @Override
    public void onFaceStatusChanged(
        int livelinessDetectStatus,
        FaceOcclusion occlusion,
        int dt
    ) {
        // A repeated status is dropped even if occlusion or dt changed.
        if (lastFaceStatus == livelinessDetectStatus) {
            return;
        }
        lastFaceStatus = livelinessDetectStatus;
        // Branch order matters: status 1 wins first, then dt of -1 is checked before status 2, so
        // status 2 with dt -1 emits Starting.
        if (livelinessDetectStatus == 1) {
            faceDetectionSubject.onNext(PreviewResult.ClosedResult.INSTANCE);
        }
        else if (dt == -1) {
            faceDetectionSubject.onNext(
                new PreviewResult.StateResult(
                    CameraState.StartingState.INSTANCE
                )
            );
        }
        else if (livelinessDetectStatus == 2) {
            // status 2 emits nothing
        }
        else if (occlusion != null && occlusion.isOcclusion()) {
            Set<CaptureState> captureStateSet = new HashSet<>();
            // Each face part whose occlusion status is 2 adds one CaptureState, up to four
            // entries.
            if (occlusion.getBrowOcclusionStatus() == 2) {
                captureStateSet.add(CaptureState.CapturingState.INSTANCE);
            }
            if (occlusion.getEyeOcclusionStatus() == 2) {
                captureStateSet.add(CaptureState.PausedState.INSTANCE);
            }
            if (occlusion.getNoseOcclusionStatus() == 2) {
                captureStateSet.add(CaptureState.ReadyState.INSTANCE);
            }
            if (occlusion.getMouthOcclusionStatus() == 2) {
                captureStateSet.add(CaptureState.ClosedState.INSTANCE);
            }
        }
        else if (dt == 1) {
            faceDetectionSubject.onNext(
                new PreviewResult.StateResult(
                    CameraState.StoppedState.INSTANCE
                )
            );
        }
        else {
            // Any remaining combination emits a failed result.
            faceDetectionSubject.onNext(PreviewResult.FailedResult.INSTANCE);
        }
    }

    @Override
    public void onFailure(
        ResultCode errorCode,
        byte[] bytes,
        List<byte[]> faces,
        List<Rect> validFaceArea
    ) {
        // A null code skips the switch and errors with the text "null".
        if (errorCode != null) {
            switch (errorCode) {
                case STID_E_DETECT_FAIL:
                    // A detect failure does not end the stream: it emits a negative frame result
                    // carrying the code's name and ordinal.
                    faceDetectionSubject.onNext(
                        new PreviewResult.FrameResult(
                            false,
                            faces,
                            ResultCode.STID_E_DETECT_FAIL.name(),
                            ResultCode.STID_E_DETECT_FAIL.ordinal(),
                            null
                        )
                    );
                    return;
                default:
                    break;
            }
        }
        // Every other code terminates the subject, so later callbacks' events are not delivered.
        faceDetectionSubject.onError(
            new FaceDetectionException(
                FocusState.UnfocusedState.INSTANCE,
                String.valueOf(errorCode),
                faces
            )
        );
    }
}
