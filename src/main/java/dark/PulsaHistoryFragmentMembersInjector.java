/*
 * Fills a PulsaHistoryFragment's injected fields from five providers. The presenter is set through
 * FragmentPresenterInjector, the order-detail component is wrapped lazily, and the phone, currency
 * and date formatters are each fetched once. injectMembers casts its argument, so any other type
 * fails with ClassCastException.
 */
package dark;

import com.talrirel.pulsa.history.view.PulsaHistoryFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class PulsaHistoryFragmentMembersInjector implements MembersInjector {
  private Provider<PulsaHistoryPresenter> presenterProvider;

  private Provider<PulsaOrderDetailView> orderDetailComponentProvider;

  private Provider<PhoneFormatter> phoneNumberUtilsProvider;

  private Provider<CurrencyFormatter2> currencyUtilsProvider;

  private Provider<DateUtils> dateTimeUtilsProvider;

  @Override public void injectMembers(Object instance) {
    injectFragment((PulsaHistoryFragment) instance);
  }

  public void injectFragment(PulsaHistoryFragment instance) {
    FragmentPresenterInjector.setPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy holds off calling the provider until the fragment first calls get(), then
    // returns that same instance on later calls.
    setOrderDetailComponent(instance, DoubleCheck.lazy(orderDetailComponentProvider));
    setPhoneNumberUtils(instance, phoneNumberUtilsProvider.get());
    setCurrencyUtils(instance, currencyUtilsProvider.get());
    setDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so those fields must be visible
   * from this package.
   */
  public static void setOrderDetailComponent(PulsaHistoryFragment instance, Lazy<PulsaOrderDetailView> orderDetailComponent) {
    instance.orderDetailComponent = orderDetailComponent;
  }

  public static void setPhoneNumberUtils(PulsaHistoryFragment instance, PhoneFormatter phoneNumberUtils) {
    instance.phoneNumberUtils = phoneNumberUtils;
  }

  public static void setCurrencyUtils(PulsaHistoryFragment instance, CurrencyFormatter2 currencyUtils) {
    instance.currencyUtils = currencyUtils;
  }

  public static void setDateTimeUtils(PulsaHistoryFragment instance, DateUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
