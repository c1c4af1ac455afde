/*
 * Builds an indeterminate progress card for an activity, titled from a string resource; its
 * function type lets it serve as a lazy initializer.
 */
package dark

import android.app.Activity

internal class ProgressCardFactory(private val activity: Activity):() ->IndeterminateProgressCard{
    override operator fun invoke():IndeterminateProgressCard{
        return create()
    }
    fun create():IndeterminateProgressCard{
        return IndeterminateProgressCard(
            activity,
            activity.getString(R.string.progress_card_title)
        )
    }
}
