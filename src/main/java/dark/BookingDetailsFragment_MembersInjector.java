/*
 * Fills the injectable fields of a BookingDetailsFragment from nine providers passed to the
 * constructor, following Dagger's MembersInjector contract. injectMembers casts its argument and
 * passes it to injectFragment. injectFragment first sets the resource provider through
 * BaseFragmentInjector, then assigns the other eight values through static setters that write the
 * fragment's fields directly. Each injection calls get() once on every provider.
 */
package dark;

import com.obvaria.driver.readybooking.BookingDetailsFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookingDetailsFragment_MembersInjector implements MembersInjector {
  /**
   * Its value goes through BaseFragmentInjector instead of a setter in this class.
   */
  private Provider<AppResourceProvider> injectorProvider;

  private Provider<DeviceInfo3> androidUtilsProvider;

  private Provider<AnalyticsPreferences> analyticsPreferencesServiceProvider;

  private Provider<EnvironmentConfig> goDriverEnvironmentProvider;

  private Provider<Clock> timeProvider;

  private Provider<AnalyticsEvents> heartbeatProvider;

  private Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;

  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  /**
   * Supplies the BidCardRenderer that is stored in the fragment's bidExperiment field.
   */
  private Provider<BidCardRenderer> bidExperimentProvider;

  /**
   * The constructor only stores the providers; no value is fetched until injectFragment runs, and
   * each injection asks every provider again.
   */
  public BookingDetailsFragment_MembersInjector(Provider<AppResourceProvider> injectorProvider,
      Provider<DeviceInfo3> androidUtilsProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesServiceProvider,
      Provider<EnvironmentConfig> goDriverEnvironmentProvider, Provider<Clock> timeProvider,
      Provider<AnalyticsEvents> heartbeatProvider,
      Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider,
      Provider<FirebaseConfigService> firebaseConfigServiceProvider,
      Provider<BidCardRenderer> bidExperimentProvider) {
    this.injectorProvider = injectorProvider;
    this.androidUtilsProvider = androidUtilsProvider;
    this.analyticsPreferencesServiceProvider = analyticsPreferencesServiceProvider;
    this.goDriverEnvironmentProvider = goDriverEnvironmentProvider;
    this.timeProvider = timeProvider;
    this.heartbeatProvider = heartbeatProvider;
    this.bookingDetailsPresenterProvider = bookingDetailsPresenterProvider;
    this.firebaseConfigServiceProvider = firebaseConfigServiceProvider;
    this.bidExperimentProvider = bidExperimentProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // MembersInjector is used raw, so the argument is Object; anything other than a
    // BookingDetailsFragment makes the cast throw ClassCastException.
    injectFragment((BookingDetailsFragment) instance);
  }

  public void injectFragment(BookingDetailsFragment instance) {
    // The base-class field is set first, then the fragment's own fields in a fixed order.
    BaseFragmentInjector.injectResourceProvider(instance, injectorProvider.get());
    setAndroidUtils(instance, androidUtilsProvider.get());
    setAnalyticsPreferencesService(instance, analyticsPreferencesServiceProvider.get());
    setGoDriverEnvironment(instance, goDriverEnvironmentProvider.get());
    setTime(instance, timeProvider.get());
    setHeartbeat(instance, heartbeatProvider.get());
    setBookingDetailsPresenter(instance, bookingDetailsPresenterProvider.get());
    setFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
    setBidExperiment(instance, bidExperimentProvider.get());
  }

  /**
   * Like every setter here, this is a plain field assignment with no null check.
   */
  public static void setAndroidUtils(BookingDetailsFragment instance, DeviceInfo3 androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void setAnalyticsPreferencesService(BookingDetailsFragment instance,
      AnalyticsPreferences analyticsPreferencesService) {
    instance.analyticsPreferencesService = analyticsPreferencesService;
  }

  public static void setGoDriverEnvironment(BookingDetailsFragment instance,
      EnvironmentConfig goDriverEnvironment) {
    instance.goDriverEnvironment = goDriverEnvironment;
  }

  /**
   * The Clock from timeProvider ends up in the fragment's field named time.
   */
  public static void setTime(BookingDetailsFragment instance, Clock time) {
    instance.time = time;
  }

  public static void setHeartbeat(BookingDetailsFragment instance, AnalyticsEvents heartbeat) {
    instance.heartbeat = heartbeat;
  }

  public static void setBookingDetailsPresenter(BookingDetailsFragment instance,
      BookingDetailsPresenter bookingDetailsPresenter) {
    instance.bookingDetailsPresenter = bookingDetailsPresenter;
  }

  public static void setFirebaseConfigService(BookingDetailsFragment instance,
      FirebaseConfigService firebaseConfigService) {
    instance.firebaseConfigService = firebaseConfigService;
  }

  public static void setBidExperiment(BookingDetailsFragment instance, BidCardRenderer bidExperiment) {
    instance.bidExperiment = bidExperiment;
  }
}
