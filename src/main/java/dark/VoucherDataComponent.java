/*
 * Injects a VoucherRepo into VoucherEntryPoint. The builder requires the entry point and the SDK
 * config, and build() creates fresh NetworkModule and VoucherDataModule instances. inject() then
 * builds the chain NetworkClient, VoucherService, DateUtils and VoucherRepo, and hands the
 * repository to the entry point. Like the activity component, it caches nothing, so each useCase()
 * call makes new instances.
 */
package dark;

import com.talrirel.voucher.di.NetworkModule;
import com.talrirel.voucher.di.VoucherDataModule;
import dagger.internal.Preconditions;

public final class VoucherDataComponent implements VoucherSdkHolder.DataInjectorComponent {
  public static VoucherSdkHolder.DataInjectorComponent.Builder builder() {
    return new VoucherDataComponentBuilder();
  }

  private final VoucherConfig networkConfig;

  private final NetworkModule networkModule;

  private final VoucherDataModule voucherDataModule;

  private NetworkClient networkClient() {
    return ProvidesNetworkClientFactory.provideNetworkClient(networkModule, networkConfig);
  }

  private VoucherService voucherApi() {
    return ProvidesVoucherApiFactory.provideVoucherApi(voucherDataModule, networkClient());
  }

  private DateUtils localeValue() {
    // A null locale from the config throws NullPointerException with this message before the
    // module is called.
    return ProvidesLocalizedValueFactory.provideLocalizedValue(voucherDataModule, Preconditions.checkNotNull(networkConfig.getLocale(), "Cannot return null from a non-@Nullable component method"));
  }

  private VoucherRepo useCase() {
    // Combines a new service chain with a new DateUtils into one repository.
    return ProvidesVoucherUseCaseFactory.provideUseCase(voucherDataModule, voucherApi(), localeValue());
  }

  @Override
  public void inject(VoucherEntryPoint voucherEntry) {
    injectActivity(voucherEntry);
  }

  private VoucherEntryPoint injectActivity(VoucherEntryPoint instance) {
    // The repository is set through the entry point's injectable setter. After this returns,
    // fetchConfig() has a use case to call.
    VoucherRepoReceiverInjector.injectVoucherRepo(instance, useCase());
    return instance;
  }

  /**
   * Private, so only VoucherDataComponentBuilder.build() creates instances. Only the config and
   * the modules are kept as fields.
   */
  private VoucherDataComponent(final NetworkModule networkModuleParam,
      final VoucherDataModule voucherDataModuleParam, final VoucherConfig networkConfigParam,
      final VoucherEntryPoint voucherEntryParam) {
    this.networkConfig = networkConfigParam;
    this.networkModule = networkModuleParam;
    this.voucherDataModule = voucherDataModuleParam;
  }

  /**
   * Setters reject null with NullPointerException. build() fails if the entry point or the config
   * was never supplied.
   */
  static final class VoucherDataComponentBuilder implements VoucherSdkHolder.DataInjectorComponent.Builder {
    private VoucherConfig networkConfig;

    private VoucherEntryPoint voucherEntry;

    private VoucherDataComponentBuilder() {
    }

    @Override
    public VoucherDataComponentBuilder networkConfig(VoucherConfig networkConfig) {
      this.networkConfig = Preconditions.checkNotNull(networkConfig);
      return this;
    }

    @Override
    public VoucherDataComponentBuilder voucherEntry(VoucherEntryPoint voucherEntry) {
      this.voucherEntry = Preconditions.checkNotNull(voucherEntry);
      return this;
    }

    @Override
    public VoucherSdkHolder.DataInjectorComponent build() {
      Preconditions.checkBuilderRequirement(voucherEntry, VoucherEntryPoint.class);
      Preconditions.checkBuilderRequirement(networkConfig, VoucherConfig.class);
      // Each build uses new module instances.
      return new VoucherDataComponent(new NetworkModule(), new VoucherDataModule(), networkConfig, voucherEntry);
    }
  }
}
