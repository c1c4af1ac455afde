package com.obvaria.driverregistration.resources.di;

import dark.AppType;
import dark.DriverDetailsLibraryConfig;
import dark.LibraryConfig;
import dark.OnboardingSdkLibraryConfig;

import kotlin.NoWhenBranchMatchedException;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies a LibraryConfig chosen by app type: each provide method builds a new concrete config,
 * and selectProvider picks one of two injected providers by AppType and calls get only on that
 * one.
 */
public final class LibraryResourcesModule {
    public final LibraryConfig provideAgentAnalytics() {
        return new DriverDetailsLibraryConfig();
    }

    public final LibraryConfig provideDriverAnalytics() {
        return new OnboardingSdkLibraryConfig();
    }

    /**
     * Throws NoWhenBranchMatchedException for any AppType other than the two handled cases; for
     * example, DRIVER_APP resolves through driverProviderProvider.
     */
    public final LibraryConfig selectProvider(AppType appType, Provider<LibraryConfig> agentProvider, Provider<LibraryConfig> driverProviderProvider) {
        Provider<LibraryConfig> provider;
        switch (appType) {
            case AGENT_APP:
                provider = agentProvider;
                break;
            case DRIVER_APP:
                provider = driverProviderProvider;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only the chosen provider's get runs, so the other config is never built; a null result
        // fails the Kotlin not-null check that follows.
        LibraryConfig libraryConfig = provider.get();
        Intrinsics.checkExpressionValueIsNotNull((Object) libraryConfig, "when (userType) {\n      \u2026pProvider\n        }.get()");
        return libraryConfig;
    }
}
