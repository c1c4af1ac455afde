/*
 * Gives Dagger a VoucherListFragmentPresenter by resolving the fragment, error data source,
 * repository, config and activity dependencies and passing them to the module's providePresenter.
 */
package dark;

import com.talrirel.voucher.voucherlist.di.VoucherListModule;
import com.talrirel.voucher.voucherlist.view.VoucherListFragment;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds a VoucherListFragmentPresenter through the module. The module is used directly, but every other
 * input comes from a provider that is asked again on each get.
 */
public final class VoucherListPresenterFactory implements Factory<VoucherListFragmentPresenter> {
  private VoucherListModule module;

  private Provider<VoucherListFragment> fragmentProvider;

  private Provider<EmptyHolder> voucherErrorDataSourceProvider;

  private Provider<VoucherRepo> voucherApiProvider;

  private Provider<VoucherConfig> voucherAppConfigProvider;

  private Provider<VoucherActivityDependencies> voucherActivityDependenciesProvider;

  public VoucherListPresenterFactory(VoucherListModule module,
      Provider<VoucherListFragment> fragmentProvider,
      Provider<EmptyHolder> voucherErrorDataSourceProvider, Provider<VoucherRepo> voucherApiProvider,
      Provider<VoucherConfig> voucherAppConfigProvider,
      Provider<VoucherActivityDependencies> voucherActivityDependenciesProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.voucherErrorDataSourceProvider = voucherErrorDataSourceProvider;
    this.voucherApiProvider = voucherApiProvider;
    this.voucherAppConfigProvider = voucherAppConfigProvider;
    this.voucherActivityDependenciesProvider = voucherActivityDependenciesProvider;
  }

  @Override
  public VoucherListFragmentPresenter get() {
    // Providers are resolved in argument order: fragment, error data source, repository, config,
    // then activity dependencies.
    return providePresenter(module, fragmentProvider.get(), voucherErrorDataSourceProvider.get(), voucherApiProvider.get(), voucherAppConfigProvider.get(), voucherActivityDependenciesProvider.get());
  }

  /**
   * Takes values that are already resolved, so it can be called without a factory instance.
   */
  public static VoucherListFragmentPresenter providePresenter(VoucherListModule instance,
      VoucherListFragment fragment, EmptyHolder voucherErrorDataSource, VoucherRepo voucherApi,
      VoucherConfig voucherAppConfig, VoucherActivityDependencies voucherActivityDependencies) {
    // A null returned by the module is not passed on; Preconditions.checkNotNull throws a
    // NullPointerException carrying this message instead.
    return Preconditions.checkNotNull(instance.providePresenter(fragment, voucherErrorDataSource, voucherApi, voucherAppConfig, voucherActivityDependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
