/*
 * Retry policy for the FCM token update call; it delegates to RetryPolicy's shared defaults and
 * differs from them only in the scheduler it passes.
 */
package dark;

import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

public final class FcmTokenRetryTransformer implements RetryPolicy<UpdateFcmTokenResponse> {

  private final Scheduler scheduler;

  public FcmTokenRetryTransformer(Scheduler scheduler) {
    this.scheduler = scheduler;
  }

  /**
   * Uses the io scheduler; this is the form that FcmRepository's one-argument updateFcmToken
   * builds.
   */
  public FcmTokenRetryTransformer() {
    this(Schedulers.io());
  }

  @Override
  public SingleTransformer<UpdateFcmTokenResponse, UpdateFcmTokenResponse> toOperator() {
    return RetryPolicy.RetryDefaults.toOperator(RetryPolicy.DEFAULT, 0L, scheduler, 1, null);
  }
}
