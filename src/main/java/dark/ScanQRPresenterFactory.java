/*
 * Gathers six inputs and passes them to the scan QR module to build the scanner presenter: the
 * scan activity, the SDK host, the QR scan use case, an EmptyHolder, the payment request source
 * and the static QR repository.
 */
package dark;

import com.talrirel.paybyqr.di.ScanQRModule;
import com.talrirel.paybyqr.view.ScanQRActivity;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScanQRPresenterFactory implements Factory {

  private Provider<QrScanUseCase> stateProvider;
  private ScanQRModule module;
  private Provider<PayByQRSdk.SdkHost> authProvider;
  private Provider<EmptyHolder> apiProvider;
  private Provider<PaymentRequestSource> requestSourceProvider;
  private Provider<StaticQRRepository> navigatorProvider;
  private Provider<ScanQRActivity> activityProvider;

  public QrScannerPresenter provideInstance() {
    // The provider field names do not match their types: stateProvider yields the use case,
    // apiProvider the EmptyHolder, and navigatorProvider the static QR repository. The arguments
    // here must follow provideScanQRPresenter's parameter order, not the field order.
    return provideScanQRPresenter(this.module, this.activityProvider.get(), this.authProvider.get(), this.stateProvider.get(), this.apiProvider.get(), this.requestSourceProvider.get(), this.navigatorProvider.get());
  }

  public static QrScannerPresenter provideScanQRPresenter(ScanQRModule paramScanQRModule, ScanQRActivity paramScanQRActivity, PayByQRSdk.SdkHost paramSdkHost, QrScanUseCase paramQrScanUseCase, EmptyHolder paramEmptyHolder, PaymentRequestSource paramPaymentRequestSource, StaticQRRepository paramStaticQRRepository) {
    // A null presenter from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(paramScanQRModule.provideScanQRPresenter(paramScanQRActivity, paramSdkHost, paramQrScanUseCase, paramEmptyHolder, paramPaymentRequestSource, paramStaticQRRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
