package com.talrirel.pulsa.di;

import dagger.Module;
import dagger.Provides;
import dark.PulsaRouter;
import dark.NetworkClient;
import okhttp3.OkHttpClient;

/** The network client on the host's HTTP client and base URL, both read when a service is created. */
@Module
public final class NetworkModule {

    @Provides
    public final NetworkClient provideNetworkClient(final PulsaRouter.PulsaDependencies dependencies) {
        return new NetworkClient(new NetworkClient.NetworkConfig() {
            @Override
            public OkHttpClient getOkHttpClient() {
                return dependencies.getHttpClient();
            }

            @Override
            public String getApiKey() {
                return dependencies.getBaseUrl();
            }

            @Override
            public String getBaseUrl() {
                return dependencies.getBaseUrl();
            }
        });
    }
}
