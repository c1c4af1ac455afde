/*
 * Asks the scan QR module for the QR scan use case, built from the explore repository, the shared
 * payment state and a payment data source; the result is one of ScanQRPresenterFactory's inputs.
 */
package dark;

import com.talrirel.paybyqr.di.ScanQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScanQRViewModelFactory implements Factory {

  private Provider<PaymentState> paymentStateProvider;
  private ScanQRModule module;
  private Provider<QrExploreRepository> exploreRepositoryProvider;
  private Provider<PaymentDataSource> dataSourceProvider;

  public QrScanUseCase provideInstance() {
    // The arguments follow the parameter order of repository, then state, then data source, which
    // differs from the order of the fields.
    return provideViewModel(this.module, this.exploreRepositoryProvider.get(), this.paymentStateProvider.get(), this.dataSourceProvider.get());
  }

  public static QrScanUseCase provideViewModel(ScanQRModule paramScanQRModule, QrExploreRepository paramQrExploreRepository, PaymentState paramPaymentState, PaymentDataSource paramPaymentDataSource) {
    return Preconditions.checkNotNull(paramScanQRModule.provideScanUseCase(paramQrExploreRepository, paramPaymentState, paramPaymentDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
