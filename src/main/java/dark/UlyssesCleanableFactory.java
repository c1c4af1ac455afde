/*
 * Serves the dependency graph's Cleanable. provide() fetches a PerformanceService and an
 * IncomeSummaryUsecase and passes them to the static provideNonNull, which calls the module and
 * checks the result. create builds a factory around the given module and providers.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a Cleanable through the module's provideCleanable. Nothing is cached, so every get()
 * fetches both dependencies again and calls the module again.
 */
public final class UlyssesCleanableFactory implements Factory {
   private final UlyssesAppModule module;
   private final Provider<PerformanceService> performanceServiceProvider;
   /**
    * Supplies the IncomeSummaryUsecase passed as provideCleanable's second argument.
    */
   private final Provider<IncomeSummaryUsecase> incomeSummaryPresenterProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public UlyssesCleanableFactory(UlyssesAppModule module, Provider<PerformanceService> performanceServiceProvider, Provider<IncomeSummaryUsecase> incomeSummaryPresenterProvider) {
      this.module = module;
      this.performanceServiceProvider = performanceServiceProvider;
      this.incomeSummaryPresenterProvider = incomeSummaryPresenterProvider;
   }

   public Cleanable provide() {
      // PerformanceService is fetched before IncomeSummaryUsecase, following the argument order.
      return provideNonNull(this.module, this.performanceServiceProvider.get(), this.incomeSummaryPresenterProvider.get());
   }

   public static UlyssesCleanableFactory create(UlyssesAppModule module, Provider<PerformanceService> performanceServiceProvider, Provider<IncomeSummaryUsecase> incomeSummaryPresenterProvider) {
      return new UlyssesCleanableFactory(module, performanceServiceProvider, incomeSummaryPresenterProvider);
   }

   public static Cleanable provideNonNull(UlyssesAppModule module, PerformanceService performanceService, IncomeSummaryUsecase incomeSummaryPresenter) {
      // checkNotNull throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(module.provideCleanable(performanceService, incomeSummaryPresenter), "Cannot return null from a non-@Nullable @Provides method");
   }
}
