package id.idi.ekyc.listeners;

/**
 * Answer of the library's own enrol-status check.
 */
public interface InternalEkycStatusListener {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
