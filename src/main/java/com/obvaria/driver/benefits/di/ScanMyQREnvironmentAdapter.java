/*
 * Environment the QR scanning feature runs in. PIN intents and the request-code list come from the
 * PIN feature, the locale from the benefits environment, and events go to the scan analytics
 * wrapper. Each getter forwards the call when invoked, with no caching.
 */
package com.obvaria.driver.benefits.di;

import android.content.Context;
import android.content.Intent;

import dark.BenefitsApi.BenefitsEnvironment;
import dark.PinFeature;
import dark.ScanMyQRAnalytics;
import dark.ScanMyQRFeature.Environment2;
import dark.ScanMyQRFeature.Listener;

import java.util.List;
import java.util.Locale;

public final class ScanMyQREnvironmentAdapter implements Environment2 {
    final PinFeature pinFeature;
    final BenefitsEnvironment environment;
    final ScanMyQRAnalytics analytics;

    @Override
    public List<Integer> getRequestCodes() {
        return this.pinFeature.getErrorCodes();
    }

    @Override
    public Intent createIntent(Context context, int i, String str) {
        return this.pinFeature.createIntent(context, i, str);
    }

    @Override
    public Locale getLocale() {
        return this.environment.getLocale();
    }

    @Override
    public Listener getListener() {
        // The analytics wrapper is cast to the feature's listener type, so ScanMyQRAnalytics must
        // implement that interface or this throws ClassCastException.
        return (Listener) this.analytics;
    }

    ScanMyQREnvironmentAdapter(PinFeature pinFeature, BenefitsEnvironment benefitsEnvironment, ScanMyQRAnalytics scanMyQRAnalytics) {
        this.pinFeature = pinFeature;
        this.environment = benefitsEnvironment;
        this.analytics = scanMyQRAnalytics;
    }
}
