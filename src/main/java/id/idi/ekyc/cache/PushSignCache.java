/*
 * Runs a face-verified push signing flow with the same liveliness and authentication steps as the
 * local flow, but with no server pre-sign step. The bytes to sign arrive ready in the
 * PushSignRequestDTO and are signed on the device with the key for the NIK. That signature and the
 * NIK's certificate are then sent to finishPushSigning. One shared instance holds the request and
 * listener, so both must be set before startSigning. Each failure goes through markAsError, which
 * posts onError to the main thread, and success posts the server's Boolean to onSuccess; no
 * state-change callback is sent.
 */
package id.idi.ekyc.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import id.idi.ekyc.dto.AuthenticateDTO;
import id.idi.ekyc.dto.PushSignRequestDTO;
import id.idi.ekyc.listeners.AuthenticateListener;
import id.idi.ekyc.listeners.LivelinessDetectionListener;
import id.idi.ekyc.listeners.OnMobileSecuritySignPdfListener;
import id.idi.ekyc.listeners.PushSignStatusListener;
import id.idi.ekyc.listeners.ServiceResponseListener;
import id.idi.ekyc.services.AbisIdInteractiveFaceDetectionService;
import id.idi.ekyc.services.LoginService;
import id.idi.ekyc.services.MobileSecurityService;
import id.idi.ekyc.services.SignApiService;
import id.idi.ekyc.utils.ImageUtil;

public class PushSignCache extends BaseCache {
    /**
     * Shared singleton, created on the first getInstance call and kept in a static field.
     */
    private static PushSignCache instance = null;
    private PushSignRequestDTO signRequest;
    private PushSignStatusListener signStatusListener;

    private PushSignCache(Context context) {
        super(context);
    }

    /**
     * Synchronized so only one instance is created. On later calls the stored context is replaced
     * with the caller's application context.
     */
    public static synchronized PushSignCache getInstance(Context context) {
        if (instance == null) {
            instance = new PushSignCache(context);
        } else {
            instance.mContext = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Drops only the request and listener; the base cache's flag and liveliness data stay as they
     * are.
     */
    public void clearData() {
        signRequest = null;
        signStatusListener = null;
    }

    public PushSignRequestDTO getSignRequest() {
        return signRequest;
    }

    public PushSignStatusListener getSignStatusListener() {
        return signStatusListener;
    }

    /**
     * Posts to the main looper, clears the in-progress flag there and calls only onError, so a
     * listener must be set when an error arrives.
     */
    @Override
    public void markAsError(int errCode, String errMessage) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setIsInProgress(false);
                getSignStatusListener().onError(errCode, errMessage);
            }
        });
    }

    @Override
    public void onSubmit() {

    }

    public void setSignRequest(PushSignRequestDTO signRequest) {
        this.signRequest = signRequest;
    }

    public void setSignStatusListener(PushSignStatusListener signStatusListener) {
        this.signStatusListener = signStatusListener;
    }

    /**
     * Sets the in-progress flag before the liveliness screen opens. signRequest must already be
     * set, because its language is read below.
     */
    public void startSigning(Activity activity) {
        setIsInProgress(true);
        // Both success variants lead to authenticateWithFaceData; a Bitmap is first compressed to
        // bytes by ImageUtil.
        LivelinessDetectionListener livelinessDetectionListener = new LivelinessDetectionListener() {
            @Override
            public void onError(int errCode, String errMessage) {
                markAsError(errCode, errMessage);
            }

            @Override
            public void onSuccess(byte[] faceData) {
                authenticateWithFaceData(faceData);
            }

            @Override
            public void onBack() {
                // Leaving the liveliness screen is reported as error 3001, a user cancellation.
                markAsError(3001, "User cancel the process on the mobile phone.");
            }

            @Override
            public void onSuccess(Bitmap imageBitmap) {
                byte[] compressedImage = ImageUtil.getInstance().compressImage(imageBitmap);
                authenticateWithFaceData(compressedImage);
            }
        };

        AbisIdInteractiveFaceDetectionService abisIdInteractiveFaceDetectionService = new AbisIdInteractiveFaceDetectionService(mContext);
        // All detection settings come from the base cache's liveliness data except the language,
        // which is taken from the sign request.
        abisIdInteractiveFaceDetectionService.showLivelinessDetection(activity,
                getLivelinessData().getChallenges(),
                getLivelinessData().getTimeout(),
                getLivelinessData().getIsRearCamera(),
                signRequest.getLanguage(),
                getLivelinessData().getMaxRetryAttempt(),
                getLivelinessData().getSuspendTime(),
                getLivelinessData().getSelfiRetry(),
                getLivelinessData().getPartnerColor(),
                livelinessDetectionListener);
    }

    /**
     * Chains three asynchronous steps, each started from the previous step's success callback:
     * face authentication, on-device signing of the request's bytes, and the server finish call.
     */
    private void authenticateWithFaceData(byte[] faceData) {
        String base64FacaData = Base64.encodeToString(faceData, Base64.DEFAULT);
        AuthenticateDTO authenticateDTO = new AuthenticateDTO();
        authenticateDTO.setNik(signRequest.getNik());
        authenticateDTO.setEmail(signRequest.getEmail());
        authenticateDTO.setMobile(signRequest.getMobile());
        authenticateDTO.setFacedata(base64FacaData);

        LoginService.getInstance(mContext).authenticate(authenticateDTO, new AuthenticateListener() {
            @Override
            public void onError(int errCode, String errMessage) {
                markAsError(errCode, errMessage);
            }

            @Override
            public void onSuccess(boolean isSuccessful) {
                // A completed but negative face match is reported as error -1 and nothing is
                // signed.
                if (!isSuccessful) {
                    markAsError(-1, "Face authentication failed.");
                    return;
                }
                // The certificate is read before signing and captured by the inner callback,
                // because finishPushSigning needs it together with the signature.
                String encodedCert = MobileSecurityService.getInstance(mContext).getCert(signRequest.getNik());
                // Signs the request's prepared bytes directly, with no server round trip to build
                // them first.
                MobileSecurityService.getInstance(mContext).signHash(signRequest.getNik(), signRequest.getBytesToSign(), new OnMobileSecuritySignPdfListener() {
                    @Override
                    public void onError(int errCode, String errMessage) {
                        markAsError(errCode, errMessage);
                    }

                    @Override
                    public void onSuccess(byte[] signedHashResult) {
                        // The server answers with a Boolean rather than document bytes, and that
                        // value is passed to the listener unchanged.
                        SignApiService.getInstance(mContext).finishPushSigning(encodedCert, signedHashResult, new ServiceResponseListener<Boolean>() {
                            @Override
                            public void onError(int errCode, String errMessage) {
                                markAsError(errCode, errMessage);
                            }

                            @Override
                            public Boolean onResponse(Boolean signedPdfResult) {
                                return handleFinishResponse(signedPdfResult);
                            }

                            // Clears the flag on the calling thread and again in the main-thread
                            // task, and returns true before onSuccess has run.
                            public Boolean handleFinishResponse(Boolean value){
                                setIsInProgress(false);
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        setIsInProgress(false);
                                        getSignStatusListener().onSuccess(value);
                                    }
                                });
                                return true;
                            }
                        });
                    }
                });
            }
        });
    }
}
