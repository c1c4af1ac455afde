/*
 * Config for the voucher SDK. It forwards HTTP client and base URL lookups to the shared benefits
 * config each time they are requested.
 */
package com.obvaria.driver.benefits.di;

import dark.BenefitsApi.BenefitsConfig;
import dark.VoucherSdk.SdkConfig;

import okhttp3.OkHttpClient;

public final class ServiceConfigProvider implements SdkConfig {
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

    ServiceConfigProvider(BenefitsConfig benefitsConfig) {
        this.config = benefitsConfig;
    }
}
