/*
 * Supplies the BadgeListConverter for the achieved-badge screen by calling the module's
 * provideBadgeListConverter, and rejects a null result with NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.AchievedBadgeLibraryScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchievedBadgeLibraryPresenterProvider implements Factory {
    private AchievedBadgeLibraryScreenInjector.AchievedBadgeLibraryModule module;

    public Object get() {
        return getPresenter();
    }

    public BadgeListConverter getPresenter() {
        return providePresenter(this.module);
    }

    /**
     * The component calls this static form directly with its own module. get() and getPresenter()
     * route through it using the module field.
     */
    public static BadgeListConverter providePresenter(AchievedBadgeLibraryScreenInjector.AchievedBadgeLibraryModule achievedBadgeLibraryModule) {
        return Preconditions.checkNotNull(achievedBadgeLibraryModule.provideBadgeListConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
