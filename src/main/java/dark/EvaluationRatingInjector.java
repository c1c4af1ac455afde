/*
 * Dagger members injector that sets the activity's driver field to a BookingRepository4 taken from
 * its provider.
 */
package dark;

import com.obvaria.driver.history.EvaluationRatingActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EvaluationRatingInjector implements MembersInjector<EvaluationRatingActivity> {
  private Provider<BookingRepository4> driverProvider;

  @Override
  public void injectMembers(EvaluationRatingActivity instance) {
    injectEvaluationRating(instance);
  }

  public void injectEvaluationRating(EvaluationRatingActivity instance) {
    // Asks the provider on each injection; whether that yields a new or shared repository is up to
    // the provider.
    injectDriver(instance, driverProvider.get());
  }

  public static void injectDriver(EvaluationRatingActivity instance, BookingRepository4 driver) {
    instance.driver = driver;
  }
}
