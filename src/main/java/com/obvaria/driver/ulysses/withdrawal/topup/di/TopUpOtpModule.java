/*
 * Builds a TopUpOtpPresenter from the fragment's arguments Bundle. It reads the amount under
 * "TOPUP_AMOUNT" and the OTP token under "OTP_TOKEN", then hands both to the presenter with the
 * view, gateway, analytics and session.
 */
package com.obvaria.driver.ulysses.withdrawal.topup.di;

import android.os.Bundle;

import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.TopUpGateway;
import dark.TopUpOtpFragment;
import dark.TopUpOtpPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpOtpModule {

    public final TopUpOtpPresenter provideTopUpOtpPresenter(TopUpOtpFragment view, TopUpGateway useCase, CompositeAnalyticsTracker analytics, DriverSessionRepository session) {
        Bundle arguments = view.getArguments();
        // A missing Bundle throws NullPointerException here, so the fragment must be created with
        // arguments.
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        // getDouble gives 0.0 when the key is absent, so a missing amount passes through as zero
        // instead of failing.
        double amount = arguments.getDouble("TOPUP_AMOUNT");
        Bundle otpArguments = view.getArguments();
        if (otpArguments == null) {
            Intrinsics.throwNpe();
        }

        String otpToken = otpArguments.getString("OTP_TOKEN");
        // Unlike the amount, a missing token fails fast with NullPointerException.
        if (otpToken == null) {
            Intrinsics.throwNpe();
        }

        return new TopUpOtpPresenter(view, useCase, amount, otpToken, analytics, session);
    }
}
