/*
 * Wraps DriverEventsFetcher in a Single that emits exactly one DriverEvents value.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import javax.inject.Inject;

public final class DriverEventObservable {
  private final DriverEventsFetcher repository;

  @Inject
  public DriverEventObservable(DriverEventsFetcher repository) {
    this.repository = repository;
  }

  /**
   * Maps each fetched model with DriverEventMapper. A failed fetch gives NO_EVENT.
   */
  public final Single<DriverEvents> getDriverEvent() {
    // onErrorReturnItem comes after map, so an exception thrown inside the mapper also becomes
    // NO_EVENT.
    Single<DriverEvents> single = this.repository.getDriverEvents()
        .map((Function)DriverEventMapper.INSTANCE).onErrorReturnItem(DriverEvents.NO_EVENT);
    return single;
  }
}
