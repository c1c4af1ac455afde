/*
 * Provides the home screen's tip card. provideTipInteractor builds a TipCardPresenter from the tip
 * use case, session, analytics and crash reporter. provideTipComponent then combines that
 * presenter with the fragment's context and the fragment as lifecycle source.
 */
package com.obvaria.driver.ulysses.wallet.tip.di;

import android.content.Context;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.wallet.tip.view.TipComponent;

import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.CrashReporter;
import dark.LifecycleEventSource;
import dark.TipCardPresenter;
import dark.TipUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class TippingComponentModule {
    public final TipComponent provideTipComponent(HomeFragment fragment,
                                                  TipCardPresenter tipCardPresenter) {
        // requireContext throws when the fragment is detached, so the component can only be
        // provided for an attached HomeFragment.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        // The cast to LifecycleEventSource throws ClassCastException at runtime unless the given
        // HomeFragment implements that interface.
        return new TipComponent(requireContext,
                tipCardPresenter,
                (LifecycleEventSource) fragment);
    }

    /**
     * Shares the DriverSessionRepository, CompositeAnalyticsTracker and CrashReporter bindings with the
     * TipUseCase provider in TippingModule.
     */
    public final TipCardPresenter provideTipInteractor(TipUseCase tipUseCase,
                                                       DriverSessionRepository authRepository,
                                                       CompositeAnalyticsTracker analyticsTracker, CrashReporter errorReporter) {
        return new TipCardPresenter(tipUseCase,
                authRepository,
                analyticsTracker,
                errorReporter);
    }
}
