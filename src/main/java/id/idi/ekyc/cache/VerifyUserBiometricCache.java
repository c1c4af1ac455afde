/*
 * Checks a user's face against stored references through one process-wide instance.
 * startVerifcationOfUserBiometric sets the in-progress flag and passes the request's face data
 * with its photo, ref and partner ref IDs to the biometric validation service. The JSON response
 * is posted to the listener on the main thread, followed by Finished, and errors go through
 * markAsError the same way. No camera step runs here, so the face data must already be in the
 * request.
 */
package id.idi.ekyc.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import id.idi.ekyc.ProcessState;
import id.idi.ekyc.dto.VerifyUserBiometricRequestDTO;
import id.idi.ekyc.listeners.UserBiometricResponseListener;
import id.idi.ekyc.listeners.VerifyUserBiometricStatusListener;
import id.idi.ekyc.services.VerifyUserBiometricService;

import org.json.JSONObject;

public class VerifyUserBiometricCache extends BaseCache {
    private static VerifyUserBiometricCache instance = null;
    /**
     * Holds the face data and the three reference IDs; it must be set before starting.
     */
    private VerifyUserBiometricRequestDTO request;
    /**
     * Called on the main thread without a null check for both outcomes, so it must be set before
     * starting.
     */
    private VerifyUserBiometricStatusListener statusListener;

    private VerifyUserBiometricCache(Context context) {
        super(context);
    }

    /**
     * Synchronized lazy creation; the first call passes the given context through, and later calls
     * store the application context.
     */
    public static synchronized VerifyUserBiometricCache getInstance(Context context) {
        if (instance == null) {
            instance = new VerifyUserBiometricCache(context);
        } else {
            instance.mContext = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Forwards the four values unchanged; the face data goes as the string the request holds, with
     * no encoding done here.
     */
    private void validateUserBiometric(String base64FaceData, String photoRefId, String refId, String partnerRefId) {
        VerifyUserBiometricService.getInstance(mContext).validateUserBiometricData(base64FaceData, photoRefId, refId, partnerRefId, new UserBiometricResponseListener() {
            @Override
            public void onError(int errCode, String errMessage) {
                markAsError(errCode, errMessage);
            }

            @Override
            public void onSuccess(JSONObject jsonResponse) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        setIsInProgress(false);
                        getStatusListener().onSuccess(jsonResponse);
                        getStatusListener().onStateChanged(ProcessState.Finished);
                    }
                });

            }
        });
    }

    /**
     * Leaves the progress flag untouched; call this only after Finished has been delivered.
     */
    public void clearData() {
        request = null;
        statusListener = null;
    }

    public VerifyUserBiometricRequestDTO getRequest() {
        return request;
    }

    public VerifyUserBiometricStatusListener getStatusListener() {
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
     * Does nothing; verification starts only from startVerifcationOfUserBiometric.
     */
    @Override
    public void onSubmit() {

    }

    public void setRequest(VerifyUserBiometricRequestDTO request) {
        this.request = request;
    }

    public void setStatusListener(VerifyUserBiometricStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void startVerifcationOfUserBiometric() {
        setIsInProgress(true);
        // Reads all four values from request, so a null request throws a NullPointerException
        // before the service is called, with the flag already set.
        validateUserBiometric(request.getFaceData(), request.getPhotoRefID(), request.getRefID(), request.getPartnerRefID());
    }


}
