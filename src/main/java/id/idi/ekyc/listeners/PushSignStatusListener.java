package id.idi.ekyc.listeners;

import id.idi.ekyc.ProcessState;

/**
 * Progress and answer of Vida.pushSign: the server's answer to the signing.
 */
public interface PushSignStatusListener {
    void onSuccess(Boolean signed);

    void onError(int errorCode, String errorMessage);

    void onStateChanged(ProcessState state);
}
