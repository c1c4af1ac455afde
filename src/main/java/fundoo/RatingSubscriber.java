/*
 * Turns the rating call into one callback. onNext passes the server's rating, which may itself be
 * null, and onError logs the throwable and passes null, so the tab keeps its last rating.
 */
package fundoo;

import rx.Subscriber;

/** Hands the refreshed rating, or its failure, to the history tab's callback. */
public class RatingSubscriber extends Subscriber<DriverRating> {

  private final Driver driver;
  private final RatingUpdateCallback callback;

  public RatingSubscriber(Driver driver, RatingUpdateCallback callback) {
    this.driver = driver;
    this.callback = callback;
  }

  @Override public void onNext(DriverRating driverRating) {
    callback.onRatingUpdated(driverRating.rating);
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    Logger.error(e, e.getMessage());
    callback.onRatingUpdated(null);
  }
}
