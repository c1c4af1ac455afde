package dark;

/**
 * Exposes a token string and takes a ResponseListener to register.
 */
public interface TokenStore {
    String getToken();
    void setListener(ResponseListener listener);
}
