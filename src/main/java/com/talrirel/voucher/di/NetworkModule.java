package com.talrirel.voucher.di;

import dagger.Module;
import dagger.Provides;
import dark.NetworkClient;
import dark.VoucherConfig;
import okhttp3.OkHttpClient;

/** The network client on the host's HTTP client and base URL (the config's getLanguage), both read when a service is created. */
@Module
public final class NetworkModule {

    @Provides
    public final NetworkClient provideNetworkClient(final VoucherConfig config) {
        return new NetworkClient(new NetworkClient.NetworkConfig() {
            @Override
            public OkHttpClient getOkHttpClient() {
                return config.getHttpClient();
            }

            @Override
            public String getApiKey() {
                return config.getLanguage();
            }

            @Override
            public String getBaseUrl() {
                return config.getLanguage();
            }
        });
    }
}
