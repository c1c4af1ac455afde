/*
 * Supplies the Pulsa router with the HTTP client and base URL from the shared benefits config,
 * reading both again on every call instead of keeping copies.
 */
package com.obvaria.driver.benefits.di;

import dark.BenefitsApi.BenefitsConfig;
import dark.PulsaRouter.PulsaDependencies;

import okhttp3.OkHttpClient;

public final class PulsaDependenciesAdapter implements PulsaDependencies {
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

    PulsaDependenciesAdapter(BenefitsConfig benefitsConfig) {
        this.config = benefitsConfig;
    }
}
