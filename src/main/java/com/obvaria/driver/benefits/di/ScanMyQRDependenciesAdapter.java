/*
 * Gives the QR scanning feature its HTTP client and base URL by forwarding each request to the
 * shared benefits config. The same config also backs the payment, voucher and Pulsa adapters.
 */
package com.obvaria.driver.benefits.di;

import dark.BenefitsApi.BenefitsConfig;
import dark.ScanMyQRFeature.Dependencies;

import okhttp3.OkHttpClient;

public final class ScanMyQRDependenciesAdapter implements Dependencies {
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

    ScanMyQRDependenciesAdapter(BenefitsConfig benefitsConfig) {
        this.config = benefitsConfig;
    }
}
