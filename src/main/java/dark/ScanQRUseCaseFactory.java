/*
 * Asks the scan QR module for a QrExploreRepository built on the payment API. The result feeds
 * ScanQRViewModelFactory, and a null from the module throws NullPointerException.
 */
package dark;

import com.talrirel.paybyqr.di.ScanQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScanQRUseCaseFactory implements Factory {

  private Provider<PaymentApi2> apiProvider;
  private ScanQRModule module;

  public QrExploreRepository provideInstance() {
    return provideUseCase(this.module, this.apiProvider.get());
  }

  public static QrExploreRepository provideUseCase(ScanQRModule scanQRModule, PaymentApi2 api) {
    return Preconditions.checkNotNull(scanQRModule.provideExploreRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
