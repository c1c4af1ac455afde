package id.idi.ekyc.listeners;

import id.idi.ekyc.ProcessState;

/**
 * Progress and answer of Vida.faceVerification: whether the face matched.
 */
public interface FaceVerificationStatusListener {
    void onSuccess(boolean success);

    void onError(int errorCode, String errorMessage);

    void onStateChanged(ProcessState state);
}
