/*
 * Fills a VoucherCodeFragment's dependencies. The presenter goes through
 * FragmentPresenterInjector.setPresenter, and the currency formatter goes straight into the
 * currencyUtils field; each is pulled from its provider on every injection.
 */
package dark;

import com.talrirel.voucher.voucherlist.voucherCode.VoucherCodeFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoucherCodeFragmentInjector implements MembersInjector<VoucherCodeFragment> {
  private Provider<CurrencyFormatter2> currencyUtilsProvider;

  private Provider<VoucherPresenter> fragmentProvider;

  @Override
  public void injectMembers(VoucherCodeFragment instance) {
    injectFields(instance);
  }

  public void injectFields(VoucherCodeFragment instance) {
    FragmentPresenterInjector.setPresenter(instance, fragmentProvider.get());
    injectCurrencyUtils(instance, currencyUtilsProvider.get());
  }

  /**
   * Static, so a caller can set the formatter directly without going through a provider.
   */
  public static void injectCurrencyUtils(VoucherCodeFragment instance,
      CurrencyFormatter2 currencyUtils) {
    instance.currencyUtils = currencyUtils;
  }
}
