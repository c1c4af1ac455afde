package id.idi.ekyc.listeners;

import id.idi.ekyc.ProcessState;

/**
 * Progress and answer of Vida.localSign, the signed document's bytes.
 */
public interface LocalSignStatusListener {
    void onSuccess(byte[] signedPdf);

    void onError(int errorCode, String errorMessage);

    void onStateChanged(ProcessState state);
}
