/*
 * Performance data operations: three fetches keyed by driver id, each returned as an RxJava
 * Single, and a cache clear.
 */
package dark;

import io.reactivex.Single;

public interface PerformanceService {
    Single<Performance> fetchPerformanceData(String driverId);

    Single<PerformanceResponseV2> fetchPerformanceV2(String driverId);

    Single<PerformanceResponseV2> fetchKilatPerformanceV2(String driverId);

    void clearCache();
}
