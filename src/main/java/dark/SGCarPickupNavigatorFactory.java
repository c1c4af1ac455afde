/*
 * Supplies the screen's PaymentDetailsFactory: get() calls provideInstance, which reads four
 * providers and forwards their values with the module to the static provideFromModule, where the
 * module's provideScreenNavigator builds the result and a null result throws.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.sgCar.SGCarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SGCarPickupNavigatorFactory implements Factory {
  private Provider<SGCarPickupFragment> screenProvider;

  private Provider<OrderInformationRepository> screenStateProvider;

  private SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule;

  private Provider<LocalBookingRepository> analyticsTrackerProvider;

  private Provider<Mapper2<BadgeEntity, BaseBadge>> mapperProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public PaymentDetailsFactory provideInstance() {
    // Values go by position: after the screen, the LocalBookingRepository from
    // analyticsTrackerProvider, then the OrderInformationRepository from screenStateProvider, then
    // the mapper.
    return provideFromModule(sgCarPickupModule, screenProvider.get(), analyticsTrackerProvider.get(), screenStateProvider.get(), mapperProvider.get());
  }

  public static PaymentDetailsFactory provideFromModule(
      SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule,
      SGCarPickupFragment screen,
      LocalBookingRepository analyticsTracker,
      OrderInformationRepository screenState,
      Mapper2<BadgeEntity, BaseBadge> mapper) {
    return Preconditions.checkNotNull(sgCarPickupModule.provideScreenNavigator(screen, analyticsTracker, screenState, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
