package id.idi.ekyc.listeners;

import id.idi.ekyc.ProcessState;

/**
 * Progress and answer of Vida.signVerification, the server's verification text.
 */
public interface SignVerificationListener {
    void onSuccess(String result);

    void onError(int errorCode, String errorMessage);

    void onStateChanged(ProcessState state);
}
