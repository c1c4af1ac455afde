/*
 * Dagger factory for a StaticQRRepository. Each get() fetches a PaymentState and a
 * PaymentDataSource from their providers and hands both to StaticQRModule.provideSession. Nothing
 * is cached here, so every call asks the module again, and any reuse depends on the providers.
 */
package dark;

import com.talrirel.paybyqr.staticqr.di.StaticQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StaticQrSessionFactory implements Factory {
  private final StaticQRModule module;

  private final Provider<PaymentState> storeProvider;

  private final Provider<PaymentDataSource> merchantProvider;

  public StaticQrSessionFactory(StaticQRModule module, Provider<PaymentState> storeProvider,
      Provider<PaymentDataSource> merchantProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.merchantProvider = merchantProvider;
  }

  @Override
  public Object get() {
    return getSession();
  }

  public StaticQRRepository getSession() {
    return provideSession(module, storeProvider.get(), merchantProvider.get());
  }

  public static StaticQrSessionFactory create(StaticQRModule module,
      Provider<PaymentState> storeProvider, Provider<PaymentDataSource> merchantProvider) {
    return new StaticQrSessionFactory(module, storeProvider, merchantProvider);
  }

  public static StaticQRRepository provideSession(StaticQRModule instance, PaymentState store,
      PaymentDataSource merchant) {
    // A null session from the module becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideSession(store, merchant), "Cannot return null from a non-@Nullable @Provides method");
  }
}
