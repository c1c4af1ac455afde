/*
 * Dagger-style factory that builds an InventoryView by taking the activity, the currency formatter
 * and the presenter from their providers and passing them to the component module. get forwards to
 * provide, which queries the three providers again on each call and hands them to the static
 * provideView. create is the static way to build the factory itself.
 */
package dark;

import com.talrirel.pulsa.inventory.di.InventoryComponentModule;
import com.talrirel.pulsa.view.PulsaActivity;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InventoryViewFactory implements Factory<InventoryView> {
  private final InventoryComponentModule module;

  private final Provider<PulsaActivity> activityProvider;

  private final Provider<CurrencyFormatter2> inventoryStoreProvider;

  private final Provider<PulsaPresenter> presenterProvider;

  public InventoryViewFactory(InventoryComponentModule module,
      Provider<PulsaActivity> activityProvider, Provider<CurrencyFormatter2> inventoryStoreProvider,
      Provider<PulsaPresenter> presenterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.inventoryStoreProvider = inventoryStoreProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InventoryView get() {
    return provide();
  }

  public InventoryView provide() {
    // The providers are queried in the order activity, formatter, presenter on every call, and
    // nothing is cached here.
    return provideView(module, activityProvider.get(), inventoryStoreProvider.get(), presenterProvider.get());
  }

  public static InventoryViewFactory create(InventoryComponentModule module,
      Provider<PulsaActivity> activityProvider, Provider<CurrencyFormatter2> inventoryStoreProvider,
      Provider<PulsaPresenter> presenterProvider) {
    return new InventoryViewFactory(module, activityProvider, inventoryStoreProvider, presenterProvider);
  }

  public static InventoryView provideView(InventoryComponentModule module, PulsaActivity activity,
      CurrencyFormatter2 inventoryStore, PulsaPresenter presenter) {
    // A null result from the module becomes a NullPointerException that carries the message, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.provideInventoryPresenter(activity, inventoryStore, presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
