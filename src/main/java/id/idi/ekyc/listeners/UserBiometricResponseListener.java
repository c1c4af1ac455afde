package id.idi.ekyc.listeners;

import org.json.JSONObject;

/**
 * Answer of a user-biometric call, the server's JSON object.
 */
public interface UserBiometricResponseListener {
    void onSuccess(JSONObject jsonResponse);

    void onError(int errorCode, String errorMessage);
}
