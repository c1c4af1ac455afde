/*
 * Fills the dependency fields of a BookingsActivity: injectMembers casts its argument and hands it
 * to injectBookingsActivity, which pulls one value from each of eight providers and stores it
 * through a matching static setter. Each setter only assigns one field on the activity, so it can
 * also be called on its own without the providers. Nothing is cached here; every injection asks
 * each provider again, and whether that yields a new or a shared object is up to the provider.
 */
package dark;

import com.obvaria.driver.readybooking.BookingsActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class BookingsActivityInjector
  implements MembersInjector
{
  private Provider<DriverPreferencesService> driverPreferencesServiceProvider;
  private Provider<SoundPlayer> bookingNotificationFactoryProvider;
  private Provider<VirginParticipantQueue> virginParticipantsProvider;
  private Provider<AnalyticsPreferences> analyticsPreferencesServiceProvider;
  private Provider<BookingsPresenter> bookingsPresenterProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<Clock> timeProvider;
  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;
  
  @Override
  public void injectMembers(Object paramObject)
  {
    // Any argument that is not a BookingsActivity fails here with a ClassCastException before any
    // field is set.
    injectBookingsActivity((BookingsActivity)paramObject);
  }
  
  public void injectBookingsActivity(BookingsActivity paramBookingsActivity)
  {
    // Each provider's get() is called once per injection, in this order; the setters are
    // independent assignments, so the order does not change the resulting field values.
    setVirginParticipants(paramBookingsActivity, virginParticipantsProvider.get());
    setDriverPreferencesService(paramBookingsActivity, driverPreferencesServiceProvider.get());
    setEventBus(paramBookingsActivity, eventBusProvider.get());
    setBookingsPresenter(paramBookingsActivity, bookingsPresenterProvider.get());
    setAnalyticsPreferencesService(paramBookingsActivity, analyticsPreferencesServiceProvider.get());
    setTime(paramBookingsActivity, timeProvider.get());
    setFirebaseConfigService(paramBookingsActivity, firebaseConfigServiceProvider.get());
    setBookingNotificationFactory(paramBookingsActivity, bookingNotificationFactoryProvider.get());
  }
  
  public static void setVirginParticipants(BookingsActivity instance, VirginParticipantQueue paramVirginParticipantQueue)
  {
    // These setters write straight into the activity's fields from package dark, so those fields
    // have to be reachable from outside com.obvaria.driver.readybooking.
    instance.virginParticipants = paramVirginParticipantQueue;
  }
  
  public static void setDriverPreferencesService(BookingsActivity instance, DriverPreferencesService paramDriverPreferences2)
  {
    instance.driverPreferencesService = paramDriverPreferences2;
  }
  
  public static void setEventBus(BookingsActivity instance, EventBus paramEventBus2)
  {
    instance.eventBus = paramEventBus2;
  }
  
  public static void setBookingsPresenter(BookingsActivity instance, BookingsPresenter paramBookingPresenter6)
  {
    instance.bookingsPresenter = paramBookingPresenter6;
  }
  
  public static void setAnalyticsPreferencesService(BookingsActivity instance, AnalyticsPreferences paramAnalyticsPreferences)
  {
    instance.analyticsPreferencesService = paramAnalyticsPreferences;
  }
  
  public static void setTime(BookingsActivity instance, Clock paramClock)
  {
    instance.time = paramClock;
  }
  
  public static void setFirebaseConfigService(BookingsActivity instance, FirebaseConfigService paramFirebaseConfigService)
  {
    instance.firebaseConfigService = paramFirebaseConfigService;
  }
  
  public static void setBookingNotificationFactory(BookingsActivity instance, SoundPlayer paramSoundPlayer)
  {
    // The field named for a notification factory receives the SoundPlayer from
    // bookingNotificationFactoryProvider, as the types require.
    instance.bookingNotificationFactory = paramSoundPlayer;
  }
}
