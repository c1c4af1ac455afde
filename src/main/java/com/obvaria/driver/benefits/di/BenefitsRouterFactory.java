/*
 * Host adapter for the QR payment SDK. It answers the SDK's requests for locale, event listener,
 * PIN intents and request codes from the benefits environment, the analytics wrapper and the PIN
 * feature. It also routes the SDK's activity launches to the voucher SDK. Each getter reads its
 * collaborator when called, and nothing is cached here.
 */
package com.obvaria.driver.benefits.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;

import dark.AnalyticsListenerAdapter;
import dark.BenefitsApi.BenefitsEnvironment;
import dark.PayByQRSdk.ActivityLauncher;
import dark.PayByQRSdk.EventListener;
import dark.PayByQRSdk.SdkHost;
import dark.PinFeature;
import dark.VoucherSdk;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BenefitsRouterFactory implements SdkHost {
    final PinFeature pinFeature;
    final BenefitsEnvironment environment;
    final AnalyticsListenerAdapter listenerAdapter;
    final VoucherSdk voucherSdk;

    @Override
    public Intent createIntent(Context context, int i, String str) {
        return this.pinFeature.createIntent(context, i, str);
    }

    @Override
    public Locale getLocale() {
        return this.environment.getLocale();
    }

    @Override
    public EventListener getEventListener() {
        return (EventListener) this.listenerAdapter;
    }

    @Override
    public ActivityLauncher getActivityLauncher() {
        // Creates a new launcher on every call. The launcher captures this factory to reach the
        // voucher SDK and passes it the activity as context, the string and JSON pair, and the
        // result callback.
        return new ActivityLauncher() {
            @Override
            public void launch(Activity activity, Pair<String, JsonArray> pair, Function1<? super String, Unit> callback) {
                BenefitsRouterFactory.this.voucherSdk.loadVouchers((Context) activity, pair, callback);
            }
        };
    }

    @Override
    public List<Integer> getRequestCodes() {
        // The SDK's request codes come from the PIN feature's error-code list.
        return this.pinFeature.getErrorCodes();
    }

    @Override
    public void startCheckout(Context context, BigDecimal bigDecimal, Function0<Unit> function0) {
        // Runs the continuation at once on the calling thread, without using the context or the
        // amount.
        function0.invoke();
    }

    BenefitsRouterFactory(PinFeature pinFeature, BenefitsEnvironment benefitsEnvironment, AnalyticsListenerAdapter analyticsListenerAdapter, VoucherSdk voucherSdk) {
        this.pinFeature = pinFeature;
        this.environment = benefitsEnvironment;
        this.listenerAdapter = analyticsListenerAdapter;
        this.voucherSdk = voucherSdk;
    }
}
