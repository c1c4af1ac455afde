/*
 * Interface for loading a single performance report as a Single of PerformanceDataEntity.
 */
package dark;

import io.reactivex.Single;

public interface PerformanceDataSource {
    Single<PerformanceDataEntity> fetchPerformanceData();
}
