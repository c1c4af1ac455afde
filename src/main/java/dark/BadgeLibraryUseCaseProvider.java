/*
 * Supplies the badge library page contract by asking the screen module for its badge view model
 * for a fragment, and throws on a null result. get() and provide() read the fragment from the
 * provider on each call. The static form serves callers that already hold both the module and the
 * fragment.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.badgeLibrary.di.BadgeLibraryScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeLibraryUseCaseProvider implements Factory {
    private BadgeLibraryScreenInjector.BadgeLibraryScreenModule module;
    private Provider<ProfileBadgeLibraryFragment> provider;

    @Override
    public Object get() {
        return provide();
    }

    public BadgeLibraryPageContract provide() {
        return provideUseCase(this.module, this.provider.get());
    }

    public static BadgeLibraryPageContract provideUseCase(BadgeLibraryScreenInjector.BadgeLibraryScreenModule badgeLibraryScreenModule, ProfileBadgeLibraryFragment badgeLibraryFragment) {
        return Preconditions.checkNotNull(badgeLibraryScreenModule.provideBadgeViewModel(badgeLibraryFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
