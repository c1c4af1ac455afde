package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.OngoingBadgeLibraryScreenInjector;

/**
 * Provider for the in-progress presenter. View, repository, items builder and tracker are fetched
 * from their providers on every get().
 */
public final class OngoingBadgeLibraryPresenterProvider implements cpA {
    private cwK<BadgeTracker> trackerProvider;
    private OngoingBadgeLibraryScreenInjector.OngoingBadgeLibraryModule module;
    private cwK<BadgeItemsBuilder> routerProvider;
    private cwK<BadgeSummaryRepository> repositoryProvider;
    private cwK<OngoingBadgesFragment> viewProvider;

    public Object get() {
        return createPresenter();
    }

    public InProgressBadgesPresenter createPresenter() {
        return providePresenter(this.module, (OngoingBadgesFragment) this.viewProvider.get(), (BadgeSummaryRepository) this.repositoryProvider.get(), (BadgeItemsBuilder) this.routerProvider.get(), (BadgeTracker) this.trackerProvider.get());
    }

    /**
     * A null presenter from the module fails here instead of being injected.
     */
    public static InProgressBadgesPresenter providePresenter(OngoingBadgeLibraryScreenInjector.OngoingBadgeLibraryModule ongoingBadgeLibraryModule, OngoingBadgesFragment view, BadgeSummaryRepository repository, BadgeItemsBuilder itemsBuilder, BadgeTracker tracker) {
        return (InProgressBadgesPresenter) Preconditions3.checkNotNull(ongoingBadgeLibraryModule.provideInProgressBadgesPresenter(view, repository, itemsBuilder, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
