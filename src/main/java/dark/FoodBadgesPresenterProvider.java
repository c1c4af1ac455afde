/*
 * Resolves a food booking module and fourteen dependency providers, then asks the module to build
 * a `FoodBadgesPresenter`. `get` goes through `createPresenter`, which resolves every provider at
 * call time, in field order, and passes the values by position to the static `providePresenter`.
 * That static method is also called directly by `FoodBookingScreenComponent` with already resolved
 * values. If the module returns null, the null check throws, so a presenter that is returned is
 * never null.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingFragment;
import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodBadgesPresenterProvider implements Factory<FoodBadgesPresenter> {
  private FoodBookingScreenInjector.FoodBookingModule module;

  private Provider<FoodBookingFragment> fragmentProvider;

  private Provider<BidDataSource> screenProvider;

  private Provider<BidManager> mapperProvider;

  private Provider<DriverAnalyticsTracker> analyticsProvider;

  private Provider<Cleanable> cacheProvider;

  private Provider<ConversationViewModel> remoteConfigProvider;

  private Provider<ChatComponent> configProviderProvider;

  private Provider<IncomeItemsProvider> badgesUseCaseProvider;

  private Provider<InputTypeProvider> bookingGuardProvider;

  private Provider<Timestamped> clockProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<BidStateMachine> bidSourceProvider;

  private Provider<ServiceTypeProvider> cartMapperProvider;

  @Override
  public FoodBadgesPresenter get() {
    return createPresenter();
  }

  public FoodBadgesPresenter createPresenter() {
    // Each `get` resolves all fourteen providers again, so each presenter is built from whatever
    // the providers hand out at that moment.
    return providePresenter(module, fragmentProvider.get(), screenProvider.get(), mapperProvider.get(), analyticsProvider.get(), cacheProvider.get(), remoteConfigProvider.get(), configProviderProvider.get(), badgesUseCaseProvider.get(), bookingGuardProvider.get(), clockProvider.get(), resourceProviderProvider.get(), featureTogglesProvider.get(), bidSourceProvider.get(), cartMapperProvider.get());
  }

  /**
   * Arguments are positional. Each parameter type is distinct, so passing a value in the wrong
   * slot fails to compile rather than silently mixing up dependencies. The fragment is the first
   * dependency.
   */
  public static FoodBadgesPresenter providePresenter(
      FoodBookingScreenInjector.FoodBookingModule instance, FoodBookingFragment dependency,
      BidDataSource dependency2, BidManager dependency3, DriverAnalyticsTracker dependency4, Cleanable dependency5,
      ConversationViewModel dependency6, ChatComponent dependency7, IncomeItemsProvider dependency8,
      InputTypeProvider dependency9, Timestamped dependency10, AppResourceProvider dependency11,
      FeatureToggles dependency12, BidStateMachine dependency13, ServiceTypeProvider dependency14) {
    // A null presenter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFoodBookingPresenter(dependency, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12, dependency13, dependency14), "Cannot return null from a non-@Nullable @Provides method");
  }
}
