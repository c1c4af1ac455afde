package id.idi.ekyc.utils;

/**
 * A failure of the eKYC library, with the library's error code and message.
 */
public class VIDAException extends Exception {

    public final int mErrorCode;
    public final String mErrorMessage;

    public VIDAException(int errorCode, String errorMessage) {
        super(errorCode + ": " + errorMessage);
        this.mErrorCode = errorCode;
        this.mErrorMessage = errorMessage;
    }
}
