package dark;

import com.talrirel.voucher.voucherlist.di.VoucherDetailsModule;

/**
 * Builds the details presenter from the module using the fragment, config and dependencies
 * providers.
 */
public final class VoucherDetailsModule_ProvideVoucherDetailsPresenterFactory implements cpA {

  private VoucherDetailsModule module;

  private cwK<VoucherDetailFragment> fragmentProvider;

  private cwK<VoucherConfig> configProvider;

  private cwK<VoucherActivityDependencies> dependenciesProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Every call reads all three providers and asks the module for a presenter again.
   */
  public VoucherDetailsPresenter createPresenter() {
    return provideVoucherDetailsPresenter(module, fragmentProvider.get(), configProvider.get(), dependenciesProvider.get());
  }

  public static VoucherDetailsPresenter provideVoucherDetailsPresenter(VoucherDetailsModule instance,
      VoucherDetailFragment context, VoucherConfig config,
      VoucherActivityDependencies dependencies) {
    return cpF.Ι(instance.providePresenter(context, config, dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
