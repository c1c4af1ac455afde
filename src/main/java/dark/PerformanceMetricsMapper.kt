/*
 * Flattens a driver's overall performance into the rows of a performance list. The list holds one
 * overall summary row, then the rows of every child metric with spacers between aggregate groups,
 * then a trailing load-more row. Child metrics go to metricMapper or aggregateMapper. The summary
 * row combines the date range, the score, the metric value, the progress bar sections from
 * summaryMapper and a score color.
 */
package dark

class PerformanceMetricsMapper(
        private val metricMapper: BookingSummaryMap<AggregateMetric, List<Countable>>,
        private val aggregateMapper: BookingSummaryMap<BasePerformanceMetric, Countable>,
        private val scoreMapper: BookingSummaryMap<Score, Int>,
        private val summaryMapper: BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel>,
        private val driverConfig: VehicleTypeHelper,
        private val resourceProvider: AppResourceProvider
) : BookingSummaryMap<DriverOverallPerformance, List<Countable>> {

    override fun map(input: DriverOverallPerformance): List<Countable> {
        // The overall metric must be a scored aggregate with an available score; any other type
        // fails the cast.
        val performance = (input.overallPerformance as AggregateMetric.ScoredAggregateMetric).score as AvailableScore
        val overallPerformance = buildOverallItem(input, performance)
        val mappedItems = (input.overallPerformance as AggregateMetric.ScoredAggregateMetric)
                .children
                .map {
                    // Aggregate children expand to several rows and single metrics to one; unknown
                    // summaries are expected to be filtered out before this mapper runs.
                    when (it) {
                        is AggregateMetric -> metricMapper.map(it)
                        is BasePerformanceMetric -> listOf(aggregateMapper.map(it))
                        is UnknownPerformanceSummary -> error("Unknown metrics should be handled in usecase")
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                .flatten()
                .withIndex()
                .fold(ArrayList<Countable>()) { acc, (index, item) ->
                    if (index != 0 && item is AggregatePerformanceItemModel) acc.add(SpacerItemModel.INSTANCE)
                    // A spacer goes before each aggregate row except the first: rows A, b, C,
                    // where A and C are aggregates, become A, b, spacer, C.
                    acc.add(item)
                    acc
                }
        // The overall row always comes first and the load-more row last, even when there are no
        // children.
        return mutableListOf<Countable>(overallPerformance)
                .apply { addAll(mappedItems) }
                .apply { add(LoadMoreItemModel.INSTANCE) }
    }

    private fun buildOverallItem(input: DriverOverallPerformance, performance: AvailableScore) = OverallPerformanceItemModel(
                resourceProvider.getString(R.string.stats_performance_timing, formatDate(input.startDate), formatDate(input.endDate)),
                performance.relativeScale.value,
                scoreMapper.map(performance.relativeScale),
                getMetricValue(performance),
                summaryMapper.map(performance),
                getMetricColor(performance.relativeScale)
        )

    /**
     * Maps each score band to a color resource id, which the model carries unresolved.
     */
    private fun getMetricColor(score: Score) = when (score) {
        is PoorValue -> R.color.score_red
        is FairPerformanceScore -> R.color.score_orange
        is AverageScore -> R.color.score_yellow
        is GoodScore -> R.color.score_light_green
        is ExcellentScore -> R.color.score_green
        is UnrecognizedPerformanceScore -> R.color.score_other
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * A relative score has no numeric value, so it shows as 0.
     */
    private fun getMetricValue(score: AvailableScore): Float {
        return when (score) {
            is AvailableScore.AvailablePercentageScore -> score.current
            is AvailableScore.AvailableCountScore -> score.count.toFloat()
            is AvailableScore.AvailableRatingScore -> score.rating
            is AvailableScore.AvailableRelativeScore -> 0f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun formatDate(unFormatedDate: String): String {
        // Parses a timestamp with a numeric zone offset and renders it as day and short month,
        // both in the driver's configured time zone.
        val parseOptions = DateParseOptions("yyyy-MM-dd'T'HH:mm:ssZ", driverConfig.timeZone)
        val formatOptions = DateFormatOptions("dd MMM", driverConfig.timeZone)
        return DateFormatHelper.format(unFormatedDate, parseOptions, formatOptions)
    }
}
