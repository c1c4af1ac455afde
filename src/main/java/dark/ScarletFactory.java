/*
 * Builds the Scarlet websocket client from five dependencies. Each comes from its own Provider
 * when get() runs, and all five are passed to WebsocketModule.provideScarlet. The static
 * provideScarlet wraps that call in a null check that throws with the message shown, and callers
 * can use it without a factory instance. Each get() asks every provider again and calls the module
 * again, so whether repeated calls share one client depends on WebsocketModule and the providers.
 */
package dark;

import android.app.Application;

import com.obvaria.conversations.di.client.WebsocketModule;

import okhttp3.OkHttpClient;
import com.tinder.scarlet.Scarlet;
import com.tinder.scarlet.retry.BackoffStrategy;
import com.tinder.scarlet.websocket.okhttp.request.RequestFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScarletFactory implements Factory<Scarlet> {
    /**
     * Stored as providers, so no dependency is resolved until get() is called.
     */
    private final Provider<Application> appProvider;
    private final Provider<BabbleLifecycleStates> babbleLifecycleProvider;
    private final Provider<RequestFactory> requestFactoryProvider;
    private final Provider<BackoffStrategy> backoffStrategyProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ScarletFactory(Provider<Application> appProvider, Provider<BabbleLifecycleStates> babbleLifecycleProvider, Provider<RequestFactory> requestFactoryProvider, Provider<BackoffStrategy> backoffStrategyProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.appProvider = appProvider;
        this.babbleLifecycleProvider = babbleLifecycleProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.backoffStrategyProvider = backoffStrategyProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Scarlet get() {
        // Java evaluates these arguments left to right: application, lifecycle states, request
        // factory, backoff strategy, then the OkHttp client.
        return provideScarlet(appProvider.get(), babbleLifecycleProvider.get(), requestFactoryProvider.get(), backoffStrategyProvider.get(), okHttpClientProvider.get());
    }

    public static ScarletFactory create(Provider<Application> appProvider, Provider<BabbleLifecycleStates> babbleLifecycleProvider, Provider<RequestFactory> requestFactoryProvider, Provider<BackoffStrategy> backoffStrategyProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ScarletFactory(appProvider, babbleLifecycleProvider, requestFactoryProvider, backoffStrategyProvider, okHttpClientProvider);
    }

    public static Scarlet provideScarlet(Application app, BabbleLifecycleStates babbleLifecycle, RequestFactory requestFactory, BackoffStrategy backoffStrategy, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(WebsocketModule.provideScarlet(app, babbleLifecycle, requestFactory, backoffStrategy, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
