/*
 * Maps a conversations API response to a WSToken, prefixing its address with the wss scheme.
 */
package dark;

import rx.functions.Func1;

final class TokenMapper<T, R> implements Func1<ConversationsApiResponse<WSToken>, WSToken> {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final TokenMapper INSTANCE;

    static {
        INSTANCE = new TokenMapper();
    }

    TokenMapper() {
    }

    public final WSToken call(final ConversationsApiResponse<WSToken> baseResponse2) {
        return new WSToken("wss://" + baseResponse2.getData().getAddress(), baseResponse2.getData().getToken());
    }
}
