/*
 * Creates the network client from the network module and an SDK config provider. create is a
 * static shortcut for the constructor, and provideNetwork is the static step that callers can use
 * without a factory instance.
 */
package dark;

import com.talrirel.paybyqr.di.NetworkModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PaymentNetworkFactory implements Factory {

  private final NetworkModule module;
  private final Provider<PayByQRSdk.ConfigProvider> provider;

  public PaymentNetworkFactory(NetworkModule paramNetworkModule, Provider<PayByQRSdk.ConfigProvider> paramProvider) {
    this.module = paramNetworkModule;
    this.provider = paramProvider;
  }

  public NetworkClient provideInstance() {
    // The config provider is read at each provideInstance call, not when the factory is created.
    return provideNetwork(this.module, this.provider.get());
  }

  public static PaymentNetworkFactory create(NetworkModule paramNetworkModule, Provider<PayByQRSdk.ConfigProvider> paramProvider) {
    return new PaymentNetworkFactory(paramNetworkModule, paramProvider);
  }

  public static NetworkClient provideNetwork(NetworkModule paramNetworkModule, PayByQRSdk.ConfigProvider paramConfigProvider) {
    // A null client from the module causes checkNotNull to throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(paramNetworkModule.provideNetworkClient(paramConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
