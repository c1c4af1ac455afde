/*
 * Supplies a FavouriteBadgesStore that ProfileBadgesDatabaseModule builds from a
 * ProfileBadgesDatabase taken from its provider. It mirrors BadgeEntityFactory, which draws a
 * different object from the same database type; create wraps the constructor and get() delegates
 * to provide().
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.database.ProfileBadgesDatabase;
import com.obvaria.driver.ulysses.recognition.v2.di.ProfileBadgesDatabaseModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeStoreFactory implements Factory {
  private final ProfileBadgesDatabaseModule module;

  private final Provider<ProfileBadgesDatabase> databaseProvider;

  public BadgeStoreFactory(
      ProfileBadgesDatabaseModule module,
      Provider<ProfileBadgesDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public FavouriteBadgesStore provide() {
    // The database is fetched on every call; whether it is the same instance each time depends on
    // that provider's scope.
    return proxyProvideStore(module, databaseProvider.get());
  }

  public static BadgeStoreFactory create(
      ProfileBadgesDatabaseModule module,
      Provider<ProfileBadgesDatabase> databaseProvider) {
    return new BadgeStoreFactory(module, databaseProvider);
  }

  /** Proxies {@link ProfileBadgesDatabaseModule#provideFavouriteBadgesStore(ProfileBadgesDatabase)}. */
  public static FavouriteBadgesStore proxyProvideStore(
      ProfileBadgesDatabaseModule instance, ProfileBadgesDatabase database) {
    // A null store from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFavouriteBadgesStore(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
