/*
 * Builds a ReferralRepository from a NetworkFactory, a ReferralCodeStore, a Context and a
 * VehicleTypeHelper via UlyssesAppModule.provideReferral. The VehicleTypeHelper is the class in
 * this package that reads vehicle type and country from the cached driver profile. Each get()
 * resolves the four Providers afresh, and the static provideClient does the same with ready
 * objects; a null module result throws on both paths.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UlyssesClientProvider implements Factory {
  private final UlyssesAppModule module;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<ReferralCodeStore> referralCodeStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  public UlyssesClientProvider(UlyssesAppModule module,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<ReferralCodeStore> referralCodeStoreProvider, Provider<Context> contextProvider,
      Provider<VehicleTypeHelper> vehicleTypeHelperProvider) {
    this.module = module;
    this.networkFactoryProvider = networkFactoryProvider;
    this.referralCodeStoreProvider = referralCodeStoreProvider;
    this.contextProvider = contextProvider;
    this.vehicleTypeHelperProvider = vehicleTypeHelperProvider;
  }

  @Override
  public Object get() {
    return getReferralRepository();
  }

  /**
   * Providers are called left to right. A VehicleTypeHelper obtained here reads the profile on
   * each of its own method calls, not at this point.
   */
  public ReferralRepository getReferralRepository() {
    return Preconditions.checkNotNull(
        module.provideReferral(networkFactoryProvider.get(), referralCodeStoreProvider.get(), contextProvider.get(), vehicleTypeHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UlyssesClientProvider create(UlyssesAppModule module,
      Provider<NetworkFactory> networkFactoryProvider, Provider<ReferralCodeStore> referralCodeStoreProvider, Provider<Context> contextProvider, Provider<VehicleTypeHelper> vehicleTypeHelperProvider) {
    return new UlyssesClientProvider(module, networkFactoryProvider, referralCodeStoreProvider, contextProvider, vehicleTypeHelperProvider);
  }

  /**
   * Names are shifted against types: referralCodeStoreProvider is the NetworkFactory,
   * contextProvider the ReferralCodeStore, vehicleTypeHelperProvider the Context and
   * networkFactoryProvider the VehicleTypeHelper. The order matches getReferralRepository.
   */
  public static ReferralRepository provideClient(UlyssesAppModule module,
                                                 NetworkFactory referralCodeStoreProvider, ReferralCodeStore contextProvider, Context vehicleTypeHelperProvider, VehicleTypeHelper networkFactoryProvider) {
    return Preconditions.checkNotNull(
        module.provideReferral(referralCodeStoreProvider, contextProvider, vehicleTypeHelperProvider, networkFactoryProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
