/*
 * Keeps the driver's status in DriverStatusSource and reports it to the server through
 * PingRepository, together with the last location fix from LocationCache. The status is saved
 * before the network step, so the local status changes even when the sync fails.
 */
package dark;

import android.annotation.SuppressLint;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class DriverStatusSynchronizer implements DriverStatusController {
  private final DriverStatusSource source;

  private final PingRepository pingRepository;

  private final LocationCache locationCache;

  public DriverStatusSynchronizer(DriverStatusSource source, PingRepository pingRepository, LocationCache locationCache) {
    this.source = source;
    this.pingRepository = pingRepository;
    this.locationCache = locationCache;
  }

  @Override
  public DriverStatus getStatus() {
    return this.source.getDriverStatus();
  }

  @Override
  public void saveStatus(DriverStatus status) {
    this.source.saveDriverStatus(status);
  }

  @Override
  @SuppressLint({"CheckResult"})
  public void updateStatus(DriverStatus status) {
    // Fire-and-forget: the result of syncToServer is subscribed with shared handlers and the
    // subscription is dropped, which is why the CheckResult lint is suppressed.
    this.syncToServer(status).subscribe(NoOpAction.INSTANCE, StackTraceConsumer.INSTANCE);
  }

  @Override
  public Completable syncToServer(DriverStatus status) {
    this.saveStatus(status);
    LastLocationFix location = this.locationCache.getCurrentLocation();
    Completable completable;
    // Going UNAVAILABLE still pings without a fix, by sending LocationCache's empty location
    // instead. Any other status with no fix ends in the error below, as does a null result from
    // pingWithStatus.
    if (status == DriverStatus.UNAVAILABLE && location == null) {
      location = this.locationCache.emptyLocation();
    }

    if (location != null) {
      completable = this.pingRepository.pingWithStatus(status, location);
      if (completable != null) {
         return completable;
      }
    }

    completable = Completable.error((new Throwable("Unable to sync driver status. Location is unavailable.")));
    Intrinsics.checkNotNullExpressionValue(completable, "Completable.error(Throwa…cation is unavailable.\"))");
    return completable;
  }

  @Override
  public boolean isOnTheWay() {
    DriverStatus status = this.getStatus();
    return status == DriverStatus.OTW_PICKUP || status == DriverStatus.OTW_DROP_OFF;
  }
}
