/*
 * Dagger-style factory for the VoucherRepo, combining the voucher API with the locale-specific
 * DateUtils through VoucherDataModule. Both component classes call the static method when they
 * assemble a repository.
 */
package dark;

import com.talrirel.voucher.di.VoucherDataModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesVoucherUseCaseFactory implements Factory<VoucherRepo> {
  @Override
  public VoucherRepo get() {
    // The DateUtils argument comes from a provider named for config. It is the localized value,
    // not a VoucherConfig.
    return provideUseCase(voucherDataModule, voucherApiProvider.get(), voucherConfigProvider.get());
  }

  public static VoucherRepo provideUseCase(final VoucherDataModule instance,
      final VoucherService voucherApi, final DateUtils voucherConfig) {
    // Rejects a null repository with NullPointerException.
    return Preconditions.checkNotNull(instance.provideUseCase(voucherApi, voucherConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  private Provider<VoucherService> voucherApiProvider;

  private Provider<DateUtils> voucherConfigProvider;

  private VoucherDataModule voucherDataModule;
}
