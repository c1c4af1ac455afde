package com.obvaria.driver.ulysses.recognition.v2.di;

import dark.CompositeAnalyticsTracker;
import dark.AppComponentProvider;
import dark.BadgeAnalyticsTracker;
import dark.BadgeApi;
import dark.BadgeRepository2;
import dark.BadgeRepositoryImpl;
import dark.BadgeSummaryRepository;
import dark.BadgeSummaryRepositoryImpl;
import dark.BadgeTracker;
import dark.FavouriteBadgesStore;
import dark.NetworkFactory;
import dark.Timestamped;
import dark.ViewedBadgeDao;
import dark.ViewedBadgesRepositoryImpl;
import dark.ViewedBadgesStore;

/**
 * The badge data of the recognition screens: the badge API repository, the viewed-badges store,
 * the badge summaries over both, and the badge event tracker.
 */
public final class DriverRecognitionModule {

    public final BadgeRepository2 provideBadgeRepository(NetworkFactory networkFactory, FavouriteBadgesStore favouriteBadgesStore) {
        return new BadgeRepositoryImpl(networkFactory.createDefaultService(BadgeApi.class), favouriteBadgesStore);
    }

    public final ViewedBadgesStore provideViewedBadgesStore(ViewedBadgeDao viewedBadgeDao) {
        return new ViewedBadgesRepositoryImpl(viewedBadgeDao);
    }

    public final BadgeSummaryRepository provideBadgeSummaryRepository(BadgeRepository2 badgeRepository,
            ViewedBadgesStore viewedBadgesStore) {
        return new BadgeSummaryRepositoryImpl(badgeRepository, viewedBadgesStore);
    }

    public final BadgeTracker provideBadgeTracker(CompositeAnalyticsTracker analyticsTracker, Timestamped clock,
            AppComponentProvider driverSession) {
        return new BadgeAnalyticsTracker(analyticsTracker, clock, driverSession);
    }
}
