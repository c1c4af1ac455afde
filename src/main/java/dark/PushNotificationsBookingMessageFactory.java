/*
 * Creates a BookingMessageHandler through PushNotificationsModule.provideBookingMessageHandler,
 * using a JobMessageFactory, a FirebaseConfigService, a DriverStatusService, an Android Context
 * and FeatureToggles. The constructor and the static create only store the five providers in final
 * fields. newInstance, reached through get, resolves all of them on every call, and the static
 * provideBookingMessageHandler null-checks what the module returns.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.PushNotificationsModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PushNotificationsBookingMessageFactory implements Factory {
  private final PushNotificationsModule pushNotificationsModule;

  /**
   * Declared first among the providers but resolved fourth, after the driver status service.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  private final Provider<DriverStatusService> driverStatusManagerProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  private final Provider<JobMessageFactory> notificationFactoryProvider;

  /**
   * The parameter order is notification factory, config service, status service, context, then
   * toggles. newInstance resolves them in this order and the module receives them in it too, while
   * the field declarations list context first.
   */
  public PushNotificationsBookingMessageFactory(PushNotificationsModule pushNotificationsModule,
      Provider<JobMessageFactory> notificationFactoryProvider, Provider<FirebaseConfigService> firebaseConfigServiceProvider,
      Provider<DriverStatusService> driverStatusManagerProvider, Provider<Context> contextProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    this.pushNotificationsModule = pushNotificationsModule;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.firebaseConfigServiceProvider = firebaseConfigServiceProvider;
    this.driverStatusManagerProvider = driverStatusManagerProvider;
    this.contextProvider = contextProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Every get call resolves all five providers again and asks the module for a handler.
   */
  public BookingMessageHandler newInstance() {
    return provideBookingMessageHandler(pushNotificationsModule, notificationFactoryProvider.get(), firebaseConfigServiceProvider.get(), driverStatusManagerProvider.get(), contextProvider.get(), featureTogglesProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order exactly and adds nothing beyond calling it.
   */
  public static PushNotificationsBookingMessageFactory create(PushNotificationsModule pushNotificationsModule,
      Provider<JobMessageFactory> notificationFactoryProvider, Provider<FirebaseConfigService> firebaseConfigServiceProvider,
      Provider<DriverStatusService> driverStatusManagerProvider, Provider<Context> contextProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    return new PushNotificationsBookingMessageFactory(pushNotificationsModule, notificationFactoryProvider, firebaseConfigServiceProvider, driverStatusManagerProvider, contextProvider, featureTogglesProvider);
  }

  public static BookingMessageHandler provideBookingMessageHandler(PushNotificationsModule instance,
      JobMessageFactory factory, FirebaseConfigService firebaseConfigService, DriverStatusService driverStatusManager,
      Context context, FeatureToggles featureToggles) {
    // A null handler from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingMessageHandler(factory, firebaseConfigService, driverStatusManager, context, featureToggles), "Cannot return null from a non-@Nullable @Provides method");
  }
}
