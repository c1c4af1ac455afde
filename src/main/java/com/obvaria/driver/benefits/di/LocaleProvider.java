/*
 * Voucher SDK environment that reports the benefits locale and hands over the voucher analytics
 * wrapper as the SDK's analytics. The cast in getAnalytics requires VoucherAnalytics to implement
 * that interface.
 */
package com.obvaria.driver.benefits.di;

import dark.BenefitsApi.BenefitsEnvironment;
import dark.VoucherAnalytics;
import dark.VoucherSdk.Analytics;
import dark.VoucherSdk.SdkEnvironment;

import java.util.Locale;

public final class LocaleProvider implements SdkEnvironment {
    final BenefitsEnvironment environment;

    final VoucherAnalytics voucherAnalytics;

    @Override
    public Analytics getAnalytics() {
        return (Analytics) this.voucherAnalytics;
    }

    @Override
    public Locale getLocale() {
        return this.environment.getLocale();
    }

    LocaleProvider(BenefitsEnvironment benefitsEnvironment, VoucherAnalytics voucherAnalytics) {
        this.environment = benefitsEnvironment;
        this.voucherAnalytics = voucherAnalytics;
    }
}
