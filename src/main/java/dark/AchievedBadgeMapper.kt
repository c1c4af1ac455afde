/*
 * Maps each achieved profile badge to a StackedViewModel holding only its image URL, keeping the
 * list order.
 */
package dark

import io.reactivex.functions.Function

object AchievedBadgeMapper: Function<List<AchievedProfileBadge>, List<StackedViewModel>> {
    override fun apply(data: List<AchievedProfileBadge>)= data.map { StackedViewModel(it.imageUrl) }
}
