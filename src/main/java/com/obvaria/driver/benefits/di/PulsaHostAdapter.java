/*
 * Host adapter through which the Pulsa router reaches the app. The balance stream, locale and
 * purchase step come from the benefits environment. The amount intent and the amount list come
 * from the PIN feature, and analytics go to the tracking wrapper. All four collaborators are fixed
 * at construction.
 */
package com.obvaria.driver.benefits.di;

import android.content.Context;
import android.content.Intent;

import dark.BenefitsApi.BenefitsEnvironment;
import dark.PinFeature;
import dark.PulsaRouter.AnalyticsTracker;
import dark.PulsaRouter.PulsaHost;
import dark.TrackingListenerAdapter;
import dark.VoucherSdk;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PulsaHostAdapter implements PulsaHost {
    final TrackingListenerAdapter tracker;
    final BenefitsEnvironment environment;
    final PinFeature pinFeature;
    final VoucherSdk voucherSdk;

    @Override
    public Observable<Double> observeBalance() {
        // Returns the environment's balance stream unchanged, so subscribers get whatever
        // emissions and threading that stream has.
        return this.environment.getGoPayBalance();
    }

    @Override
    public List<Integer> getFavoriteAmounts() {
        return this.pinFeature.getErrorCodes();
    }

    @Override
    public Locale getLocale() {
        return this.environment.getLocale();
    }

    @Override
    public Intent createAmountIntent(Context context, int i, String str) {
        return this.pinFeature.createIntent(context, i, str);
    }

    @Override
    public AnalyticsTracker getTracker() {
        // The cast succeeds only if TrackingListenerAdapter implements the router's tracker
        // interface.
        return (AnalyticsTracker) this.tracker;
    }

    @Override
    public void submitPurchase(String str, BigDecimal bigDecimal, Context context, Function0<Unit> function0) {
        // Passes the string, context and callback to the environment's location check. The amount
        // is not used.
        this.environment.ensureLocationEnabled(str, context, function0);
    }

    PulsaHostAdapter(TrackingListenerAdapter trackingListenerAdapter, BenefitsEnvironment benefitsEnvironment, PinFeature pinFeature, VoucherSdk voucherSdk) {
        this.tracker = trackingListenerAdapter;
        this.environment = benefitsEnvironment;
        this.pinFeature = pinFeature;
        this.voucherSdk = voucherSdk;
    }
}
