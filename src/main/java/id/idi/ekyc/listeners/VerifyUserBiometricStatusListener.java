/*
 * Has the same three callbacks as the check listener: stage changes, a JSON object on success, and
 * a code with a message on failure.
 */
package id.idi.ekyc.listeners;

import id.idi.ekyc.ProcessState;

import org.json.JSONObject;

/**
 * Progress and answer of Vida.verifyUserBiometric.
 */
public interface VerifyUserBiometricStatusListener {
    void onSuccess(JSONObject data);

    void onError(int errorCode, String errorMessage);

    void onStateChanged(ProcessState state);
}
