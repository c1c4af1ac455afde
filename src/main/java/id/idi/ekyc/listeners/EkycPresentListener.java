package id.idi.ekyc.listeners;

/**
 * Whether an eKYC record is stored for a NIK.
 */
public interface EkycPresentListener {
    void onSuccess(boolean present);

    void onError(int errorCode, String errorMessage);
}
