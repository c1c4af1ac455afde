/*
 * Supplies a VoucherService on demand: each get() takes a NetworkClient from the provider and
 * hands it to VoucherDataModule.provideVoucherApi through the static helper, which throws
 * NullPointerException when the module returns null.
 */
package dark;

import com.talrirel.voucher.di.VoucherDataModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesVoucherApiFactory implements Factory<VoucherService> {
  public ProvidesVoucherApiFactory(VoucherDataModule voucherDataModule,
      Provider<NetworkClient> networkClient) {
    this.voucherDataModule = voucherDataModule;
    this.networkClient = networkClient;
  }

  @Override
  public VoucherService get() {
    return provideVoucherApi(voucherDataModule, networkClient.get());
  }

  /**
   * Callers that already hold a client, such as VoucherActivityComponent.voucherApi, call this
   * directly and skip the provider lookup.
   */
  public static VoucherService provideVoucherApi(final VoucherDataModule instance,
      final NetworkClient networkClient) {
    return Preconditions.checkNotNull(instance.provideVoucherApi(networkClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  private VoucherDataModule voucherDataModule;

  private Provider<NetworkClient> networkClient;
}
