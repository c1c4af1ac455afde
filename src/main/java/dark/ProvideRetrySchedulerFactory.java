/*
 * Obtains a RetryScheduler from the module, giving it a FirebaseConfigService read from a provider
 * on each get. The module receives that value as its remoteConfigService argument. No result is
 * cached here, and a null return is rejected with a NullPointerException.
 */
package dark;

import com.obvaria.driver.deps.UtilModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRetrySchedulerFactory implements Factory {
  private final UtilModule module;

  private final Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  public ProvideRetrySchedulerFactory(UtilModule module,
      Provider<FirebaseConfigService> firebaseConfigServiceProvider) {
    this.module = module;
    this.firebaseConfigServiceProvider = firebaseConfigServiceProvider;
  }

  @Override
  public Object get() {
    return getRetryScheduler();
  }

  public RetryScheduler getRetryScheduler() {
    return provideRetryScheduler(module, firebaseConfigServiceProvider.get());
  }

  /**
   * create and the constructor are interchangeable, since both only store the module and the
   * provider.
   */
  public static ProvideRetrySchedulerFactory create(UtilModule module,
      Provider<FirebaseConfigService> firebaseConfigServiceProvider) {
    return new ProvideRetrySchedulerFactory(module, firebaseConfigServiceProvider);
  }

  public static RetryScheduler provideRetryScheduler(UtilModule instance,
      FirebaseConfigService remoteConfigService) {
    return Preconditions.checkNotNull(instance.provideRetryScheduler(remoteConfigService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
