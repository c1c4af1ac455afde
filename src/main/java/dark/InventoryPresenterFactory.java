/*
 * Dagger-style factory that gives a PulsaPresenter by taking a PulsaDataSource and a PulsaHost
 * from their providers and passing them to the component module. get forwards to provide, and the
 * static providePresenter makes the module call, which can also be used without a factory
 * instance.
 */
package dark;

import com.talrirel.pulsa.inventory.di.InventoryComponentModule;
import javax.inject.Provider;
import dark.PulsaRouter.PulsaHost;
import dagger.internal.Preconditions;

public final class InventoryPresenterFactory implements Factory<PulsaPresenter> {
  private final InventoryComponentModule module;

  private final Provider<PulsaDataSource> dataProvider;

  private final Provider<PulsaHost> ctxProvider;

  public InventoryPresenterFactory(InventoryComponentModule module,
      Provider<PulsaDataSource> dataProvider, Provider<PulsaHost> ctxProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PulsaPresenter get() {
    return provide();
  }

  public PulsaPresenter provide() {
    // Both providers are queried on every call, the data source first, and nothing is cached at
    // this level.
    return providePresenter(module, dataProvider.get(), ctxProvider.get());
  }

  public static InventoryPresenterFactory create(InventoryComponentModule module,
      Provider<PulsaDataSource> dataProvider, Provider<PulsaHost> ctxProvider) {
    return new InventoryPresenterFactory(module, dataProvider, ctxProvider);
  }

  public static PulsaPresenter providePresenter(InventoryComponentModule module, PulsaDataSource data, PulsaHost ctx) {
    // A null result from the module is turned into a NullPointerException that carries the
    // message, so get never returns null.
    return Preconditions.checkNotNull(module.provideInventoryRepository(data, ctx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
