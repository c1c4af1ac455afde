package com.obvaria.driver.ulysses.recognition.v2.di;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeDetails.di.BadgeDetailsScreenInjector;
import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.AchievedBadgeLibraryScreenInjector;
import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.BadgeLibraryScreenInjectorV2;
import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.OngoingBadgeLibraryScreenInjector;
import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.achieved.di.ShareAchievedBadgeScreenInjector;
import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.allachieved.di.ShareBadgeScreenInjector;
import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.ongoing.di.ShareInProgressBadgeScreenInjector;

import dark.BadgeSummaryRepository;
import dark.BadgeTracker;
import dark.DriverSessionRepository;
import dark.FeatureToggles;
import dark.Timestamped;

/**
 * The injectors of the badge screens; each wraps its arguments in the screen's Dependencies.
 */
public final class DriverRecognitionScreenInjectorModule {

    public final BadgeLibraryScreenInjectorV2 provideBadgeLibraryScreenInjectorV2(final BadgeTracker tracker) {
        return new BadgeLibraryScreenInjectorV2(new BadgeLibraryScreenInjectorV2.Dependencies() {
            @Override
            public BadgeTracker getNavigator() {
                return tracker;
            }
        });
    }

    public final BadgeDetailsScreenInjector provideBadgeDetailsScreenInjector(final BadgeSummaryRepository badges,
            final BadgeTracker tracker) {
        return new BadgeDetailsScreenInjector(new BadgeDetailsScreenInjector.Dependencies() {
            @Override
            public BadgeSummaryRepository getAnalytics() {
                return badges;
            }

            @Override
            public BadgeTracker getNavigator() {
                return tracker;
            }
        });
    }

    public final AchievedBadgeLibraryScreenInjector provideAchievedBadgeLibraryScreenInjector(final BadgeSummaryRepository badges,
            final FeatureToggles featureToggles, final BadgeTracker tracker) {
        return new AchievedBadgeLibraryScreenInjector(new AchievedBadgeLibraryScreenInjector.Dependencies() {
            @Override
            public FeatureToggles getBadgeRepository() {
                return featureToggles;
            }

            @Override
            public BadgeSummaryRepository getAnalytics() {
                return badges;
            }

            @Override
            public BadgeTracker getNavigator() {
                return tracker;
            }
        });
    }

    public final OngoingBadgeLibraryScreenInjector provideOngoingBadgeLibraryScreenInjector(final BadgeSummaryRepository badges,
            final BadgeTracker tracker, final Timestamped clock) {
        return new OngoingBadgeLibraryScreenInjector(new OngoingBadgeLibraryScreenInjector.Dependencies() {
            @Override
            public Timestamped getBadgeStore() {
                return clock;
            }

            @Override
            public BadgeSummaryRepository getAnalytics() {
                return badges;
            }

            @Override
            public BadgeTracker getNavigator() {
                return tracker;
            }
        });
    }

    public final ShareAchievedBadgeScreenInjector provideShareAchievedBadgeScreenInjector(final DriverSessionRepository profiles,
            final BadgeTracker tracker) {
        return new ShareAchievedBadgeScreenInjector(new ShareAchievedBadgeScreenInjector.Dependencies() {
            @Override
            public DriverSessionRepository getRepository() {
                return profiles;
            }

            @Override
            public BadgeTracker getNavigator() {
                return tracker;
            }
        });
    }

    public final ShareInProgressBadgeScreenInjector provideShareInProgressBadgeScreenInjector(final DriverSessionRepository profiles,
            final BadgeTracker tracker) {
        return new ShareInProgressBadgeScreenInjector(new ShareInProgressBadgeScreenInjector.Dependencies() {
            @Override
            public DriverSessionRepository getRepository() {
                return profiles;
            }

            @Override
            public BadgeTracker getNavigator() {
                return tracker;
            }
        });
    }

    public final ShareBadgeScreenInjector provideShareBadgeScreenInjector(final DriverSessionRepository profiles,
            final BadgeSummaryRepository badges, final BadgeTracker tracker) {
        return new ShareBadgeScreenInjector(new ShareBadgeScreenInjector.Dependencies() {
            @Override
            public DriverSessionRepository getRepository() {
                return profiles;
            }

            @Override
            public BadgeSummaryRepository getAnalytics() {
                return badges;
            }

            @Override
            public BadgeTracker getNavigator() {
                return tracker;
            }
        });
    }
}
