/*
 * Produces a BadgeSummaryRepository from a BadgeRepository2 and a ViewedBadgesStore, the two types
 * that BadgeMapperFactory and BadgeDaoFactory return. provide() fetches both from tProvider and
 * xProvider and passes them to DriverRecognitionModule through the static proxy; get() returns the
 * same result. Several screen-injector factories take this output type as an input.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeRecognitionFactory implements Factory {
  private final DriverRecognitionModule module;

  private final Provider<BadgeRepository2> tProvider;

  private final Provider<ViewedBadgesStore> xProvider;

  public BadgeRecognitionFactory(
      DriverRecognitionModule module,
      Provider<BadgeRepository2> tProvider,
      Provider<ViewedBadgesStore> xProvider) {
    this.module = module;
    this.tProvider = tProvider;
    this.xProvider = xProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public BadgeSummaryRepository provide() {
    // Both providers are queried on every call; this factory holds no instance of its own.
    return proxyProvideRecognizer(module, tProvider.get(), xProvider.get());
  }

  public static BadgeRecognitionFactory create(
      DriverRecognitionModule module,
      Provider<BadgeRepository2> tProvider,
      Provider<ViewedBadgesStore> xProvider) {
    return new BadgeRecognitionFactory(module, tProvider, xProvider);
  }

  /** Proxies {@link DriverRecognitionModule#provideBadgeSummaryRepository(BadgeRepository2, ViewedBadgesStore)}. */
  public static BadgeSummaryRepository proxyProvideRecognizer(
      DriverRecognitionModule instance, BadgeRepository2 t, ViewedBadgesStore x) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideBadgeSummaryRepository(t, x),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
