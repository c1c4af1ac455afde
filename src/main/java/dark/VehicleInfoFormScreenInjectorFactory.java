/*
 * Supplies the VehicleInfoFormScreenInjector by passing a VehicleFormRepository and a
 * ConversationViewModel to AddVehicleModule.provideFormInjector.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleModule;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.di.VehicleInfoFormScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VehicleInfoFormScreenInjectorFactory
    implements Factory {
  private Provider<VehicleFormRepository> repositoryProvider;

  private AddVehicleModule module;

  private Provider<ConversationViewModel> remoteConfigProvider;

  @Override public Object get() {
    return createInjector();
  }

  public VehicleInfoFormScreenInjector createInjector() {
    // Both providers are read on every get(), the repository first and then the
    // ConversationViewModel, matching the module's argument order.
    return provideInjector(module, repositoryProvider.get(), remoteConfigProvider.get());
  }

  public static VehicleInfoFormScreenInjector provideInjector(
      AddVehicleModule module, VehicleFormRepository repository,
      ConversationViewModel remoteConfig) {
    // A null injector from the module fails here as a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(module.provideFormInjector(repository, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
