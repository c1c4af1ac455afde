/*
 * Dagger members injector that takes a VoucherRepo from its provider and hands it to a
 * VoucherEntryPoint through setUseCase.
 */
package dark;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoucherRepoReceiverInjector implements MembersInjector<VoucherEntryPoint> {
  private Provider<VoucherRepo> voucherRepoProvider;

  public VoucherRepoReceiverInjector(Provider<VoucherRepo> voucherRepoProvider) {
    this.voucherRepoProvider = voucherRepoProvider;
  }

  @Override
  public void injectMembers(VoucherEntryPoint instance) {
    injectFields(instance);
  }

  public void injectFields(VoucherEntryPoint instance) {
    // Each injected instance gets its own get call, so whether instances share one repository
    // depends on the provider.
    injectVoucherRepo(instance, voucherRepoProvider.get());
  }

  public static void injectVoucherRepo(VoucherEntryPoint instance, VoucherRepo voucherRepo) {
    instance.setUseCase(voucherRepo);
  }
}
