package com.obvaria.driver.ulysses.withdrawal.di;

import dark.AnalyticsTracker;
import dark.BookingRepository;
import dark.TopUpGateway;
import dark.TopUpOtpInjector;

/**
 * Fixed holder that returns exactly the instances captured when WithdrawModule built it. No new
 * object is created per call.
 */
public final class WithdrawModule$provideWithdrawDependencies$1 implements TopUpOtpInjector.Dependencies {
    final TopUpGateway useCase;
    final BookingRepository sessionManager;
    final AnalyticsTracker analytics;

    /**
     * All three are stored as given. There is no null check, so a null argument is handed out as
     * null later.
     */
    WithdrawModule$provideWithdrawDependencies$1(TopUpGateway useCase, BookingRepository sessionManager, AnalyticsTracker analytics) {
        this.useCase = useCase;
        this.sessionManager = sessionManager;
        this.analytics = analytics;
    }

    @Override
    public TopUpGateway getTopUpGateway() {
        return useCase;
    }

    @Override
    public BookingRepository getBookingRepository() {
        return sessionManager;
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return analytics;
    }
}
