/*
 * Creates the ProfileBadgesDatabase by passing an Android Context from its provider to
 * ProfileBadgesDatabaseModule. That database type is the input that both BadgeEntityFactory and
 * BadgeStoreFactory take. create wraps the constructor, and get() delegates to provide().
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.recognition.v2.database.ProfileBadgesDatabase;
import com.obvaria.driver.ulysses.recognition.v2.di.ProfileBadgesDatabaseModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileBadgesDatabaseFactory implements Factory {
  private final ProfileBadgesDatabaseModule module;

  private final Provider<Context> contextProvider;

  public ProfileBadgesDatabaseFactory(
      ProfileBadgesDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ProfileBadgesDatabase provide() {
    // Nothing is cached here, so each provide() call asks the module again; any sharing of one
    // database instance has to come from the caller's scoping.
    return proxyProvideDatabase(module, contextProvider.get());
  }

  public static ProfileBadgesDatabaseFactory create(
      ProfileBadgesDatabaseModule module,
      Provider<Context> contextProvider) {
    return new ProfileBadgesDatabaseFactory(module, contextProvider);
  }

  /** Proxies {@link ProfileBadgesDatabaseModule#provideProfileBadgesDatabase(Context)}. */
  public static ProfileBadgesDatabase proxyProvideDatabase(
      ProfileBadgesDatabaseModule instance, Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideProfileBadgesDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
