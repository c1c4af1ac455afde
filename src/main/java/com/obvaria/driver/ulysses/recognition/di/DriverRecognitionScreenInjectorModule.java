/*
 * Builds the four recognition screen injectors, each around an anonymous Dependencies whose
 * getters return the method's arguments as captured. Because the getters return the captured
 * references, every screen injected through one injector receives the same instances the caller
 * passed, such as a single DriverApi. Each injector's Dependencies interface decides which of
 * those arguments it exposes.
 */
package com.obvaria.driver.ulysses.recognition.di;

import com.obvaria.driver.ulysses.recognition.badgeLibrary.di.BadgeLibraryScreenInjector;
import com.obvaria.driver.ulysses.recognition.badgeLibrary.ongoingDetail.di.OngoingBadgeDetailScreenInjector;
import com.obvaria.driver.ulysses.recognition.profile.di.DriverProfileScreenInjector;
import com.obvaria.driver.ulysses.recognition.share.di.ProfileBadgeShareScreenInjector;

import dark.BadgeTracker;
import dark.DriverSessionRepository;
import dark.DriverAnalyticsTracker;
import dark.DriverApi;
import dark.FeatureToggles;
import dark.PerformanceProfilePresenter;
import dark.RootNavigator;

public final class DriverRecognitionScreenInjectorModule {

    /**
     * The anonymous class captures the parameters, which are effectively final, so each of the
     * five getters returns the same object on every call for the lifetime of the injector.
     */
    public final DriverProfileScreenInjector provideDriverProfileInjector(DriverSessionRepository apiClient,
            DriverApi recognitionRepository, BadgeTracker tracker, FeatureToggles navigator,
            PerformanceProfilePresenter performancePresenter, RootNavigator rootNavigator) {
        return new DriverProfileScreenInjector(new DriverProfileScreenInjector.Dependencies() {
            @Override
            public DriverSessionRepository getApiClient() {
                return apiClient;
            }

            @Override
            public DriverApi getRecognitionRepository() {
                return recognitionRepository;
            }

            @Override
            public BadgeTracker getTracker() {
                return tracker;
            }

            @Override
            public FeatureToggles getNavigator() {
                return navigator;
            }

            @Override
            public PerformanceProfilePresenter getPerformancePresenter() {
                return performancePresenter;
            }
        });
    }

    /**
     * The three getters line up with BadgeLibraryScreenInjector.Dependencies, whose values reach
     * provideBadgeLibraryPresenter in that injector's module.
     */
    public final BadgeLibraryScreenInjector provideBadgeLibraryInjector(DriverApi recognitionRepository,
            DriverAnalyticsTracker analytics, FeatureToggles navigator) {
        return new BadgeLibraryScreenInjector(new BadgeLibraryScreenInjector.Dependencies() {
            @Override
            public DriverApi getRecognitionRepository() {
                return recognitionRepository;
            }

            @Override
            public FeatureToggles getNavigator() {
                return navigator;
            }

            @Override
            public DriverAnalyticsTracker getAnalytics() {
                return analytics;
            }
        });
    }

    /**
     * The share screen's Dependencies declares two getters, returning the session repository and
     * the analytics tracker captured here.
     */
    public final ProfileBadgeShareScreenInjector provideProfileBadgeShareInjector(
            DriverSessionRepository apiClient, DriverApi recognitionRepository, DriverAnalyticsTracker analytics) {
        return new ProfileBadgeShareScreenInjector(new ProfileBadgeShareScreenInjector.Dependencies() {
            @Override
            public DriverSessionRepository getApiClient() {
                return apiClient;
            }

            @Override
            public DriverAnalyticsTracker getAnalytics() {
                return analytics;
            }
        });
    }

    /**
     * The ongoing detail screen's Dependencies declares a single getter, so only the repository is
     * captured for it.
     */
    public final OngoingBadgeDetailScreenInjector provideOngoingBadgeDetailInjector(
            DriverApi recognitionRepository) {
        return new OngoingBadgeDetailScreenInjector(
                new OngoingBadgeDetailScreenInjector.Dependencies() {
                    @Override
                    public DriverApi getRecognitionRepository() {
                        return recognitionRepository;
                    }
                });
    }
}
