/*
 * Produces the QrExploreRepository by passing an API from its provider to ScanQRModule, with a
 * null check on the module's result.
 */
package dark;

import com.talrirel.paybyqr.di.ScanQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Turns a PayByQRPaymentApi into the QrExploreRepository through ScanQRModule. No instance is kept here.
 */
public final class ScanQRUseCaseFactory implements Factory {

  private Provider<PayByQRPaymentApi> apiProvider;
  private ScanQRModule module;

  public QrExploreRepository provideInstance() {
    // The provider is resolved on every call, and the returned repository is whatever the module
    // builds from that API.
    return provideUseCase(this.module, this.apiProvider.get());
  }

  public static QrExploreRepository provideUseCase(ScanQRModule scanQRModule, PayByQRPaymentApi api) {
    // A null from the module throws here with this message instead of being injected.
    return Preconditions.checkNotNull(scanQRModule.provideExploreRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
