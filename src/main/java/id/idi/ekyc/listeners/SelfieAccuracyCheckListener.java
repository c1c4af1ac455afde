package id.idi.ekyc.listeners;

/**
 * Answer of the selfie accuracy check, the accuracy rate the server gives.
 */
public interface SelfieAccuracyCheckListener {
    void onSuccess(float accuracyRate);

    void onError(int errorCode, String errorMessage);
}
