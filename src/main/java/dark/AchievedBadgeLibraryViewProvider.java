/*
 * Assembles the achieved-badge BadgeCollectionPresenter by passing a fragment, repository, feature
 * toggles, converter, selection mapper and tracker to the module's providePresenter, refusing a
 * null result. The instance path pulls each argument from its own Provider on every call. The
 * static path takes ready values and is the one the component uses.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.AchievedBadgeLibraryScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AchievedBadgeLibraryViewProvider implements Factory {
    private Provider<BadgeTracker> trackerProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<BadgeSelectionMapper> interactorProvider;
    private AchievedBadgeLibraryScreenInjector.AchievedBadgeLibraryModule module;
    private Provider<BadgeListConverter> converterProvider;
    private Provider<BadgesFragment> viewProvider;
    private Provider<BadgeSummaryRepository> repositoryProvider;

    public Object get() {
        return createScreen();
    }

    public BadgeCollectionPresenter createScreen() {
        // Every provider's get() runs on each call, so providers that create new objects yield a
        // new set of arguments for each presenter.
        return provideScreen(this.module, this.viewProvider.get(), this.repositoryProvider.get(), this.featureTogglesProvider.get(), this.converterProvider.get(), this.interactorProvider.get(), this.trackerProvider.get());
    }

    /**
     * The arguments are passed to the module unchanged and in the same order.
     */
    public static BadgeCollectionPresenter provideScreen(AchievedBadgeLibraryScreenInjector.AchievedBadgeLibraryModule achievedBadgeLibraryModule, BadgesFragment view, BadgeSummaryRepository repository, FeatureToggles featureToggles, BadgeListConverter converter, BadgeSelectionMapper differ, BadgeTracker tracker) {
        return Preconditions.checkNotNull(achievedBadgeLibraryModule.providePresenter(view, repository, featureToggles, converter, differ, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
