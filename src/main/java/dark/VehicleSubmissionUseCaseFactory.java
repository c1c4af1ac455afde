/*
 * Dagger factory that builds a VehicleSubmissionSource by resolving six providers and handing
 * their values, with the module, to provideVehicleSubmissionSource. Each get() resolves the
 * providers and calls the module again, so any reuse of a source is up to the module or the
 * component's scoping. provideChecked is the static path that does the call and rejects a null
 * result.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VehicleSubmissionUseCaseFactory implements Factory<VehicleSubmissionSource> {
   /**
    * Module whose provideVehicleSubmissionSource does the construction; this factory only gathers
    * its arguments.
    */
   private final VehicleSubmissionModule module;
   private final Provider<FeatureToggles> featureTogglesProvider;
   private final Provider<ValueStore<AssociatedVehicleData2>> selectedVehicleStoreProvider;
   private final Provider<ValueStore<AssociatedVehicleData2>> defaultVehicleStoreProvider;
   private final Provider<NetworkFactory> networkFactoryProvider;
   private final Provider<ConversationViewModel> conversationViewModelProvider;
   private final Provider<ErrorHandler4> errorHandlerProvider;

   @Override
   public VehicleSubmissionSource get() {
      return this.createSource();
   }

   public VehicleSubmissionSource createSource() {
      return provideChecked(this.module, this.featureTogglesProvider.get(), this.selectedVehicleStoreProvider.get(), this.defaultVehicleStoreProvider.get(), this.networkFactoryProvider.get(), this.conversationViewModelProvider.get(), this.errorHandlerProvider.get());
   }

   /**
    * Static entry point equivalent to the constructor; providers are stored, not resolved, until
    * get().
    */
   public static VehicleSubmissionUseCaseFactory create(VehicleSubmissionModule module, Provider<FeatureToggles> featureTogglesProvider, Provider<ValueStore<AssociatedVehicleData2>> selectedVehicleStoreProvider, Provider<ValueStore<AssociatedVehicleData2>> defaultVehicleStoreProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<ErrorHandler4> errorHandlerProvider) {
      return new VehicleSubmissionUseCaseFactory(module, featureTogglesProvider, selectedVehicleStoreProvider, defaultVehicleStoreProvider, networkFactoryProvider, conversationViewModelProvider, errorHandlerProvider);
   }

   /**
    * Usable without a factory instance when the arguments are already in hand; a null from the
    * module raises NullPointerException with the given message instead of reaching the caller.
    */
   public static VehicleSubmissionSource provideChecked(VehicleSubmissionModule module, FeatureToggles featureToggle, ValueStore<AssociatedVehicleData2> selectedVehicleStore, ValueStore<AssociatedVehicleData2> defaultVehicleStore, NetworkFactory networkFactory, ConversationViewModel conversationViewModel, ErrorHandler4 errorHandler) {
      return Preconditions.checkNotNull(module.provideVehicleSubmissionSource(featureToggle, selectedVehicleStore, defaultVehicleStore, networkFactory, conversationViewModel, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Stores references only, and no provider is called here.
    */
   public VehicleSubmissionUseCaseFactory(VehicleSubmissionModule module, Provider<FeatureToggles> featureTogglesProvider, Provider<ValueStore<AssociatedVehicleData2>> selectedVehicleStoreProvider, Provider<ValueStore<AssociatedVehicleData2>> defaultVehicleStoreProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<ErrorHandler4> errorHandlerProvider) {
      this.module = module;
      this.featureTogglesProvider = featureTogglesProvider;
      this.selectedVehicleStoreProvider = selectedVehicleStoreProvider;
      this.defaultVehicleStoreProvider = defaultVehicleStoreProvider;
      this.networkFactoryProvider = networkFactoryProvider;
      this.conversationViewModelProvider = conversationViewModelProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }
}
