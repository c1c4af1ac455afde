/*
 * Keeps the current WSToken both in memory and in ConversationsPreferences. The constructor seeds
 * the token from the stored URL and auth token. getTokenAsync fetches a new token from ChatApi,
 * and saveToken writes both values to preferences before replacing the in-memory token.
 */
package dark;

import javax.inject.Inject;
import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;

public final class TokenManager implements TokenRepository {

    private final ChatApi apiV2;
    private final ConversationsPreferences preferences;
    private WSToken token;

    @Inject
    public TokenManager(ChatApi apiV2, ConversationsPreferences preferences) {
        this.apiV2 = apiV2;
        this.preferences = preferences;
        final String wsConnectionUrl = this.preferences.getWsConnectionUrl();
        // A missing stored value becomes an empty string, so the initial WSToken is built from
        // empty strings rather than null.
        final String url = wsConnectionUrl == null ? "" : wsConnectionUrl;
        final String wsAuthToken = this.preferences.getWsAuthToken();
        final String authToken = wsAuthToken != null ? wsAuthToken : "";
        this.token = new WSToken(url, authToken);
    }

    @Override
    public Single<WSToken> getTokenAsync() {
        final Single result = this.apiV2.getToken()
                .retryWhen((Func1) RetryHandler.INSTANCE)
                .map((Func1) TokenMapper.INSTANCE)
                .doOnSuccess((Action1) new Action1<WSToken>() {
                    @Override
                    public final void call(final WSToken it) {
                        final TokenManager manager = TokenManager.this;
                        manager.saveToken(it);
                    }
                });
        return (Single<WSToken>) result;
    }

    @Override
    public WSToken getToken() {
        return this.token;
    }

    @Override
    public void saveToken(final WSToken token) {
        preferences.setWsConnectionUrl(token.getAddress());
        preferences.setWsAuthToken(token.getToken());
        this.token = token;
    }
}
