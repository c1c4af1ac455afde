/*
 * Supplies the screen's PaymentDetailsWidget as a Dagger factory: get() calls provideInstance,
 * which reads the screen, the LocalBookingRepository and the PaymentDetailsFactory from their
 * providers and hands them, with the module, to the static provideFromModule. That method asks the
 * module's provideScreenFeature for the widget and throws if it returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.sgCar.SGCarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SGCarPickupFeatureFactory implements Factory {
  private Provider<PaymentDetailsFactory> screenNavigatorProvider;

  private Provider<SGCarPickupFragment> screenProvider;

  private SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule;

  private Provider<LocalBookingRepository> analyticsTrackerProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public PaymentDetailsWidget provideInstance() {
    return provideFromModule(sgCarPickupModule, screenProvider.get(), analyticsTrackerProvider.get(), screenNavigatorProvider.get());
  }

  public static PaymentDetailsWidget provideFromModule(
      SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule,
      SGCarPickupFragment screen,
      LocalBookingRepository analyticsTracker,
      PaymentDetailsFactory screenNavigator) {
    return Preconditions.checkNotNull(sgCarPickupModule.provideScreenFeature(screen, analyticsTracker, screenNavigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
