/*
 * Provides the shared recognition objects. provideRecognitionDataSource creates a BadgesApi
 * service through NetworkFactory and pairs it with the favourite-badges store.
 * provideRecognitionRepository wraps that BadgeService with the viewed-badges store to form the
 * DriverApi. provideDriverProfileViewModel builds an OnboardingBadgeDisplay from a spotlight and a
 * SpotlightManager.
 */
package com.obvaria.driver.ulysses.recognition.di;

import dark.BadgesApi;
import dark.BadgeDataSource;
import dark.BadgeRepository;
import dark.BadgeService;
import dark.DriverApi;
import dark.DriverProfileSpotlight;
import dark.FavouriteBadgesStore;
import dark.NetworkFactory;
import dark.OnboardingBadgeDisplay;
import dark.PerformanceProfileView2;
import dark.SpotlightManager;
import dark.ViewedBadgesStore;

public final class DriverRecognitionModule {

    /**
     * The DriverApi returned here is the repository type that the screen injectors' Dependencies
     * hand out as getRecognitionRepository.
     */
    public final DriverApi provideRecognitionRepository(
            BadgeService dataSource, ViewedBadgesStore viewedBadgesStore) {
        return new BadgeRepository(dataSource, viewedBadgesStore);
    }

    public final BadgeService provideRecognitionDataSource(NetworkFactory networkFactory, FavouriteBadgesStore favouriteBadgesStore) {
        // Mask 3: the first two parameters take their default values
        return new BadgeDataSource(NetworkFactory.createService$default(networkFactory, null, null, BadgesApi.class, 3, null), favouriteBadgesStore);
    }

    public final PerformanceProfileView2 provideDriverProfileViewModel(DriverProfileSpotlight driverProfileSpotlight, SpotlightManager spotlightManager) {
        return new OnboardingBadgeDisplay(driverProfileSpotlight, spotlightManager);
    }

}
