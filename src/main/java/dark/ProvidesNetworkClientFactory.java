/*
 * Supplies a NetworkClient on demand: each get() pulls a fresh VoucherConfig from the provider and
 * passes it, with the stored NetworkModule, to the static provideNetworkClient, which throws
 * NullPointerException if the module returns null.
 */
package dark;

import com.talrirel.voucher.di.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesNetworkClientFactory implements Factory<NetworkClient> {
  @Override
  public NetworkClient get() {
    return provideNetworkClient(networkModule, networkConfig.get());
  }

  /**
   * Static so that a component can build the client directly without a factory instance, as
   * VoucherActivityComponent does.
   */
  public static NetworkClient provideNetworkClient(final NetworkModule instance,
      final VoucherConfig networkConfig) {
    return Preconditions.checkNotNull(instance.provideNetworkClient(networkConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  private NetworkModule networkModule;

  private Provider<VoucherConfig> networkConfig;

  public ProvidesNetworkClientFactory(NetworkModule networkModule,
      Provider<VoucherConfig> networkConfig) {
    this.networkModule = networkModule;
    this.networkConfig = networkConfig;
  }
}
