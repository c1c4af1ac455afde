/*
 * Dagger members injector that fills a ScanQRActivity from seven providers. injectActivity first
 * sets the presenter through ActivityPresenterInjector, then assigns six fields through the static
 * setters below. The amount and permissions components are wrapped with DoubleCheck.lazy, so they
 * are created on first get() and reused after that. The other values are taken from their
 * providers during injection.
 */
package dark;

import com.talrirel.paybyqr.view.ScanQRActivity;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ScanQrMembersInjector implements MembersInjector {
  private Provider<QrScannerPresenter> scanQrConfigProvider;

  private Provider<AmountInputScreen> amountComponentProvider;

  private Provider<PaymentState> qrStoreProvider;

  private Provider<CurrencyFormatter2> currencyUtilsProvider;

  private Provider<DateUtils> dateTimeUtilsProvider;

  private Provider<PaymentReviewView> reviewPaymentProvider;

  private Provider<PermissionsManager> permissionsComponentProvider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((ScanQRActivity) instance);
  }

  public void injectActivity(ScanQRActivity activity) {
    ActivityPresenterInjector.setPresenter(activity, scanQrConfigProvider.get());
    // DoubleCheck.lazy delays building the amount component until the activity first calls get();
    // later calls return the same instance.
    injectAmountComponent(activity,DoubleCheck.lazy(amountComponentProvider));
    injectQrStore(activity,qrStoreProvider.get());
    injectCurrencyUtils(activity,currencyUtilsProvider.get());
    injectDateTimeUtils(activity,dateTimeUtilsProvider.get());
    injectReviewPaymentComponent(activity,reviewPaymentProvider.get());
    injectPermissionsComponent(activity,DoubleCheck.lazy(permissionsComponentProvider));
  }

  /**
   * The static setters write straight into the activity's fields, which therefore have to be
   * public, because the activity lives in another package.
   */
  public static void injectAmountComponent(ScanQRActivity instance,
      Lazy<AmountInputScreen> amountComponent) {
    instance.amountComponent = amountComponent;
  }

  public static void injectQrStore(ScanQRActivity instance, PaymentState qrStore) {
    instance.qrStore = qrStore;
  }

  public static void injectCurrencyUtils(ScanQRActivity instance, CurrencyFormatter2 currencyUtils) {
    instance.currencyUtils = currencyUtils;
  }

  public static void injectDateTimeUtils(ScanQRActivity instance, DateUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectReviewPaymentComponent(ScanQRActivity instance,
      PaymentReviewView reviewPaymentComponent) {
    instance.reviewPaymentComponent = reviewPaymentComponent;
  }

  public static void injectPermissionsComponent(ScanQRActivity instance,
      Lazy<PermissionsManager> permissionsComponent) {
    instance.permissionsComponent = permissionsComponent;
  }
}
