/*
 * Supplies a Scarlet OkHttp RequestFactory for dependency injection. get resolves a Context and a
 * TokenRepository from their providers and passes both to WebsocketModule's provider method, which
 * builds the factory. The static helper rejects a null result with a NullPointerException, so
 * callers never receive null. create is a static shortcut that builds this factory from the two
 * providers.
 */
package dark;

import com.tinder.scarlet.websocket.okhttp.request.RequestFactory;
import android.content.Context;

import com.obvaria.conversations.di.client.WebsocketModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebSocketRequestFactory implements Factory<RequestFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<TokenRepository> wsTokenRepositoryProvider;

    public WebSocketRequestFactory(Provider<Context> contextProvider2, Provider<TokenRepository> wsTokenRepositoryProvider2) {
        this.contextProvider = contextProvider2;
        this.wsTokenRepositoryProvider = wsTokenRepositoryProvider2;
    }

    @Override
    public RequestFactory get() {
        // Both providers are queried on every call, so each get can build a new RequestFactory,
        // depending on how the providers are scoped.
        return provideWebSocketRequest(this.contextProvider.get(), this.wsTokenRepositoryProvider.get());
    }

    public static WebSocketRequestFactory create(Provider<Context> contextProvider2, Provider<TokenRepository> wsTokenRepositoryProvider2) {
        return new WebSocketRequestFactory(contextProvider2, wsTokenRepositoryProvider2);
    }

    public static RequestFactory provideWebSocketRequest(Context context, TokenRepository wsTokenRepository) {
        // Preconditions.checkNotNull returns the built factory unchanged, or throws
        // NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(WebsocketModule.provideWebSocketRequest(context, wsTokenRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
