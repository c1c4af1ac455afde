/*
 * Creates the scan-my-QR network client from an anonymous config. The HTTP client and key are read
 * from the feature dependencies on each request, but the base URL is a constant.
 */
package com.talrirel.scanmyqr.di;

import dark.NetworkClient;
import dark.ScanMyQRFeature;

import okhttp3.OkHttpClient;

public final class NetworkModule {

    public final NetworkClient provideNetworkClient(final ScanMyQRFeature.Dependencies dependencies) {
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
                // Because this is a constant string, the server root does not follow the
                // dependencies.
                return "https://instructions.example/prod/";
            }
        });
    }
}
