/*
 * Verifies a signed PDF through one process-wide instance by passing the stored verification
 * request to the verification API and relaying the string result to the listener. There is no
 * camera or authentication step; startPdfVerification sets the in-progress flag and makes one
 * service call. Errors are posted to the main thread through markAsError, while success is
 * delivered on whichever thread invokes onResponse. Both outcomes end with a Finished state.
 */
package id.idi.ekyc.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import id.idi.ekyc.ProcessState;
import id.idi.ekyc.dto.SignVerificationDTO;
import id.idi.ekyc.listeners.ServiceResponseListener;
import id.idi.ekyc.listeners.SignVerificationListener;
import id.idi.ekyc.services.VerificationApiService;

public class SignVerificationCache extends BaseCache {
    private static SignVerificationCache instance = null;
    /**
     * Passed as is to the verification service; it must be set before startPdfVerification.
     */
    private SignVerificationDTO verificationRequestDTO;
    /**
     * Read without a null check on both outcomes, so it must be set before starting.
     */
    private SignVerificationListener signVerificationListener;

    private SignVerificationCache(Context context) {
        super(context);
    }

    /**
     * Synchronized lazy creation that always stores the application context, refreshed on each
     * later call.
     */
    public static synchronized SignVerificationCache getInstance(Context context) {
        if (instance == null) {
            instance = new SignVerificationCache(context.getApplicationContext());
        } else {
            instance.mContext = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Drops request and listener; call this only after Finished has been delivered.
     */
    public void clearData() {
        verificationRequestDTO = null;
        signVerificationListener = null;
    }

    public SignVerificationListener getSignVerificationListener() {
        return signVerificationListener;
    }

    public SignVerificationDTO getVerificationRequestDTO() {
        return verificationRequestDTO;
    }

    @Override
    public void markAsError(int errCode, String errMessage) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setIsInProgress(false);
                getSignVerificationListener().onError(errCode, errMessage);
                getSignVerificationListener().onStateChanged(ProcessState.Finished);
            }
        });
    }

    /**
     * Does nothing here; verification starts only through startPdfVerification.
     */
    @Override
    public void onSubmit() {

    }

    public void setSignVerificationListener(SignVerificationListener signVerificationListener) {
        this.signVerificationListener = signVerificationListener;
    }

    public void setVerificationRequestDTO(SignVerificationDTO verificationRequestDTO) {
        this.verificationRequestDTO = verificationRequestDTO;
    }

    public void startPdfVerification() {
        // The flag stays true until either the error runnable runs or handleVerificationResponse
        // clears it.
        setIsInProgress(true);
        VerificationApiService.getInstance(mContext).signVerificationService(verificationRequestDTO, new ServiceResponseListener<String>() {
            @Override
            public void onError(int errCode, String errMessage) {
                markAsError(errCode, errMessage);
            }

            @Override
            public Boolean onResponse(String stringResult) {
                return handleVerificationResponse(stringResult);
            }

            // Clears the flag and notifies the listener directly, without posting to the main
            // looper, then returns null to the service listener.
            public Boolean handleVerificationResponse(String result) {
                setIsInProgress(false);
                getSignVerificationListener().onSuccess(result);
                getSignVerificationListener().onStateChanged(ProcessState.Finished);
                return null;
            }
        });
    }
}
