/*
 * Produces a ShipmentListPresenter from a fragment and a ShipmentsRepository. get() resolves both
 * providers on every call, while the static method lets KilatPendingShipmentsComponent pass the
 * values directly.
 */
package dark;

import com.obvaria.driver.ulysses.kilatShipments.pending.di.KilatPendingShipmentsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatPendingShipmentsPresenterFactory implements Factory {
  private Provider<KilatPendingShipmentsFragment> viewProvider;

  /**
   * Supplies the ShipmentsRepository that becomes the presenter's viewModel argument.
   */
  private Provider<ShipmentsRepository> viewModelProvider;

  private KilatPendingShipmentsScreenInjector.KilatPendingShipmentsModule module;

  @Override
  public Object get() {
    return createPresenter();
  }

  public ShipmentListPresenter createPresenter() {
    return provideKilatPendingShipmentsPresenter(module, viewProvider.get(), viewModelProvider.get());
  }

  public static ShipmentListPresenter provideKilatPendingShipmentsPresenter(
      KilatPendingShipmentsScreenInjector.KilatPendingShipmentsModule module, KilatPendingShipmentsFragment view,
      ShipmentsRepository viewModel) {
    return Preconditions.checkNotNull(module.provideKilatPendingShipmentsPresenter(view, viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
