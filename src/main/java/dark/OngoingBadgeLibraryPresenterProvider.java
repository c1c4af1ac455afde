/*
 * Builds the in-progress InProgressBadgesPresenter through the module's
 * provideOngoingBadgeLibraryPresenter from a fragment, repository, BadgeItemsBuilder and tracker.
 * get() and createPresenter() fetch those four from their providers on each call, in that order,
 * and pass them to the static providePresenter. The component calls that static method directly
 * with values it has already resolved.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.OngoingBadgeLibraryScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OngoingBadgeLibraryPresenterProvider implements Factory {
    private Provider<BadgeTracker> trackerProvider;
    private OngoingBadgeLibraryScreenInjector.OngoingBadgeLibraryModule module;
    private Provider<BadgeItemsBuilder> routerProvider;
    private Provider<BadgeSummaryRepository> repositoryProvider;
    private Provider<OngoingBadgesFragment> viewProvider;

    public Object get() {
        return createPresenter();
    }

    public InProgressBadgesPresenter createPresenter() {
        return providePresenter(this.module, this.viewProvider.get(), this.repositoryProvider.get(), this.routerProvider.get(), this.trackerProvider.get());
    }

    public static InProgressBadgesPresenter providePresenter(OngoingBadgeLibraryScreenInjector.OngoingBadgeLibraryModule ongoingBadgeLibraryModule, OngoingBadgesFragment view, BadgeSummaryRepository repository, BadgeItemsBuilder itemsBuilder, BadgeTracker tracker) {
        return Preconditions.checkNotNull(ongoingBadgeLibraryModule.provideOngoingBadgeLibraryPresenter(view, repository, itemsBuilder, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
