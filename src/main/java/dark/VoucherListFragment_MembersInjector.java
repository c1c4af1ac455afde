/*
 * Fills a VoucherListFragment's dependencies: injectMembers casts the instance and delegates to
 * injectFragment. injectFragment takes a new value from each provider on every call, sets the
 * presenter through FragmentPresenterInjector and then writes the dateTimeUtils field directly.
 */
package dark;

import com.talrirel.voucher.voucherlist.view.VoucherListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoucherListFragment_MembersInjector implements MembersInjector {
  private Provider<DateUtils> dateTimeUtilsProvider;

  private Provider<VoucherListFragmentPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFragment((VoucherListFragment) instance);
  }

  public void injectFragment(VoucherListFragment fragment) {
    FragmentPresenterInjector.setPresenter(fragment, presenterProvider.get());
    setDateTimeUtils(fragment, dateTimeUtilsProvider.get());
  }

  public static void setDateTimeUtils(VoucherListFragment instance,
      DateUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
