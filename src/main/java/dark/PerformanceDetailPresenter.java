package dark;

import io.reactivex.Single;

/**
 * Exposes the driver's overall performance as an RxJava Single, plus an emptiness check.
 */
public interface PerformanceDetailPresenter {

   boolean isEmpty();

   Single<DriverOverallPerformance> getDetails();
}
