package id.idi.ekyc.services;

import android.content.Context;

import id.idi.ekyc.dto.CheckUserBiometricRequestDTO;
import id.idi.ekyc.listeners.UserBiometricResponseListener;

/**
 * Service to
 * 1. Check active state of users facedata on the server.
 * 2. Returns decrypted response to the caller.
 */
public class CheckUserBiometricService extends BaseService {
    /**
     * One instance is shared by every caller. The first caller's context is kept and later context
     * arguments are ignored.
     */
    private static CheckUserBiometricService instance;

    public static CheckUserBiometricService getInstance(Context context) {

        if (instance == null) {
            instance = new CheckUserBiometricService(context);
        }
        return instance;
    }

    private CheckUserBiometricService(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    /**
     * Returns at once. The listener is called later from the worker thread or a response callback,
     * never before this method returns.
     */
    public void CheckUserBiometricData(final CheckUserBiometricRequestDTO dto,
                                       final UserBiometricResponseListener listener) {
        Runnable runnable = new CheckUserBiometricTask(this, dto, listener);
        //Offloading the task from main thread
        new Thread(runnable).start();
    }
}
