/*
 * Supplies the BadgeSelectionMapper for the achieved-badge screen from the module's
 * provideBadgeListDiffer, and throws NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.AchievedBadgeLibraryScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchievedBadgeLibraryRouterProvider implements Factory {
    private AchievedBadgeLibraryScreenInjector.AchievedBadgeLibraryModule module;

    public Object get() {
        return getRouter();
    }

    public BadgeSelectionMapper getRouter() {
        return provideRouter(this.module);
    }

    /**
     * The component calls this static form directly, passing its own module. The instance methods
     * reach it through the module field.
     */
    public static BadgeSelectionMapper provideRouter(AchievedBadgeLibraryScreenInjector.AchievedBadgeLibraryModule achievedBadgeLibraryModule) {
        return Preconditions.checkNotNull(achievedBadgeLibraryModule.provideBadgeListDiffer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
