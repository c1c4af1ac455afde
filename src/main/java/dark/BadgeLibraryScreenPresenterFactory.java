/*
 * Produces the BadgeLibraryPageContract for a BadgeLibraryFragment by handing the fragment to the
 * module's providePageContract. A null result throws NullPointerException with the message shown.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.BadgeLibraryScreenInjectorV2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeLibraryScreenPresenterFactory implements Factory {
    private Provider<BadgeLibraryFragment> modelProvider;
    private BadgeLibraryScreenInjectorV2.BadgeLibraryScreenModule module;

    public Object get() {
        return getScreen();
    }

    public BadgeLibraryPageContract getScreen() {
        // The fragment is read from modelProvider on each call, so the contract is built for
        // whatever fragment the provider returns at that moment.
        return provideScreen(this.module, this.modelProvider.get());
    }

    public static BadgeLibraryPageContract provideScreen(BadgeLibraryScreenInjectorV2.BadgeLibraryScreenModule badgeLibraryScreenModule, BadgeLibraryFragment fragment) {
        return Preconditions.checkNotNull(badgeLibraryScreenModule.providePageContract(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
