/*
 * Runs a selfie capture through one process-wide instance. startSelfieProcess shows the liveliness
 * face check, and the captured image bytes go to an accuracy check service. A successful check
 * hands the same bytes and the accuracy rate to the status listener, then a Finished state. Errors
 * and backing out of the camera go through markAsError and also end with Finished. All listener
 * calls are posted to the main thread, and the request must be set before starting because its
 * language is read for the camera screen.
 */
package id.idi.ekyc.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import id.idi.ekyc.ProcessState;
import id.idi.ekyc.dto.SelfieRequestDTO;
import id.idi.ekyc.listeners.LivelinessDetectionListener;
import id.idi.ekyc.listeners.SelfieAccuracyCheckListener;
import id.idi.ekyc.listeners.SelfieStatusListener;
import id.idi.ekyc.services.AbisIdInteractiveFaceDetectionService;
import id.idi.ekyc.services.SelfieAccuracyCheckService;
import id.idi.ekyc.utils.ImageUtil;

public class SelfieCache extends BaseCache {
    private static SelfieCache instance = null;
    /**
     * Only its language is read here, when the camera screen opens.
     */
    private SelfieRequestDTO request;
    /**
     * Called without a null check on both outcomes, so it must stay set until Finished has been
     * delivered.
     */
    private SelfieStatusListener statusListener;

    private SelfieCache(Context context) {
        super(context);
    }

    /**
     * Synchronized lazy creation; later calls refresh mContext with the caller's application
     * context.
     */
    public static synchronized SelfieCache getInstance(Context context) {
        if (instance == null) {
            instance = new SelfieCache(context);
        } else {
            instance.mContext = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Leaves the progress flag and liveliness data as they are; call this only after the outcome
     * has been delivered.
     */
    public void clearData() {
        request = null;
        statusListener = null;
    }

    public SelfieRequestDTO getRequest() {
        return request;
    }

    public SelfieStatusListener getStatusListener() {
        return statusListener;
    }

    @Override
    public void markAsError(int errCode, String errMessage) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setIsInProgress(false);
                getStatusListener().onError(errCode, errMessage);
                getStatusListener().onStateChanged(ProcessState.Finished);
            }
        });
    }

    /**
     * Runs the accuracy check on face data already stored in the inherited liveliness data,
     * skipping the camera.
     */
    @Override
    public void onSubmit() {
        checkSelfieAccuracy(getLivelinessData().getFaceData());
    }

    public void setRequest(SelfieRequestDTO request) {
        this.request = request;
    }

    public void setStatusListener(SelfieStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void startSelfieProcess(Activity activity) {
        setIsInProgress(true);
        LivelinessDetectionListener livelinessDetectionListener = new LivelinessDetectionListener() {
            @Override
            public void onError(int errCode, String errMessage) {
                markAsError(errCode, errMessage);
            }

            @Override
            public void onSuccess(byte[] faceData) {
                checkSelfieAccuracy(faceData);
            }

            @Override
            public void onBack() {
                // Leaving the camera screen is reported as error 3001 with a cancellation message,
                // followed by Finished.
                markAsError(3001, "User cancel the process on the mobile phone.");
            }

            @Override
            public void onSuccess(Bitmap imageBitmap) {
                // Compressed so that the success callback later returns these compressed bytes,
                // not the original bitmap.
                byte[] compressedImage = ImageUtil.getInstance().compressImage(imageBitmap);
                checkSelfieAccuracy(compressedImage);
            }
        };

        AbisIdInteractiveFaceDetectionService abisIdInteractiveFaceDetectionService = new AbisIdInteractiveFaceDetectionService(mContext);
        abisIdInteractiveFaceDetectionService.showLivelinessDetection(activity,
                getLivelinessData().getChallenges(),
                getLivelinessData().getTimeout(),
                getLivelinessData().getIsRearCamera(),
                request.getLanguage(),
                getLivelinessData().getMaxRetryAttempt(),
                getLivelinessData().getSuspendTime(),
                getLivelinessData().getSelfiRetry(),
                getLivelinessData().getPartnerColor(),
                livelinessDetectionListener);
    }

    /**
     * Keeps its imageBytes parameter so that the success callback returns the same array reference
     * that was checked.
     */
    private void checkSelfieAccuracy(byte[] imageBytes) {
        SelfieAccuracyCheckService.getInstance(mContext).checkAccuracy(imageBytes, new SelfieAccuracyCheckListener() {
            @Override
            public void onError(int errCode, String errMessage) {
                markAsError(errCode, errMessage);
            }

            @Override
            public void onSuccess(float accuracyRate) {
                // Posted so that the listener runs on the UI thread; the flag is cleared just
                // before delivery.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        setIsInProgress(false);
                        getStatusListener().onSuccess(imageBytes, accuracyRate);
                        getStatusListener().onStateChanged(ProcessState.Finished);
                    }
                });
            }
        });
    }
}
