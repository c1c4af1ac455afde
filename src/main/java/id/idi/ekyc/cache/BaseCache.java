/*
 * Abstract base for the singleton flow caches that keeps the application context, the liveness
 * settings DTO, a retry counter and an in-progress flag. retrySelfie reruns the liveness capture
 * with the stored settings while retryAttempt is below maxRetryAttempt. It hands the captured face
 * to the subclass through onSubmit. Capture errors and an exhausted retry budget go to
 * markAsError, and each subclass decides what submitting and error reporting do.
 */
package id.idi.ekyc.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import id.idi.ekyc.dto.LivelinessDataDTO;
import id.idi.ekyc.listeners.LivelinessDetectionListener;
import id.idi.ekyc.services.AbisIdInteractiveFaceDetectionService;
import id.idi.ekyc.services.LanguageService;
import id.idi.ekyc.utils.ImageUtil;

import java.io.ByteArrayOutputStream;

public abstract class BaseCache {
    /**
     * Protected so that the subclasses' getInstance can replace it with the latest caller's
     * application context.
     */
    protected Context mContext;

    private LivelinessDataDTO livelinessData;

    /**
     * Both counters start at 1, so with the defaults the first retrySelfie call already fails with
     * 2003. With the limit raised to 3, attempts go 1→2 and 2→3, and the third call errors, which
     * allows two retries.
     */
    private int maxRetryAttempt = 1;
    private int retryAttempt = 1;

    private boolean isInProgress = false;

    /**
     * Keeps the application context rather than the given one, so the long-lived cache does not
     * hold on to an Activity.
     */
    public BaseCache(Context mContext) {
        this.mContext = mContext.getApplicationContext();
    }

    public boolean getIsInProgress() {
        return isInProgress;
    }

    public LivelinessDataDTO getLivelinessData() {
        return livelinessData;
    }

    /**
     * setLivelinessData must be called first, because the stored DTO is read without a null check
     * for every capture setting.
     */
    public void retrySelfie(Activity activity) {
        if (retryAttempt>= maxRetryAttempt) {
            markAsError(2003,"Retry attempt exceeded");
        }
        else{
            retryAttempt++;
            AbisIdInteractiveFaceDetectionService service = new AbisIdInteractiveFaceDetectionService(mContext);
            service.showLivelinessDetection(activity,getLivelinessData().getChallenges(),getLivelinessData().getTimeout(),
                    getLivelinessData().getIsRearCamera(), LanguageService.getInstance(activity).getLanguage(), getLivelinessData().getMaxRetryAttempt(),
                    getLivelinessData().getSuspendTime(),getLivelinessData().getSelfiRetry(), getLivelinessData().getPartnerColor(),
                    new LivelinessDetectionListener() {
                        @Override
                        public void onBack() { }
                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            markAsError(errorCode,errorMessage);
                        }
                        @Override
                        public void onSuccess(Bitmap faceData) {
                            byte[] facedata = ImageUtil.getInstance().compressImage(faceData);
                            getLivelinessData().setFaceData(facedata);
                            onSubmit();
                        }

                        @Override
                        public void onSuccess(byte[] faceData) {
                            // Re-encodes the received bytes as PNG before storing them. PNG is
                            // lossless, so the quality value 65 has no effect.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(faceData, 0, faceData.length);
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.PNG, 65, byteArrayOutputStream);
                            faceData = byteArrayOutputStream.toByteArray();
                            getLivelinessData().setFaceData(faceData);
                            onSubmit();
                        }
                    });
        }
    }

    public void setIsInProgress(boolean b){
        this.isInProgress = b;
    }

    public void setLivelinessData(LivelinessDataDTO livelinessData) {
        this.livelinessData = livelinessData;
    }

    public void setMaxRetryAttempt(int maxRetryAttempt) {
        this.maxRetryAttempt = maxRetryAttempt;
    }

    public void setRetryAttempt(int retryAttempt) {
        this.retryAttempt = retryAttempt;
    }

    abstract public void markAsError(int statusCode, String statusMessage);
    abstract public void onSubmit();
}
