/*
 * Turns a PerformanceRepository into a PerformanceService through the module's
 * providePerformanceSource. get calls providePerformanceService, which reads the repository
 * provider once and passes the value to the static provideNonNullPerformanceService. That method
 * calls the module and throws NullPointerException on a null result.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceBinderModuleFactory implements Factory {
  private final UlyssesAppModule module;

  /**
   * PerformanceParserModuleFactory in this document produces this type from four other
   * dependencies.
   */
  private final Provider<PerformanceRepository> performanceRepositoryProvider;

  public PerformanceBinderModuleFactory(UlyssesAppModule module,
      Provider<PerformanceRepository> performanceRepositoryProvider) {
    this.module = module;
    this.performanceRepositoryProvider = performanceRepositoryProvider;
  }

  @Override
  public Object get() {
    return providePerformanceService();
  }

  public PerformanceService providePerformanceService() {
    // The repository provider is read again on every get.
    return provideNonNullPerformanceService(module, performanceRepositoryProvider.get());
  }

  public static PerformanceBinderModuleFactory create(UlyssesAppModule module,
      Provider<PerformanceRepository> performanceRepositoryProvider) {
    return new PerformanceBinderModuleFactory(module, performanceRepositoryProvider);
  }

  public static PerformanceService provideNonNullPerformanceService(UlyssesAppModule instance,
      PerformanceRepository performanceRepository) {
    return Preconditions.checkNotNull(instance.providePerformanceSource(performanceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
