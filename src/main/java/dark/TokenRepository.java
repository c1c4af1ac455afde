package dark;

/**
 * getToken returns the token directly, while getTokenAsync hands it out through a TokenPublisher.
 */
public interface TokenRepository {

    WSToken getToken();

    TokenPublisher<WSToken> getTokenAsync();

    void saveToken(WSToken wsToken);

}
