/*
 * Produces the BadgeLibraryPresenter for a BadgeLibraryFragment from the module's
 * providePresenter, given the fragment, its page contract and a tracker. get() and createView()
 * draw all three from providers on each call, while provideView takes them directly.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.BadgeLibraryScreenInjectorV2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeLibraryScreenProvider implements Factory {
    private Provider<BadgeLibraryFragment> fragmentProvider;
    private Provider<BadgeTracker> trackerProvider;
    private Provider<BadgeLibraryPageContract> pageContractProvider;
    private BadgeLibraryScreenInjectorV2.BadgeLibraryScreenModule module;

    public Object get() {
        return createView();
    }

    public BadgeLibraryPresenter createView() {
        return provideView(this.module, this.fragmentProvider.get(), this.pageContractProvider.get(), this.trackerProvider.get());
    }

    /**
     * A null from the module becomes a NullPointerException here instead of reaching the caller,
     * so callers can treat the result as non-null.
     */
    public static BadgeLibraryPresenter provideView(BadgeLibraryScreenInjectorV2.BadgeLibraryScreenModule badgeLibraryScreenModule, BadgeLibraryFragment fragment, BadgeLibraryPageContract pageContract, BadgeTracker tracker) {
        return Preconditions.checkNotNull(badgeLibraryScreenModule.providePresenter(fragment, pageContract, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
