/*
 * Supplies a ViewedBadgeDao obtained from a ProfileBadgesDatabase through
 * ProfileBadgesDatabaseModule. The database comes from its provider on each provide() call; create
 * builds the factory and get() returns the same result as provide(). ViewedBadgeDao is the type
 * BadgeDaoFactory takes to build a ViewedBadgesStore.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.database.ProfileBadgesDatabase;
import com.obvaria.driver.ulysses.recognition.v2.di.ProfileBadgesDatabaseModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeEntityFactory implements Factory {
  private final ProfileBadgesDatabaseModule module;

  private final Provider<ProfileBadgesDatabase> databaseProvider;

  public BadgeEntityFactory(
      ProfileBadgesDatabaseModule module,
      Provider<ProfileBadgesDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ViewedBadgeDao provide() {
    return proxyProvideEntity(module, databaseProvider.get());
  }

  public static BadgeEntityFactory create(
      ProfileBadgesDatabaseModule module,
      Provider<ProfileBadgesDatabase> databaseProvider) {
    return new BadgeEntityFactory(module, databaseProvider);
  }

  /** Proxies {@link ProfileBadgesDatabaseModule#provideViewedBadgeDao(ProfileBadgesDatabase)}. */
  public static ViewedBadgeDao proxyProvideEntity(
      ProfileBadgesDatabaseModule instance, ProfileBadgesDatabase database) {
    // A null DAO from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideViewedBadgeDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
