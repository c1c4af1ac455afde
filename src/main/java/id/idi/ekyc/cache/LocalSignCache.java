/*
 * Runs a face-verified PDF signing flow. startPdfSigning shows a liveliness check, and the
 * captured face is base64-encoded and authenticated against the NIK, email and mobile in the
 * stored sign request. After that the server prepares bytes from the PDF, the device signs them
 * with the key for that NIK, and the server returns the signed PDF. One shared instance holds the
 * sign request and status listener, so setSignRequest and setSignStatusListener must be called
 * before startPdfSigning, and clearData drops both. Every error callback in the chain goes through
 * markAsError, and both outcomes reach the listener on the main thread followed by a Finished
 * state.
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
import id.idi.ekyc.dto.LocalSignRequestDTO;
import id.idi.ekyc.listeners.AuthenticateListener;
import id.idi.ekyc.listeners.LivelinessDetectionListener;
import id.idi.ekyc.listeners.LocalSignStatusListener;
import id.idi.ekyc.listeners.OnMobileSecuritySignPdfListener;
import id.idi.ekyc.listeners.ServiceResponseListener;
import id.idi.ekyc.services.AbisIdInteractiveFaceDetectionService;
import id.idi.ekyc.services.LogService;
import id.idi.ekyc.services.LoginService;
import id.idi.ekyc.services.MobileSecurityService;
import id.idi.ekyc.services.SignApiService;
import id.idi.ekyc.utils.ImageUtil;

public class LocalSignCache extends BaseCache {
    /**
     * Shared singleton, created on the first getInstance call and kept in a static field from then
     * on.
     */
    private static LocalSignCache instance = null;
    private LocalSignRequestDTO signRequest;
    private LocalSignStatusListener signStatusListener;

    private LocalSignCache(Context context) {
        super(context);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Later calls swap in
     * the caller's application context, so mContext always holds an application context rather
     * than an Activity.
     */
    public static synchronized LocalSignCache getInstance(Context context) {
        if (instance == null) {
            instance = new LocalSignCache(context.getApplicationContext());
        } else {
            instance.mContext = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Resets only the request and listener; the in-progress flag and liveliness data held by the
     * base cache are left as they are.
     */
    public void clearData() {
        signRequest = null;
        signStatusListener = null;
    }

    public LocalSignRequestDTO getSignRequest() {
        return signRequest;
    }

    public LocalSignStatusListener getSignStatusListener() {
        return signStatusListener;
    }

    /**
     * Posts to the main looper so the listener runs on the UI thread whichever thread reported the
     * error. The in-progress flag is cleared inside the posted task, and the listener gets onError
     * followed by a Finished state, so a listener must be set by then.
     */
    @Override
    public void markAsError(int errCode, String errMessage) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setIsInProgress(false);
                getSignStatusListener().onError(errCode, errMessage);
                getSignStatusListener().onStateChanged(ProcessState.Finished);
            }
        });
    }

    /**
     * Skips the liveliness screen and authenticates straight away with face data already stored in
     * the base cache's liveliness data.
     */
    @Override
    public void onSubmit() {
        authenticateWithFaceData(getLivelinessData().getFaceData());
    }

    public void setSignRequest(LocalSignRequestDTO signRequest) {
        this.signRequest = signRequest;
    }

    public void setSignStatusListener(LocalSignStatusListener signStatusListener) {
        this.signStatusListener = signStatusListener;
    }

    /**
     * Marks the process as in progress before the liveliness screen opens. signRequest must
     * already be set, since its language is read below.
     */
    public void startPdfSigning(Activity activity) {
        setIsInProgress(true);

        // Both success variants end in authenticateWithFaceData: raw bytes are passed on as they
        // are, while a Bitmap is first compressed to bytes by ImageUtil.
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
                // Backing out of the liveliness screen is reported as error 3001, a user
                // cancellation.
                markAsError(3001, "User cancel the process on the mobile phone.");
            }

            @Override
            public void onSuccess(Bitmap imageBitmap) {
                byte[] compressedImage = ImageUtil.getInstance().compressImage(imageBitmap);
                authenticateWithFaceData(compressedImage);
            }
        };

        AbisIdInteractiveFaceDetectionService abisIdInteractiveFaceDetectionService = new AbisIdInteractiveFaceDetectionService(mContext);
        // Challenges, timeout, camera choice, retry limits, suspend time, selfie retry and colour
        // all come from the base cache's liveliness data; only the language comes from the sign
        // request.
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
     * Chains four asynchronous steps, each started from the previous step's success callback: face
     * authentication, server pre-sign, on-device hash signing and server PDF assembly.
     */
    private void authenticateWithFaceData(byte[] faceData) {
        LogService.internal("image bytedata is "+ faceData.length);
        // Face bytes go to the server as a base64 string; Base64.DEFAULT also inserts line breaks
        // into the output.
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
            public void onSuccess(boolean isSuccess) {
                // Authentication can complete yet reject the face; that case is reported as error
                // -1 and the chain stops here.
                if (!isSuccess) {
                    markAsError(-1, "Face authentication failed.");
                    return;
                }
                // The certificate for the NIK is read on the device and passed to preSignPdf with
                // the request; the bytes it returns are what the device then signs.
                String encodedCert = MobileSecurityService.getInstance(mContext).getCert(signRequest.getNik());

                SignApiService.getInstance(mContext).preSignPdf(encodedCert, signRequest, new ServiceResponseListener<byte[]>() {
                    @Override
                    public void onError(int errCode, String errMessage) {
                        markAsError(errCode, errMessage);
                    }

                    @Override
                    public Boolean onResponse(byte[] hashResult) {
                        return requestPdfSignature(hashResult);
                    }

                    // Returns true as soon as device signing has been started, not once it
                    // finishes; the final result reaches the caller only through the status
                    // listener.
                    public Boolean requestPdfSignature(byte[] bytesToSigned) {
                        MobileSecurityService.getInstance(mContext).signHash(signRequest.getNik(), bytesToSigned, new OnMobileSecuritySignPdfListener() {
                            @Override
                            public void onError(int errCode, String errMessage) {
                               markAsError(errCode, errMessage);
                            }

                            @Override
                            public void onSuccess(byte[] signedHashResult) {
                                // The device signature is sent to signPdf, whose response holds
                                // the finished signed PDF bytes.
                                SignApiService.getInstance(mContext).signPdf(signedHashResult, new ServiceResponseListener<byte[]>() {
                                    @Override
                                    public void onError(int errCode, String errMessage) {
                                        markAsError(errCode, errMessage);
                                    }

                                    @Override
                                    public Boolean onResponse(byte[] signedPdfResult) {
                                        return handleSignedPdf(signedPdfResult);
                                    }

                                    // Clears the flag at once on the calling thread and again
                                    // inside the main-thread task, then hands the PDF bytes to
                                    // onSuccess followed by a Finished state.
                                    public Boolean handleSignedPdf(byte[] encodedSignedPdf){
                                        setIsInProgress(false);
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                setIsInProgress(false);
                                                getSignStatusListener().onSuccess(encodedSignedPdf);
                                                getSignStatusListener().onStateChanged(ProcessState.Finished);
                                            }
                                        });
                                        return true;
                                    }
                                });
                            }
                        });
                        return true;
                    }
                });
            }
        });
    }
}
