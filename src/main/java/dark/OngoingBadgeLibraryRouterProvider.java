/*
 * Turns a Timestamped value into a BadgeItemsBuilder via the module's provideOngoingBadgeStore,
 * failing with NullPointerException if the module yields null.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.OngoingBadgeLibraryScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OngoingBadgeLibraryRouterProvider implements Factory {
    private Provider<Timestamped> dependencyProvider;
    private OngoingBadgeLibraryScreenInjector.OngoingBadgeLibraryModule module;

    public Object get() {
        return createRouter();
    }

    public BadgeItemsBuilder createRouter() {
        // The Timestamped value comes from dependencyProvider on every call. The component instead
        // passes its parent's badge store straight to provideRouter.
        return provideRouter(this.module, this.dependencyProvider.get());
    }

    public static BadgeItemsBuilder provideRouter(OngoingBadgeLibraryScreenInjector.OngoingBadgeLibraryModule ongoingBadgeLibraryModule, Timestamped timestamped) {
        return Preconditions.checkNotNull(ongoingBadgeLibraryModule.provideOngoingBadgeStore(timestamped), "Cannot return null from a non-@Nullable @Provides method");
    }
}
