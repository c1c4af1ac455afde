/*
 * Creates the PayByQRPaymentApi by handing a NetworkClient from the provider to ScanQRModule. The
 * static create and provideRepository methods let callers build the factory or the API directly.
 */
package dark;

import com.talrirel.paybyqr.di.ScanQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the PayByQRPaymentApi that ScanQRModule builds on top of the NetworkClient.
 */
public final class ScanQRRepositoryFactory implements Factory {

  private final ScanQRModule module;
  private final Provider<NetworkClient> networkClientProvider;

  /**
   * Both collaborators are final and set only here, and the provider is not called until get().
   */
  public ScanQRRepositoryFactory(ScanQRModule paramScanQRModule, Provider<NetworkClient> paramProvider) {
    this.module = paramScanQRModule;
    this.networkClientProvider = paramProvider;
  }

  public PayByQRPaymentApi provideInstance() {
    // Each call asks the provider for a network client and the module for an API, and stores
    // neither result.
    return provideRepository(this.module, this.networkClientProvider.get());
  }

  public static ScanQRRepositoryFactory create(ScanQRModule paramScanQRModule, Provider<NetworkClient> paramProvider) {
    return new ScanQRRepositoryFactory(paramScanQRModule, paramProvider);
  }

  public static PayByQRPaymentApi provideRepository(ScanQRModule paramScanQRModule, NetworkClient paramNetworkClient) {
    // Throws with this message if the module returns null, so no caller receives a null API from
    // this factory.
    return Preconditions.checkNotNull(paramScanQRModule.providePaymentApi(paramNetworkClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
