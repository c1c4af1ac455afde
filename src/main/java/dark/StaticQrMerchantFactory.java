/*
 * Dagger factory that builds the PaymentDataSource for static QR payments: get and getMerchant
 * take a PayByQRPaymentApi from the provider on each call and pass it to the module's
 * provideMerchant.
 */
package dark;

import com.talrirel.paybyqr.staticqr.di.StaticQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StaticQrMerchantFactory implements Factory {
  private final StaticQRModule module;

  private final Provider<PayByQRPaymentApi> provider;

  public StaticQrMerchantFactory(StaticQRModule module, Provider<PayByQRPaymentApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return getMerchant();
  }

  public PaymentDataSource getMerchant() {
    return provideMerchant(module, provider.get());
  }

  public static StaticQrMerchantFactory create(StaticQRModule module,
      Provider<PayByQRPaymentApi> provider) {
    return new StaticQrMerchantFactory(module, provider);
  }

  public static PaymentDataSource provideMerchant(StaticQRModule instance, PayByQRPaymentApi api) {
    // A null result from the module raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideMerchant(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
