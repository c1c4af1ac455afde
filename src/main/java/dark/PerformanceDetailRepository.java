/*
 * Produces the driver's overall performance by fetching raw data from a PerformanceDataSource,
 * converting it with a Mapper2 and passing the result through two PerformanceDetailTransformer
 * stages, summary first and detail second. The feature toggle is read only through isEmpty and has
 * no effect on getDetails.
 */
package dark;

import io.reactivex.Single;

public final class PerformanceDetailRepository implements PerformanceDetailPresenter {
    private final PerformanceDataSource driverRepo;
    private final Mapper2<PerformanceDataEntity, DriverOverallPerformance> mapper;
    private final PerformanceDetailTransformer summaryFilter;
    private final PerformanceDetailTransformer detailFilter;
    private final FeatureToggles featureFlags;

    public PerformanceDetailRepository(PerformanceDataSource driverRepo,
                                 Mapper2<PerformanceDataEntity, DriverOverallPerformance> mapper,
                                 PerformanceDetailTransformer summaryFilter,
                                 PerformanceDetailTransformer detailFilter,
                                 FeatureToggles featureFlags) {
        this.driverRepo = driverRepo;
        this.mapper = mapper;
        this.summaryFilter = summaryFilter;
        this.detailFilter = detailFilter;
        this.featureFlags = featureFlags;
    }

    /**
     * Maps the fetched performance data, then runs it through the summary and detail filters.
     */
    @Override
    public Single<DriverOverallPerformance> getDetails() {
        Single<PerformanceDataEntity> dataSingle = driverRepo.fetchPerformanceData();
        // Each map stage runs only after the previous one emits, so the detail filter always sees
        // the summary filter's output; an error from the fetch or from any stage ends the Single
        // with that error and skips the later stages.
        return dataSingle.map(new FunctionAdapter(new MapperFunctionReference(mapper)))
                .map(new FunctionAdapter(new PerformanceSummaryFilter(summaryFilter)))
                .map(new FunctionAdapter(new PerformanceDetailFilter(detailFilter)));
    }

    @Override
    public boolean isEmpty() {
        // Returns the toggle's state unchanged, so the result is true exactly when
        // is_driver_performance_enabled is on.
        return this.featureFlags.isEnabled("is_driver_performance_enabled");
    }
}
