package id.idi.ekyc.listeners;

/**
 * Answer of signing with the mobile security engine, the signature bytes.
 */
public interface OnMobileSecuritySignPdfListener {
    void onSuccess(byte[] signedHashResult);

    void onError(int errorCode, String errorMessage);
}
