/*
 * Maps a PerformanceDataEntity to a DriverOverallPerformance, copying the start and end dates and
 * turning the performance data into the root metric through the injected metric mapper.
 */
package dark;

public final class PerformanceSummaryMapper implements BookingSummaryMap {
    private final Mapper2<MetricEntity, PerformanceMetric> metricMapper;

    public PerformanceSummaryMapper(Mapper2<MetricEntity, PerformanceMetric> metricMapper) {
        super();
        this.metricMapper = metricMapper;
    }

    @Override
    public Object map(Object from) {
        return toDomain((PerformanceDataEntity) from);
    }

    public DriverOverallPerformance toDomain(PerformanceDataEntity from) {
        return new DriverOverallPerformance(from.getStartDate(), from.getEndDate(), metricMapper.map(from.getPerformanceData()));
    }
}
