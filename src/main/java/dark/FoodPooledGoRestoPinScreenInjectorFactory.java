/*
 * Builds a FoodPooledGoRestoPinScreenInjector from thirteen dependencies held behind
 * javax.inject.Provider instances. The constructor and create() only store the module and the
 * providers. Each provide() call fetches one value from every provider in field order and passes
 * them to the static provideFoodPooledGoRestoPinInjector. That method calls the module's
 * createFoodPooledGoRestoPinScreenInjector and rejects a null result, while get() serves the
 * untyped Factory interface by delegating to provide().
 */
package dark;

import javax.inject.Provider;
import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.pooling.FoodPooledGoRestoPinScreenInjector;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodPooledGoRestoPinScreenInjectorFactory implements Factory {
  private final PickupScreenInjectorModule pickupScreenModule;

  /**
   * ActiveBookingProvider provider, first module argument;
   * FoodPhotoReceiptUploadScreenInjectorFactory and PickupScreenFactory take the same type.
   */
  private final Provider<ActiveBookingProvider> activeBookingUseCaseProvider;

  /**
   * ActiveBookingSource provider; PickupRestoPinFactory and PickupRouteFactory read the same type,
   * so a change to how it is provided affects all three.
   */
  private final Provider<ActiveBookingSource> multiActiveBookingsStoreProvider;

  private final Provider<BookingStateRouter> pickupConfigProvider;

  /**
   * DriverProfile provider, read anew on each provide() call.
   */
  private final Provider<DriverProfile> driverProfileProvider;

  /**
   * BookingErrorMapper provider, fifth argument; PickupScreenFactory also takes this type.
   */
  private final Provider<BookingErrorMapper> pickupDataSourceProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<NetworkFactory> networkClientProvider;

  /**
   * Holds an ErrorHandler provider, passed eighth, between NetworkFactory and BookingMapper.
   */
  private final Provider<ErrorHandler> driverSessionProvider;

  private final Provider<BookingMapper> bookingMapperProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * InputTypeProvider provider, twelfth argument; also read by PickupRestoPinFactory and
   * PickupRouteFactory.
   */
  private final Provider<InputTypeProvider> bookingGuardProvider;

  /**
   * Last in every list of this class; a new dependency must take the same position in the fields,
   * the constructor, create(), provide() and the static method.
   */
  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  /**
   * Stores the providers without calling or checking them, so no dependency is created until
   * provide() runs.
   */
  public FoodPooledGoRestoPinScreenInjectorFactory(
      PickupScreenInjectorModule pickupScreenModule,
      Provider<ActiveBookingProvider> activeBookingUseCaseProvider,
      Provider<ActiveBookingSource> multiActiveBookingsStoreProvider,
      Provider<BookingStateRouter> pickupConfigProvider,
      Provider<DriverProfile> driverProfileProvider,
      Provider<BookingErrorMapper> pickupDataSourceProvider,
      Provider<LocationProvider> locationProvider, Provider<NetworkFactory> networkClientProvider,
      Provider<ErrorHandler> driverSessionProvider, Provider<BookingMapper> bookingMapperProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<InputTypeProvider> bookingGuardProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider) {
    this.pickupScreenModule = pickupScreenModule;
    this.activeBookingUseCaseProvider = activeBookingUseCaseProvider;
    this.multiActiveBookingsStoreProvider = multiActiveBookingsStoreProvider;
    this.pickupConfigProvider = pickupConfigProvider;
    this.driverProfileProvider = driverProfileProvider;
    this.pickupDataSourceProvider = pickupDataSourceProvider;
    this.locationProvider = locationProvider;
    this.networkClientProvider = networkClientProvider;
    this.driverSessionProvider = driverSessionProvider;
    this.bookingMapperProvider = bookingMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.bookingGuardProvider = bookingGuardProvider;
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * The thirteen get() calls run left to right before the module is reached; a provider that
   * throws stops the remaining ones and no injector is built.
   */
  public FoodPooledGoRestoPinScreenInjector provide() {
    return provideFoodPooledGoRestoPinInjector(pickupScreenModule, activeBookingUseCaseProvider.get(), multiActiveBookingsStoreProvider.get(), pickupConfigProvider.get(), driverProfileProvider.get(), pickupDataSourceProvider.get(), locationProvider.get(), networkClientProvider.get(), driverSessionProvider.get(), bookingMapperProvider.get(), errorMapperProvider.get(), remoteConfigProvider.get(), bookingGuardProvider.get(), driverProfileRepositoryProvider.get());
  }

  /**
   * Same wiring as the constructor, exposed as a static factory method.
   */
  public static FoodPooledGoRestoPinScreenInjectorFactory create(
      PickupScreenInjectorModule pickupScreenModule,
      Provider<ActiveBookingProvider> activeBookingUseCaseProvider,
      Provider<ActiveBookingSource> multiActiveBookingsStoreProvider,
      Provider<BookingStateRouter> pickupConfigProvider,
      Provider<DriverProfile> driverProfileProvider,
      Provider<BookingErrorMapper> pickupDataSourceProvider,
      Provider<LocationProvider> locationProvider, Provider<NetworkFactory> networkClientProvider,
      Provider<ErrorHandler> driverSessionProvider, Provider<BookingMapper> bookingMapperProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<InputTypeProvider> bookingGuardProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider) {
    return new FoodPooledGoRestoPinScreenInjectorFactory(pickupScreenModule, activeBookingUseCaseProvider, multiActiveBookingsStoreProvider, pickupConfigProvider, driverProfileProvider, pickupDataSourceProvider, locationProvider, networkClientProvider, driverSessionProvider, bookingMapperProvider, errorMapperProvider, remoteConfigProvider, bookingGuardProvider, driverProfileRepositoryProvider);
  }

  /**
   * Static so a caller holding ready values can skip the providers; it forwards them positionally
   * to the module.
   */
  public static FoodPooledGoRestoPinScreenInjector provideFoodPooledGoRestoPinInjector(
      PickupScreenInjectorModule instance, ActiveBookingProvider activeBookingUseCase,
      ActiveBookingSource multiActiveBookingsStore, BookingStateRouter pickupConfig,
      DriverProfile driverProfile, BookingErrorMapper pickupDataSource,
      LocationProvider locationProvider, NetworkFactory networkClient,
      ErrorHandler driverSession, BookingMapper bookingMapper, ErrorMapper errorMapper,
      FirebaseRemoteConfig remoteConfig, InputTypeProvider bookingGuard,
      DriverProfileRepository driverProfileRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createFoodPooledGoRestoPinScreenInjector(activeBookingUseCase, multiActiveBookingsStore, pickupConfig, driverProfile, pickupDataSource, locationProvider, networkClient, driverSession, bookingMapper, errorMapper, remoteConfig, bookingGuard, driverProfileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
