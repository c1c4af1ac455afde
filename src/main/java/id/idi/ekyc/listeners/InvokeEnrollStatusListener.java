package id.idi.ekyc.listeners;

/**
 * Answer of the enrol-status call, with the NIK it was made for.
 */
public interface InvokeEnrollStatusListener {
    void onSuccess(String data);

    void onError(int errorCode, String errorMessage);
}
