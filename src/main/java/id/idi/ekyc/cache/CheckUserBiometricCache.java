/*
 * Process-wide singleton that runs one user biometric status check. The caller stores a request
 * and a status listener, then checkUserBiometricStatus sets the in-progress flag and sends the
 * request through CheckUserBiometricService. Both outcomes are posted to the main thread, where
 * the flag is cleared and the listener receives the result followed by ProcessState.Finished.
 * onSubmit is empty, so a base-class selfie retry that succeeds ends without any further step.
 */
package id.idi.ekyc.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import id.idi.ekyc.ProcessState;
import id.idi.ekyc.dto.CheckUserBiometricRequestDTO;
import id.idi.ekyc.listeners.CheckUserBiometricStatusListener;
import id.idi.ekyc.listeners.UserBiometricResponseListener;
import id.idi.ekyc.services.CheckUserBiometricService;

import org.json.JSONObject;

public class CheckUserBiometricCache extends BaseCache {
    private static CheckUserBiometricCache instance;

    private CheckUserBiometricRequestDTO request;
    private CheckUserBiometricStatusListener statusListener;

    private CheckUserBiometricCache(Context context) {
        super(context);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. Later calls only
     * replace the stored context with the caller's application context.
     */
    public static synchronized CheckUserBiometricCache getInstance(Context context) {
        if(instance == null){
            instance = new CheckUserBiometricCache(context);
        }
        else {
            instance.mContext = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * setRequest and setStatusListener must be called before this, because the listener is used
     * without a null check when the reply arrives.
     */
    public void checkUserBiometricStatus(){
        setIsInProgress(true);
        submitBiometricRequest();
    }

    private void submitBiometricRequest() {
        CheckUserBiometricService userBiometricService = CheckUserBiometricService.getInstance(mContext);

        userBiometricService.CheckUserBiometricData(request, new UserBiometricResponseListener() {
            @Override
            public void onError(final int errorCode, final String errorMessage){
                markAsError(errorCode,errorMessage);
            }

            @Override
            public void onSuccess(final JSONObject jsonObject) {
                // Posting to the main looper makes the listener run on the UI thread, whatever
                // thread the service replies on.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        setIsInProgress(false);
                        statusListener.onSuccess(jsonObject);
                        statusListener.onStateChanged(ProcessState.Finished);
                    }
                });
            }
        });
    }

    /**
     * Does not touch the in-progress flag or the base-class liveness data, so these keep their
     * last values.
     */
    public void clearData() {
        request = null;
        statusListener = null;
    }

    public CheckUserBiometricRequestDTO getRequest() {
        return request;
    }

    public CheckUserBiometricStatusListener getStatusListener() {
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
    public void onSubmit() {    }

    public void setRequest(CheckUserBiometricRequestDTO request) {
        this.request = request;
    }

    public void setStatusListener(CheckUserBiometricStatusListener statusListener) {
        this.statusListener = statusListener;
    }
}
