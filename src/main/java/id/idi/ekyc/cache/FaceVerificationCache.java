/*
 * Process-wide singleton that checks a user's face. startFaceVerification sets the in-progress
 * flag and opens the liveness capture with the stored liveness settings and the request's
 * language. A captured face is Base64-encoded and sent, with the request's NIK, email and mobile,
 * to LoginService.authenticate. The outcome, an error or a back press is posted to the main
 * thread, where the flag is cleared and the status listener gets the result followed by
 * ProcessState.Finished. The request, status listener and liveness data must be set before
 * starting.
 */
package id.idi.ekyc.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import id.idi.ekyc.ProcessState;
import id.idi.ekyc.dto.AuthenticateDTO;
import id.idi.ekyc.dto.FaceVerificationRequestDTO;
import id.idi.ekyc.listeners.AuthenticateListener;
import id.idi.ekyc.listeners.FaceVerificationStatusListener;
import id.idi.ekyc.listeners.LivelinessDetectionListener;
import id.idi.ekyc.services.AbisIdInteractiveFaceDetectionService;
import id.idi.ekyc.services.LogService;
import id.idi.ekyc.services.LoginService;
import id.idi.ekyc.utils.ImageUtil;

public class FaceVerificationCache extends BaseCache {

    private static FaceVerificationCache instance;

    private FaceVerificationRequestDTO request;
    private FaceVerificationStatusListener statusListener;

    private FaceVerificationCache(Context context) {
        super(context);
    }

    /**
     * Passes the application context at creation, and later calls replace it with the newest
     * caller's application context.
     */
    public static synchronized FaceVerificationCache getInstance(Context context) {
        if(instance == null){
            instance = new FaceVerificationCache(context.getApplicationContext());
        }
        else {
            instance.mContext = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Leaves the liveness data, retry counters and in-progress flag as they are.
     */
    public void clearData() {
        this.request = null;
        this.statusListener = null;
    }

    public FaceVerificationRequestDTO getRequest() {
        return request;
    }

    public FaceVerificationStatusListener getStatusListener() {
        return statusListener;
    }

    @Override
    public void markAsError(final int errorCode, final String errorMessage){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                setIsInProgress(false);
                statusListener.onError(errorCode,errorMessage);
                statusListener.onStateChanged(ProcessState.Finished);
            }
        });
    }

    @Override
    public void onSubmit() {
        // Reads the face that BaseCache.retrySelfie stored. The first capture in
        // startFaceVerification skips this step and authenticates directly.
        authenticateFace(getLivelinessData().getFaceData());
    }

    public void setRequest(FaceVerificationRequestDTO request) {
        this.request = request;
    }

    public void setStatusListener(FaceVerificationStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void startFaceVerification(final Activity activity) {
        setIsInProgress(true);

        LivelinessDetectionListener selfieListener = new LivelinessDetectionListener() {
            @Override
            public void onBack() {
                LogService.info("Back button pressed on Liveliness screen.");
                // Uses the same cancel code, 3001, as the multi-screen flow's back handling.
                markAsError(3001, "User cancel the process on the mobile phone.");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                markAsError(errorCode,errorMessage);
            }

            @Override
            public void onSuccess(Bitmap faceData) {
                // Bitmap captures are compressed through ImageUtil before encoding, while byte
                // captures are sent unchanged.
                byte[] facedata = ImageUtil.getInstance().compressImage(faceData);
                authenticateFace(facedata);
            }

            @Override
            public void onSuccess(byte[] faceData) {
                authenticateFace(faceData);
            }
        };

        AbisIdInteractiveFaceDetectionService service = new AbisIdInteractiveFaceDetectionService(mContext);
        service.showLivelinessDetection(activity,getLivelinessData().getChallenges(),getLivelinessData().getTimeout(),getLivelinessData().getIsRearCamera(),
                request.getLanguage(),getLivelinessData().getMaxRetryAttempt(),getLivelinessData().getSuspendTime(),getLivelinessData().getSelfiRetry(),
                getLivelinessData().getPartnerColor(),selfieListener);
    }

    private void authenticateFace(byte[] facedata) {
        // Base64.DEFAULT inserts a line break every 76 characters, and the string is sent with
        // those breaks.
        String faceImageBase64 = Base64.encodeToString(facedata, Base64.DEFAULT);
        AuthenticateDTO authenticateDTO = new AuthenticateDTO();
        authenticateDTO.setNik(getRequest().getNik());
        authenticateDTO.setEmail(getRequest().getEmail());
        authenticateDTO.setMobile(getRequest().getMobile());
        authenticateDTO.setFacedata(faceImageBase64);
        LoginService loginService = LoginService.getInstance(mContext);
        loginService.authenticate(authenticateDTO, new AuthenticateListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                markAsError(errorCode,errorMessage);
            }
            @Override
            public void onSuccess(final boolean success) {
                // Posted to the main looper so the listener runs on the UI thread, whatever thread
                // LoginService calls back on.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        setIsInProgress(false);
                        statusListener.onSuccess(success);
                        statusListener.onStateChanged(ProcessState.Finished);
                    }
                });
            }
        });
    }
}
