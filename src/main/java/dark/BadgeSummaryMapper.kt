/*
 * Maps each badge summary to a StackedViewModel holding only its image URL, keeping the list
 * order.
 */
package dark

import io.reactivex.functions.Function

object BadgeSummaryMapper: Function<List<BadgeSummary>, List<StackedViewModel>> {
    override fun apply(data: List<BadgeSummary>) = data.map { StackedViewModel(it.imageUrl) }
}
