package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.AchievedBadgeLibraryScreenInjector;

/**
 * Provider for the achieved-badge presenter. All six inputs come from their own providers each
 * time get() is called.
 */
public final class AchievedBadgeLibraryViewProvider implements cpA {
    private cwK<BadgeTracker> trackerProvider;
    private cwK<FeatureToggles> featureTogglesProvider;
    private cwK<BadgeListDiffer2> interactorProvider;
    private AchievedBadgeLibraryScreenInjector.AchievedBadgeLibraryModule module;
    private cwK<BadgeListConverter> converterProvider;
    private cwK<BadgesFragment> viewProvider;
    private cwK<BadgeSummaryRepository> repositoryProvider;

    public Object get() {
        return createScreen();
    }

    /**
     * The arguments are resolved in a fixed order and passed to provideScreen in the order it
     * declares.
     */
    public BadgeCollectionPresenter createScreen() {
        return provideScreen(this.module, (BadgesFragment) this.viewProvider.get(), (BadgeSummaryRepository) this.repositoryProvider.get(), (FeatureToggles) this.featureTogglesProvider.get(), (BadgeListConverter) this.converterProvider.get(), (BadgeListDiffer2) this.interactorProvider.get(), (BadgeTracker) this.trackerProvider.get());
    }

    public static BadgeCollectionPresenter provideScreen(AchievedBadgeLibraryScreenInjector.AchievedBadgeLibraryModule achievedBadgeLibraryModule, BadgesFragment view, BadgeSummaryRepository repository, FeatureToggles featureToggles, BadgeListConverter converter, BadgeListDiffer2 differ, BadgeTracker tracker) {
        return (BadgeCollectionPresenter) Preconditions3.checkNotNull(achievedBadgeLibraryModule.provideBadgeCollectionPresenter(view, repository, featureToggles, converter, differ, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
