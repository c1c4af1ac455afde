/*
 * Supplies the injector for the performance details screen. get() calls the create method, which
 * reads one value from each of the eleven providers and passes them, with the module, to the
 * static method. The static method asks the module for the injector and null-checks the result.
 * Callers that already hold resolved values can call the static method directly.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.performanceSummary.di.DriverPerformanceInjectorModule;
import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DriverPerformanceDetailsScreenInjectorProvider implements Factory {

   private DriverPerformanceInjectorModule injectorModule;
   private Provider<Context> contextProvider;
   private Provider<NetworkFactory> detailsProvider;
   private Provider<ValueStoreFactory> storeProvider;
   private Provider<ConversationViewModel> performanceRepositoryProvider;
   private Provider<FeatureToggles> screenDataProvider;
   /**
    * This provider and the next have the same Score-to-Integer type, so only their position in the
    * argument list tells them apart. Swapping them still compiles but hands each mapper to the
    * other's parameter.
    */
   private Provider<BookingSummaryMap<Score, Integer>> integerMapperProvider;
   private Provider<BookingSummaryMap<Score, Integer>> secondIntegerMapperProvider;
   private Provider<BookingSummaryMap<Score, CharSequence>> charSequenceMapperProvider;
   private Provider<VehicleTypeHelper> resourceProvider;
   private Provider<AppResourceProvider> scoreProvider;
   private Provider<InputTypeProvider> cacheProvider;

   public DriverPerformanceDetailsScreenInjector createDetailsScreenInjector() {
      // Each provider's get() runs once per call, in the parameter order of the static method
      // below. The feature toggles are passed before the network factory.
      return provideDetailsScreenInjector(this.injectorModule, this.contextProvider.get(), this.screenDataProvider.get(), this.detailsProvider.get(), this.storeProvider.get(), this.performanceRepositoryProvider.get(), this.integerMapperProvider.get(), this.secondIntegerMapperProvider.get(), this.charSequenceMapperProvider.get(), this.resourceProvider.get(), this.scoreProvider.get(), this.cacheProvider.get());
   }

   public static DriverPerformanceDetailsScreenInjector provideDetailsScreenInjector(DriverPerformanceInjectorModule injectorModule, Context context, FeatureToggles screenData, NetworkFactory details, ValueStoreFactory store, ConversationViewModel performanceRepository, BookingSummaryMap<Score, Integer> integerMapper, BookingSummaryMap<Score, Integer> secondIntegerMapper, BookingSummaryMap<Score, CharSequence> charSequenceMapper, VehicleTypeHelper resourceProvider, AppResourceProvider scoreProvider, InputTypeProvider cacheProvider) {
      // checkNotNull throws a NullPointerException with this message if the module returns null,
      // so callers never receive a null injector.
      return Preconditions.checkNotNull(injectorModule.createDetailsScreenInjector(context, screenData, details, store, performanceRepository, integerMapper, secondIntegerMapper, charSequenceMapper, resourceProvider, scoreProvider, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createDetailsScreenInjector();
   }
}
