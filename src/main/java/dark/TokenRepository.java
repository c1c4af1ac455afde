/*
 * Reads, asynchronously fetches and stores the WebSocket token.
 */
package dark;

import rx.Single;

public interface TokenRepository {

    WSToken getToken();

    Single<WSToken> getTokenAsync();

    void saveToken(WSToken wsToken);

}
