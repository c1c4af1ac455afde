package id.idi.ekyc.listeners;

import id.idi.ekyc.ProcessState;

/**
 * Progress and answer of Vida.selfie: the selfie and its accuracy rate.
 */
public interface SelfieStatusListener {
    void onSuccess(byte[] selfie, float accuracyRate);

    void onError(int errorCode, String errorMessage);

    void onStateChanged(ProcessState state);
}
