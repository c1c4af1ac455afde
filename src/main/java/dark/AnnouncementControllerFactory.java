/*
 * Builds an AnnouncementSeenTracker by passing the provided AnnouncementRepository to the module's
 * provideAnnouncementRepository method. Both get() and createController() run this path.
 */
package dark;

import com.obvaria.driver.ulysses.announcement.di.AnnouncementModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AnnouncementControllerFactory implements Factory {
  private Provider<AnnouncementRepository> repositoryProvider;
  private AnnouncementModule module;

  public Object get() {
    return createController();
  }

  public AnnouncementSeenTracker createController() {
    return provideController(module, repositoryProvider.get());
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null, so callers never receive null.
   */
  public static AnnouncementSeenTracker provideController(AnnouncementModule module,
      AnnouncementRepository helper) {
    return Preconditions.checkNotNull(module.provideAnnouncementRepository(helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
