/*
 * Builds the BadgeRepository2 returned by DriverRecognitionModule.provideBadgeRepository,
 * combining a NetworkFactory with a FavouriteBadgesStore. Both inputs are fetched from their
 * providers each time provide() runs; create wraps the constructor and get() delegates to
 * provide(). FavouriteBadgesStore is the type BadgeStoreFactory produces from the badges database.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeMapperFactory implements Factory {
  private final DriverRecognitionModule module;

  private final Provider<NetworkFactory> dataProvider;

  private final Provider<FavouriteBadgesStore> valueProvider;

  public BadgeMapperFactory(
      DriverRecognitionModule module,
      Provider<NetworkFactory> dataProvider,
      Provider<FavouriteBadgesStore> valueProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.valueProvider = valueProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public BadgeRepository2 provide() {
    // dataProvider is read before valueProvider because Java evaluates arguments left to right,
    // which matters only if those providers have side effects.
    return proxyProvideMapper(module, dataProvider.get(), valueProvider.get());
  }

  public static BadgeMapperFactory create(
      DriverRecognitionModule module,
      Provider<NetworkFactory> dataProvider,
      Provider<FavouriteBadgesStore> valueProvider) {
    return new BadgeMapperFactory(module, dataProvider, valueProvider);
  }

  /** Proxies {@link DriverRecognitionModule#provideBadgeRepository(NetworkFactory, FavouriteBadgesStore)}. */
  public static BadgeRepository2 proxyProvideMapper(
      DriverRecognitionModule instance, NetworkFactory data, FavouriteBadgesStore value) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideBadgeRepository(data, value),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
