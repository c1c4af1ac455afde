/*
 * Turns an unavailable score into progress bar sections: one empty section per relative scale
 * bound, plus chart labels. A default score yields neither sections nor labels. The type of the
 * first bound picks the label style. Scaled bounds give one centre-aligned label per bound, from
 * its relative scale value. Unscaled bounds give boundary-aligned labels from each start plus the
 * last end. The bar thickness and colour come from resources on each call.
 */
package dark

import dark.SectionLabels.SectionBoundaryAligned
import dark.SectionLabels.SectionCenterAligned
import dark.UnAvailableScore.UnAvailableCountScore
import dark.UnAvailableScore.UnAvailablePercentageScore
import dark.UnAvailableScore.UnAvailableRatingScore
import dark.UnAvailableScore.UnAvailableScoreDefault

class UnavailableScoreSectionsMapper(
    private val resources: AppResourceProvider
) : BookingSummaryMap<UnAvailableScore, ProgressBarSectionsItemModel> {


    override fun map(input: UnAvailableScore): ProgressBarSectionsItemModel{
        return mapSummary(input)
    }

    fun mapSummary(
        input: UnAvailableScore
    ) : ProgressBarSectionsItemModel {
        return when (input) {
            is UnAvailableScoreDefault -> ProgressBarSectionsItemModel(null, null)
            is UnAvailableRatingScore -> ProgressBarSectionsItemModel(
                input.relativeScaleBounds.toEmptyEntries(),
                input.relativeScaleBounds.toChartData()
            )
            is UnAvailablePercentageScore -> ProgressBarSectionsItemModel(
                input.relativeScaleBounds.toEmptyEntries(),
                input.relativeScaleBounds.toChartData()
            )
            is UnAvailableCountScore -> ProgressBarSectionsItemModel(
                input.relativeScaleBounds.toEmptyEntries(),
                input.relativeScaleBounds.toChartData()
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun List<Bound<*>>?.toChartData() : SectionLabels? {
        // A null or empty list gives no labels, while toEmptyEntries still returns an empty list
        // for an empty input.
        if (isNullOrEmpty()) return null
        val barThickness = resources.getDimension(2131166239)
        val barColor = resources.getColor(2131099956)
        // Only the first bound is checked, so every bound must be of the same kind; the later
        // casts assume it.
        return when (first()) {
            is ScaledBound<*> -> toRelativeChart(barThickness, barColor)
            is UnscaledBound<*> -> toAbsoluteChart(barThickness, barColor)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun List<Bound<*>>.toAbsoluteChart(
        barThickness: Float,
        barColor: Int
    ): SectionBoundaryAligned {
        // One label per bound start, closed by the end of the last bound
        val labels = map { (it as UnscaledBound<*>).start.toString() }.toMutableList().apply {
            // N bounds give N+1 labels, e.g. bounds 0–10 and 10–20 give "0", "10", "20".
            add(this@toAbsoluteChart.last().end.toString())
        }

        return SectionBoundaryAligned(barThickness, barColor, labels)
    }

    private fun List<Bound<*>>.toRelativeChart(
        barThickness: Float,
        barColor: Int
    ): SectionCenterAligned {
        // One label per bound, centred in its section, so the label count matches the section
        // count.
        val labels = map { (it as ScaledBound<*>).relativeScale.value }
        return SectionCenterAligned(barThickness, barColor, labels)
    }

    private fun List<Bound<*>>?.toEmptyEntries(): List<Section>? {
        // Every section gets the same empty background, one per bound.
        return this?.map { Section(Background.Empty.INSTANCE) }
    }


}
