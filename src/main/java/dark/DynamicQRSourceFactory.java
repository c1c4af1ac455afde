/*
 * Builds the payment request source by passing the dynamic QR module a payment state and a
 * repository. Both are fetched from their providers at each call, and get returns the result
 * untyped.
 */
package dark;

import com.talrirel.paybyqr.dynamicqr.di.DynamicQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DynamicQRSourceFactory implements Factory {

  private Provider<PaymentState> storeProvider;
  private Provider<PaymentRequestRepository> repositoryProvider;
  private DynamicQRModule module;

  public PaymentRequestSource provideInstance() {
    return provideSource(this.module, this.storeProvider.get(), this.repositoryProvider.get());
  }

  public static PaymentRequestSource provideSource(DynamicQRModule dynamicQRModule, PaymentState store, PaymentRequestRepository repository) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(dynamicQRModule.providePaymentRequestSource(store, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
