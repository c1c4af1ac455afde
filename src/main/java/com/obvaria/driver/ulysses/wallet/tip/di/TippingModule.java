/*
 * Provides the tip data path.
 */
package com.obvaria.driver.ulysses.wallet.tip.di;

import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.CrashReporter;
import dark.FeatureToggles;
import dark.TipDao;
import dark.TipRepository;
import dark.TipRepositoryImpl;
import dark.TipUseCaseImpl;
import dark.TipUseCase;

/**
 * Two-layer tip binding: TipRepositoryImpl over TipDao feeds TipUseCaseImpl, which is exposed
 * as TipUseCase.
 */
public final class TippingModule {
    /**
     * Any TipRepository bound in the graph is accepted. With this module installed, it comes from
     * provideTipDataSource below, so the use case sits over TipRepositoryImpl.
     */
    public final TipUseCase provideTipUseCase(TipRepository tipRepository, DriverSessionRepository authRepository, CompositeAnalyticsTracker analyticsTracker, CrashReporter errorReporter) {
        return new TipUseCaseImpl(tipRepository, authRepository, analyticsTracker, errorReporter);
    }

    public final TipRepository provideTipDataSource(TipDao tipDao, FeatureToggles featureToggles) {
        return new TipRepositoryImpl(tipDao, featureToggles);
    }
}
