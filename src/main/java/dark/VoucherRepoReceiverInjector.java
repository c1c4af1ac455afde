package dark;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoucherRepoReceiverInjector implements MembersInjector<VoucherRepoReceiver> {
  private Provider<VoucherRepo> voucherRepoProvider;

  @Override
  public void injectMembers(VoucherRepoReceiver instance) {
    injectFields(instance);
  }

  public void injectFields(VoucherRepoReceiver instance) {
    injectVoucherRepo(instance, voucherRepoProvider.get());
  }

  /**
   * Goes through setVoucherRepo rather than a field. A value is taken from the provider on every
   * injection.
   */
  public static void injectVoucherRepo(VoucherRepoReceiver instance, VoucherRepo voucherRepo) {
    instance.setVoucherRepo(voucherRepo);
  }
}
