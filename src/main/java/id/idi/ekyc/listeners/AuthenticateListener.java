package id.idi.ekyc.listeners;

/**
 * Answer of a face authentication: whether the face matched the identity.
 */
public interface AuthenticateListener {
    void onSuccess(boolean isSuccess);

    void onError(int errorCode, String errorMessage);
}
