/*
 * Dagger factory for the voucher details presenter. Each get call fetches the fragment, config and
 * dependencies from their providers and passes them to the module's providePresenter. Every call
 * therefore builds a new presenter through the module.
 */
package dark;

import com.talrirel.voucher.voucherlist.di.VoucherDetailsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoucherDetailsModule_ProvideVoucherDetailsPresenterFactory implements Factory {

  private VoucherDetailsModule module;

  private Provider<VoucherDetailFragment> fragmentProvider;

  private Provider<VoucherConfig> configProvider;

  private Provider<VoucherActivityDependencies> dependenciesProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public VoucherDetailsPresenter createPresenter() {
    return provideVoucherDetailsPresenter(module, fragmentProvider.get(), configProvider.get(), dependenciesProvider.get());
  }

  public static VoucherDetailsPresenter provideVoucherDetailsPresenter(VoucherDetailsModule instance,
      VoucherDetailFragment context, VoucherConfig config,
      VoucherActivityDependencies dependencies) {
    // If the module returns a null presenter, this throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.providePresenter(context, config, dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
