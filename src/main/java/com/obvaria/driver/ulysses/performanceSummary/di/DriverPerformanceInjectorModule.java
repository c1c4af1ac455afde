/*
 * Builds the injector for the driver performance details screen by wrapping the caller's
 * dependencies in an anonymous DriverPerformanceDetailsScreenInjector.ParentComponent. Every
 * provide method except provideNavigator returns the argument that the closure captured,
 * unchanged, so the injector sees exactly the objects passed to createDetailsScreenInjector.
 * provideNavigator instead builds a new GlideImageLoader2 from the captured context and args on
 * each call.
 */
package com.obvaria.driver.ulysses.performanceSummary.di;

import android.content.Context;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;

import dark.BookingSummaryMap;
import dark.ConversationViewModel;
import dark.FeatureToggles;
import dark.GlideImageLoader2;
import dark.ImageLoader5;
import dark.InputTypeProvider;
import dark.NetworkFactory;
import dark.ValueStoreFactory;
import dark.AppResourceProvider;
import dark.Score;
import dark.VehicleTypeHelper;

public final class DriverPerformanceInjectorModule {
    /**
     * intProvider and intProvider2 have the same type, BookingSummaryMap<Score, Integer>, so the
     * compiler cannot catch a swapped pair at the call site. The first is served by
     * provideIntProvider and the second by provideIntProvider2.
     */
    public final DriverPerformanceDetailsScreenInjector createDetailsScreenInjector(final Context context,
                                                                                    final FeatureToggles resources,
                                                                                    final NetworkFactory analytics,
                                                                                    final ValueStoreFactory repository,
                                                                                    final ConversationViewModel tracker,
                                                                                    final BookingSummaryMap<Score, Integer> intProvider,
                                                                                    final BookingSummaryMap<Score, Integer> intProvider2,
                                                                                    final BookingSummaryMap<Score, CharSequence> textProvider,
                                                                                    final VehicleTypeHelper config,
                                                                                    final AppResourceProvider screenContext,
                                                                                    final InputTypeProvider args) {
        // The component keeps no state beyond the captured parameters, so its answers stay fixed
        // for the life of the injector.
        return new DriverPerformanceDetailsScreenInjector((DriverPerformanceDetailsScreenInjector.ParentComponent) new DriverPerformanceDetailsScreenInjector.ParentComponent() {
            @Override
            public FeatureToggles provideResources() {
                return resources;
            }

            @Override
            public NetworkFactory provideAnalytics() {
                return analytics;
            }

            @Override
            public ValueStoreFactory provideRepository() {
                return repository;
            }

            @Override
            public ConversationViewModel provideTracker() {
                return tracker;
            }

            @Override
            public BookingSummaryMap<Score, Integer> provideIntProvider() {
                return intProvider;
            }

            @Override
            public BookingSummaryMap<Score, CharSequence> provideTextProvider() {
                return textProvider;
            }

            @Override
            public BookingSummaryMap<Score, Integer> provideIntProvider2() {
                return intProvider2;
            }

            @Override
            public VehicleTypeHelper provideConfig() {
                return config;
            }

            @Override
            public AppResourceProvider provideScreenContext() {
                return screenContext;
            }

            // The same args instance is returned here and also passed into each GlideImageLoader2
            // built by provideNavigator, so both consumers share it.
            @Override
            public InputTypeProvider provideArgs() {
                return args;
            }

            // Unlike the other providers, this one does not hand back a shared object: two calls
            // yield two distinct GlideImageLoader2 instances, both built from the same context and
            // args.
            @Override
            public ImageLoader5 provideNavigator() {
                return (ImageLoader5) new GlideImageLoader2(context, args);
            }
        });
    }
}
