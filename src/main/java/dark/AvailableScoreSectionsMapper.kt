/*
 * Turns an available score into a sectioned progress bar model. Each bound becomes a section whose
 * fill depends on where the current value falls, and the same bounds also produce the labels under
 * the bar. map picks the current value for each score kind, and buildBars walks the bounds through
 * buildBar, buildSection and getFillRatio. buildScoreBars picks centered labels for scaled bounds
 * or edge labels for unscaled ones. Section colors come from scoreMapper and are resolved through
 * resourceProvider.
 */
package dark

class AvailableScoreSectionsMapper(private val scoreMapper: BookingSummaryMap<Score, Int>,
                                private val resourceProvider: AppResourceProvider) : BookingSummaryMap<AvailableScore, ProgressBarSectionsItemModel> {

    override fun map(input: AvailableScore) = when (input) {
        is AvailableScore.AvailableRelativeScore -> {
            // A relative score has no bounds to draw, so the model carries neither sections nor
            // labels.
            ProgressBarSectionsItemModel(null, null)
        }
        is AvailableScore.AvailableRatingScore -> ProgressBarSectionsItemModel(
                buildBars(input.relativeScale, input.rating, input.relativeScaleBounds),
                buildScoreBars(input.relativeScaleBounds))
        is AvailableScore.AvailablePercentageScore -> ProgressBarSectionsItemModel(
                buildBars(input.relativeScale, input.current, input.relativeScaleBounds),
                buildScoreBars(input.relativeScaleBounds))
        is AvailableScore.AvailableCountScore -> ProgressBarSectionsItemModel(
                buildBars(input.relativeScale, input.count, input.relativeScaleBounds),
                buildScoreBars(input.relativeScaleBounds))
        else -> throw NoWhenBranchMatchedException()
    }

    private fun buildScoreBars(allBars: List<Bound<*>>?): SectionLabels? {
        if (allBars.isNullOrEmpty()) return null
        val textSize = resourceProvider.getDimension(R.dimen.sections_text_size)
        val textColor = resourceProvider.getColor(R.color.sections_text_color)
        // Only the first bound decides the label style, so the list is expected to hold one bound
        // kind; a mixed list fails the cast in the chosen builder.
        return if (allBars.first() is ScaledBound<*>) buildRelativeBars(textSize, textColor, allBars)
        else buildBoundBars(textSize, textColor, allBars)
    }

    private fun buildBoundBars(textSize: Float, textColor: Int, allBars: List<Bound<*>>): SectionLabels.SectionBoundaryAligned {
        // Labels mark section edges, so there is one more label than bounds: bounds 0..2 and 2..4
        // give labels 0, 2 and 4.
        val labels = allBars.map { (it as UnscaledBound<*>).start.toString() } + allBars.last().end.toString()
        return SectionLabels.SectionBoundaryAligned(textSize, textColor, labels)
    }

    private fun buildRelativeBars(textSize: Float, textColor: Int, allBars: List<Bound<*>>): SectionLabels.SectionCenterAligned {
        val labels = allBars.map { (it as ScaledBound<*>).relativeScale.value }
        return SectionLabels.SectionCenterAligned(textSize, textColor, labels)
    }

    private fun <T : Number> buildBars(score: Score, currentValue: T,
                                                 bounds: List<Bound<T>>?): List<Section>? {
        // A null bounds list yields null sections rather than an empty list.
        return bounds?.map { buildBar(score, currentValue, it) }
    }

    private fun <T : Number> buildBar(score: Score, currentValue: T,
                                                bound: Bound<T>): Section {
        return Section(buildSection(score, currentValue, bound))
    }

    private fun <T : Number> buildSection(score: Score, currentValue: T,
                                                    bound: Bound<T>): Background {
        val colorIndex = getColorIndex(score, bound)
        return when {
            // The checks run in order: with a bound of 2..4, a value of 4 or more is Complete, 3
            // is Incomplete at 0.5, and 2 or less is Empty.
            currentValue.toFloat() >= bound.end.toFloat() -> Background.Filled(ProgressState.Complete.INSTANCE, colorIndex)
            currentValue.toFloat() > bound.start.toFloat() -> Background.Filled(ProgressState.Incomplete(getFillRatio(currentValue, bound)), colorIndex)
            else -> Background.Empty.INSTANCE
        }
    }

    private fun <T : Number> getFillRatio(currentValue: T, bound: Bound<T>): Float {
        // buildSection reaches this only after the value is below end and above start, so the
        // check holds on that path.
        if (!(currentValue.toFloat() > bound.start.toFloat() && currentValue.toFloat() < bound.end.toFloat())) {
            error("the current value is out the bounds.... bounds: $bound, currentValue: $currentValue")
        }
        return (currentValue.toFloat() - bound.start.toFloat()) / (bound.end.toFloat() - bound.start.toFloat())
    }

    private fun getColorIndex(score: Score, bound: Bound<*>): Int {
        val barScore =
                if (bound is ScaledBound<*>) bound.relativeScale
                else score
        // A scaled bound is colored by its own relative scale and any other bound by the overall
        // score; the result is the resolved color, not a resource id.
        return resourceProvider.getColor(scoreMapper.map(barScore))
    }
}
