/*
 * Config provider for the QR payment SDK. It forwards HTTP client and base URL requests to the
 * shared benefits config, with one lookup per call.
 */
package com.obvaria.driver.benefits.di;

import dark.BenefitsApi.BenefitsConfig;
import dark.PayByQRSdk.ConfigProvider;

import okhttp3.OkHttpClient;

public final class ServiceConfigFactory implements ConfigProvider {
    final BenefitsConfig config;

    @Override
    public OkHttpClient getHttpClient() {
        OkHttpClient httpClient = this.config.getHttpClient();
        return httpClient;
    }

    @Override
    public String getBaseUrl() {
        return this.config.getBaseUrl();
    }

    ServiceConfigFactory(BenefitsConfig benefitsConfig) {
        this.config = benefitsConfig;
    }
}
