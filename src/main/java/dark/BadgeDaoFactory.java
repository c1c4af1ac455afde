/*
 * Produces a ViewedBadgesStore by taking a ViewedBadgeDao from its provider and handing it to
 * DriverRecognitionModule. create is a static shortcut for the constructor, and get() delegates to
 * provide().
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeDaoFactory implements Factory {
  private final DriverRecognitionModule module;

  private final Provider<ViewedBadgeDao> entityProvider;

  public BadgeDaoFactory(
      DriverRecognitionModule module,
      Provider<ViewedBadgeDao> entityProvider) {
    this.module = module;
    this.entityProvider = entityProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ViewedBadgesStore provide() {
    // The DAO is fetched on every call, and this factory keeps no store of its own.
    return proxyProvideDao(module, entityProvider.get());
  }

  public static BadgeDaoFactory create(
      DriverRecognitionModule module,
      Provider<ViewedBadgeDao> entityProvider) {
    return new BadgeDaoFactory(module, entityProvider);
  }

  /** Proxies {@link DriverRecognitionModule#provideViewedBadgesStore(ViewedBadgeDao)}. */
  public static ViewedBadgesStore proxyProvideDao(
      DriverRecognitionModule instance, ViewedBadgeDao entity) {
    // A null store from the module becomes a NullPointerException carrying this message rather
    // than a null return.
    return Preconditions.checkNotNull(
        instance.provideViewedBadgesStore(entity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
