/*
 * Builds the presenters and view components for the comprehension and shuffle features on the home
 * screen. Each presenter method forwards its arguments to a constructor, and each component method
 * takes that presenter plus the HomeFragment as its lifecycle source, so a presenter has to be
 * provided before its component.
 */
package com.obvaria.driver.ulysses.comms.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.comms.comprehension.component.ComprehensionComponent;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.shuffle.view.ShuffleViewComponent;

import dark.ComprehensionPresenter;
import dark.ComprehensionUsecase;
import dark.DriverAnalyticsTracker;
import dark.InboxMessageStore;
import dark.LifecycleEventSource;
import dark.OnboardingNudge;
import dark.CompositeAnalyticsTracker;
import dark.ShuffleCardPresenter;
import dark.ShuffleCardUsecase;
import dark.VehicleTypeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CommunicationsComponentModule {
    public final ComprehensionPresenter provideComprehensionDependencies(ComprehensionUsecase repo, InboxMessageStore store, DriverAnalyticsTracker analyticsTracker) {
        return new ComprehensionPresenter(repo, store, analyticsTracker);
    }

    public final ComprehensionComponent provideComprehensionComponent(ComprehensionPresenter presenter, HomeFragment fragment, VehicleTypeHelper vehicleTypeHelper) {
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached; the Kotlin check then rejects a null result.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        // The cast to LifecycleEventSource throws ClassCastException at runtime if HomeFragment
        // does not implement that interface, as does the same cast in provideShuffleViewComponent.
        return new ComprehensionComponent(requireContext, presenter, (LifecycleEventSource) fragment, vehicleTypeHelper);
    }

    public final ShuffleCardPresenter provideShuffleViewDependencies(ShuffleCardUsecase usecase, OnboardingNudge nudge, CompositeAnalyticsTracker tracker) {
        return new ShuffleCardPresenter(usecase, nudge, tracker);
    }

    public final ShuffleViewComponent provideShuffleViewComponent(HomeFragment fragment, ShuffleCardPresenter presenter) {
        return new ShuffleViewComponent((Fragment) fragment, presenter, (LifecycleEventSource) fragment);
    }
}
