/*
 * Builds the payment request repository on demand by pulling an API from the provider and handing
 * it to DynamicQRModule.
 */
package dark;

import com.talrirel.paybyqr.dynamicqr.di.DynamicQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the PaymentRequestRepository that DynamicQRModule builds over PayByQRPaymentApi. Every get()
 * goes back to the module.
 */
public final class DynamicQRRepositoryFactory implements Factory {

  private Provider<PayByQRPaymentApi> apiProvider;
  private DynamicQRModule module;

  public PaymentRequestRepository provideInstance() {
    // The API provider is queried again on each call, so whether one API instance is shared
    // depends on that provider, not on this factory.
    return provideRepository(this.module, this.apiProvider.get());
  }

  public static PaymentRequestRepository provideRepository(DynamicQRModule dynamicQRModule, PayByQRPaymentApi api) {
    // A null from the module throws here with this message rather than reaching whatever gets
    // injected.
    return Preconditions.checkNotNull(dynamicQRModule.providePaymentRequestRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
