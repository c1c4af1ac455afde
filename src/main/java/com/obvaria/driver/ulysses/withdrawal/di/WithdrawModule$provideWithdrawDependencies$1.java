/*
 * Holds the top-up gateway, session repository and analytics tracker given to its constructor and
 * returns each one unchanged from the matching TopUpOtpDependencies getter. WithdrawModule uses it
 * to pass these three objects to a TopUpOtpInjector as a single value.
 */
package com.obvaria.driver.ulysses.withdrawal.di;

import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.TopUpGateway;
import dark.TopUpOtpInjector;

public final class WithdrawModule$provideWithdrawDependencies$1 implements TopUpOtpInjector.TopUpOtpDependencies {
    final TopUpGateway useCase;
    final DriverSessionRepository sessionManager;
    final CompositeAnalyticsTracker analytics;

    /**
     * The parameter order here is gateway, session, analytics, while provideWithdrawDependencies
     * takes gateway, analytics, session, so the call site reorders them.
     */
    WithdrawModule$provideWithdrawDependencies$1(TopUpGateway useCase, DriverSessionRepository sessionManager, CompositeAnalyticsTracker analytics) {
        this.useCase = useCase;
        this.sessionManager = sessionManager;
        this.analytics = analytics;
    }

    @Override
    public TopUpGateway getUseCase() {
        return useCase;
    }

    @Override
    public DriverSessionRepository getSessionManager() {
        return sessionManager;
    }

    @Override
    public CompositeAnalyticsTracker getAnalytics() {
        return analytics;
    }
}
