/*
 * Supplies VehicleInfoFormPresenter instances for Dagger by passing the
 * VehicleInfoFormScreenInjector.Module, a fragment and a VehicleFormRepository to
 * module.providePresenter. get() simply forwards to createPresenter, and the static
 * providePresenter can be called directly with ready values.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.VehicleInfoFormFragment;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.di.VehicleInfoFormScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VehicleInfoFormPresenterFactory
    implements Factory {
  /**
   * This provider yields the same VehicleInfoFormFragment type whose members are filled elsewhere,
   * so the fragment the presenter receives is whatever this provider supplies.
   */
  private Provider<VehicleInfoFormFragment> fragmentProvider;

  private Provider<VehicleFormRepository> repositoryProvider;

  private VehicleInfoFormScreenInjector.Module module;

  public VehicleInfoFormPresenterFactory(VehicleInfoFormScreenInjector.Module module,
      Provider<VehicleInfoFormFragment> fragmentProvider,
      Provider<VehicleFormRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public Object get() {
    return createPresenter();
  }

  /**
   * Each call reads the fragment and the repository from their providers and asks the module for a
   * new VehicleInfoFormPresenter.
   */
  public VehicleInfoFormPresenter createPresenter() {
    return providePresenter(module, fragmentProvider.get(), repositoryProvider.get());
  }

  /**
   * Accepts resolved values rather than providers. A null result from the module throws
   * NullPointerException with this message.
   */
  public static VehicleInfoFormPresenter providePresenter(
      VehicleInfoFormScreenInjector.Module module, VehicleInfoFormFragment fragment,
      VehicleFormRepository repository) {
    return Preconditions.checkNotNull(module.providePresenter(fragment, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
