package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingFragment;
import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Builds a new presenter on every get(). All fourteen dependencies are resolved during that call.
 */
public final class FoodBadgesPresenterProvider implements Factory<FoodBadgesPresenter> {
  private FoodBookingScreenInjector.FoodBookingModule module;

  private Provider<FoodBookingFragment> fragmentProvider;

  private Provider<BidDataSource> screenProvider;

  private Provider<Mapper> mapperProvider;

  private Provider<FirebaseCrashlytics> analyticsProvider;

  private Provider<Cache> cacheProvider;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<ConfigProvider> configProviderProvider;

  private Provider<IncomeItemsProvider> badgesUseCaseProvider;

  private Provider<InputTypeProvider> bookingGuardProvider;

  private Provider<Clock> clockProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<BidStateMachine> bidSourceProvider;

  private Provider<ServiceTypeProvider> cartMapperProvider;

  @Override
  public FoodBadgesPresenter get() {
    return createPresenter();
  }

  public FoodBadgesPresenter createPresenter() {
    // Every provider's get() runs on each call. Whether instances are shared depends only on how
    // those providers are scoped. Arguments are positional and must match the order of
    // providePresenter's parameters.
    return providePresenter(module, fragmentProvider.get(), screenProvider.get(), mapperProvider.get(), analyticsProvider.get(), cacheProvider.get(), remoteConfigProvider.get(), configProviderProvider.get(), badgesUseCaseProvider.get(), bookingGuardProvider.get(), clockProvider.get(), resourceProviderProvider.get(), featureTogglesProvider.get(), bidSourceProvider.get(), cartMapperProvider.get());
  }

  public static FoodBadgesPresenter providePresenter(
      FoodBookingScreenInjector.FoodBookingModule instance, FoodBookingFragment dependency,
      BidDataSource dependency2, Mapper dependency3, FirebaseCrashlytics dependency4, Cache dependency5,
      FirebaseRemoteConfig dependency6, ConfigProvider dependency7, IncomeItemsProvider dependency8,
      InputTypeProvider dependency9, Clock dependency10, ResourceProvider dependency11,
      FeatureToggles dependency12, BidStateMachine dependency13, ServiceTypeProvider dependency14) {
    // A null from provideFoodBookingPresenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFoodBookingPresenter(dependency, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12, dependency13, dependency14), "Cannot return null from a non-@Nullable @Provides method");
  }
}
