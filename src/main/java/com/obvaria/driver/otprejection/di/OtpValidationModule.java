/*
 * Provider methods that assemble the OTP validation screen's objects. A VerificationCodeApi built
 * by NetworkFactory is wrapped in OtpRepositoryImpl with a NetworkErrorHandler made from app
 * resources, that in turn in OtpValidationUseCaseImpl, and finally OtpValidationPresenter2
 * receives the activity, the use case, a one-second countdown ticker and the other collaborators.
 */
package com.obvaria.driver.otprejection.di;

import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driver.otprejection.OtpValidationActivity;

import dark.CompositeAnalyticsTracker;
import dark.Clock;
import dark.CrashReporter;
import dark.DriverProfilePrefs;
import dark.NetworkErrorHandler;
import dark.NetworkFactory;
import dark.VerificationCodeApi;
import dark.OtpRepositoryImpl;
import dark.OtpValidationApi;
import dark.OtpValidationPresenter2;
import dark.OtpValidationUseCase;
import dark.OtpValidationUseCaseImpl;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import javax.inject.Named;
import kotlin.jvm.internal.Intrinsics;

public final class OtpValidationModule {
    @Named("countdown_timer")
    public final Observable<Long> provideCountdownTimer() {
        // Emits 0, 1, 2 and so on, one value per second; each subscriber gets its own sequence
        // starting at 0.
        Observable<Long> interval = Observable.interval(1, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(interval, "Observable.interval(1, TimeUnit.SECONDS)");
        return interval;
    }

    public final OtpValidationPresenter2 providePresenter(OtpValidationActivity otpValidationActivity, OtpValidationUseCase otpValidationUseCase, @Named("countdown_timer") Observable<Long> observable3, DriverProfilePrefs driverProfilePrefs, CompositeAnalyticsTracker analyticsTracker5, Clock clock, CrashReporter crashReporter) {
        // The activity is passed in as the presenter's view.
        return new OtpValidationPresenter2(otpValidationActivity, otpValidationUseCase, observable3, driverProfilePrefs, analyticsTracker5, clock, crashReporter);
    }

    public final OtpValidationUseCase provideOtpInteractor(OtpValidationApi otpValidationApi) {
        return new OtpValidationUseCaseImpl(otpValidationApi);
    }

    public final OtpValidationApi provideOtpRepository(Context context, VerificationCodeApi otpApi2) {
        // The error handler receives the resources, which it can use to build messages.
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return new OtpRepositoryImpl(otpApi2, new NetworkErrorHandler(resources));
    }

    public final VerificationCodeApi provideOtpService(NetworkFactory networkFactory) {
        // Uses the Kotlin default-argument bridge: the mask 3 marks the two leading parameters to
        // take their defaults, so the nulls in their places are ignored.
        return NetworkFactory.createService$default(networkFactory, null, null, VerificationCodeApi.class, 3, null);
    }
}
